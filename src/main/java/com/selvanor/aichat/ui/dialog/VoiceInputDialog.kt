/*
 * Bottom-anchored voice input dialog with two phases. While recognition runs, the animation plays
 * and streamed text fills responseText inside the scroll view ns. finishAsr then moves that text
 * into the editable field et and shows the cancel and send controls. Callers show the dialog, call
 * setResponseText repeatedly, then call finishAsr. Cancel and a successful send both clear et,
 * restore the listening layout through reset and dismiss, and hand control back through cancelUnit
 * or sendUnit.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import android.view.Gravity

import androidx.core.widget.NestedScrollView

import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewDialog
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.DialogVoiceInputBinding
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast

class VoiceInputDialog(
    mContext: Context,
    val cancelUnit: () -> Unit,
    val sendUnit: (text: String) -> Unit
) : BaseViewDialog<DialogVoiceInputBinding>(mContext, R.style.VoiceInputDialogTheme) {

    override fun getLayoutView(): Int = R.layout.dialog_voice_input

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        // Every dialog starts in the listening layout.
        reset()
        binding.run {
            cancelButton.setOnClickListener {
                et.setText("")
                cancelUnit()
                reset()
                dismiss()
            }

            sendButton.setOnClickListener {
                // When no user is logged in, the dialog stays open and keeps the text in et. The
                // login screen opens instead of sendUnit being called.
                if (UserBean.noLogin())
                {
                    MobclickAgent.onEvent(context, "20007_talk_login")
                    binding.toast("请先登录")
                    context.basicStartActivity(LoginActivity::class.java)
                }
                else
                {
                    // The text is read before et is cleared on the next line; it may be empty if
                    // the user erased the field.
                    sendUnit(et.text.toString())
                    et.setText("")
                    reset()
                    dismiss()
                }
            }
        }

    }

    /**
     * Restores the listening layout: ns goes to visibility and every input control goes to
     * inVisibility, the reverse of what finishAsr does.
     */
    private fun reset()
    {
        binding.run {
            visibility(ns)
            inVisibility(
                cancelButton,
                sendButton,
                et,
                cancelText,
                sendText,
                tip
            )
        }
    }


    fun setResponseText(text: String)
    {
        //替换显示内容,并自动滚动到底部
        binding.run {
            responseText.text = text
            // Scrolls after each replacement so the newest recognized text stays in view.
            ns.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    fun finishAsr()
    {
        binding.run {
            // The text is captured before responseText is cleared, so et receives the final result
            // and the next session starts empty.
            val text = responseText.text
            responseText.text = ""
            et.setText(text)
            visibility(
                et,
                cancelButton,
                sendButton,
                cancelText,
                sendText,
                tip
            )
            inVisibility(
                ns
            )
            // The animation stops here as well as in dismiss, because the dialog stays open while
            // the user edits.
            anim.stop()
        }
    }

    override fun show() {
        super.show()
        // The animation runs only while the dialog is shown and restarts on every show.
        binding.anim.start()
    }

    override fun dismiss() {
        super.dismiss()
        binding.anim.stop()
    }
}
