/*
 * Immutable comment record whose fields all have defaults for no-argument construction.
 */
package com.selvanor.aichat.bean

data class SubscriptionCommentBean(
    val commentId: Long = 0,
    val avatarRId: Int = 0,
    val name: String = "",
    val content: String = "",
    val status: Boolean = false,
)
