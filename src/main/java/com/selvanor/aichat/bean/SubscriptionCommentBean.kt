package com.selvanor.aichat.bean

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class SubscriptionCommentBean(
    val id: Long = 0,
    val img: Int = 0,
    val name: String = "",
    val body: String = "",
    val needShowLine: Boolean = false,
)
