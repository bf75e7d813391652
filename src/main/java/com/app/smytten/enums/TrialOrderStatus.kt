package com.app.smytten.enums

/**
 * Status of a trial product for this user; the name is compared with the server's status text.
 */
enum class TrialOrderStatus { CART, REVIEWED, SHIPPED, ORDERED, PENDING_REVIEW }
