package com.app.smytten.data.network.smyttenexceptions

/**
 * The cart already holds an item that rules this one out; the screen asks the user what to keep.
 */
class AlreadySameFamilyCartDialogException : Exception()
