/*
 * Popup menu for a chat item with copy, delete and choices actions. Each button dismisses the
 * popup first and then runs the matching constructor callback. The layout is inflated lazily with
 * no parent. Touching binding in init, which runs on construction, forces that inflation before
 * the size, background and listeners are set.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.selvanor.aichat.R
import com.selvanor.aichat.databinding.DialogChatItemMenuBinding
import com.selvanor.aichat.utils.DeviceUtils

class ChatItemMenuDialog(
    private val mContext: Context,
    private val copyToDo: ()->Unit,
    private val deleteToDo: ()->Unit,
    private val choicesToDo: ()->Unit
): PopupWindow(mContext) {

    private val binding: DialogChatItemMenuBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.dialog_chat_item_menu,null,false)
    }

    init {
        contentView = binding.root
        isOutsideTouchable = true
        // Width is fixed from 139 dp, while height follows the menu content.
        width = DeviceUtils.dipTopxAsInt(139f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(mContext.getDrawable(R.drawable.shape_chat_item_menu_dialog_bg))
        binding.copy.setOnClickListener {
            dismiss()
            copyToDo.invoke()
        }
        binding.delete.setOnClickListener {
            dismiss()
            deleteToDo.invoke()
        }
        binding.choices.setOnClickListener {
            dismiss()
            choicesToDo.invoke()
        }
    }

}
