/*
 * A quiz request type with no fields.
 */
package com.app.smytten.data.model

class RequestQuiz
