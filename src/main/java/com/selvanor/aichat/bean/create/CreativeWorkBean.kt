/*
 * Immutable writing template: display details, a word limit with its tip, prompt hints and a
 * system prompt.
 */
package com.selvanor.aichat.bean.create

data class CreativeWorkBean(
    val id: Long,
    val title: String,
    val ps: String,
    val img: Int,
    val wordLimit: Int,
    val workLimitTip: String,
    val promptLabel: String,
    val promptTip: String,
    val systemPrompt: String
)
