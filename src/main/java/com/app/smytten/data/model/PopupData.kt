/*
 * A popup type with no fields.
 */
package com.app.smytten.data.model

class PopupData
