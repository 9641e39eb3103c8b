package com.selvanor.aichat.bean.chat

import com.selvanor.aichat.adapter.BindingAdapterItem

data class MainQuestionBean(
    val id: Int,
    val iconRId: Int,
    val questType: String,
    val quest: String,
    val answer: String
) : BindingAdapterItem {
    // The names the item layout binds
    val icon get() = iconRId
    val title get() = questType
    val question get() = quest

    /**
     * Every question item reports view type 0, whatever its content.
     */
    override fun getViewType() = 0
}
