/*
 * Immutable preset question paired with its answer; every instance reports view type 0 to the
 * adapter.
 */
package com.selvanor.aichat.bean.chat

import com.selvanor.aichat.adapter.BindingAdapterItem

data class MainQuestionBean(
    val id: Int,
    val icon: Int,
    val title: String,
    val question: String,
    val answer: String
) : BindingAdapterItem {
    override fun getViewType() = 0
}
