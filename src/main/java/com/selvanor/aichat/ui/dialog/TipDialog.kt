/*
 * Builds a confirm-style dialog from chained setters. The setters cover the title, body, two
 * button labels, their click callbacks, body alignment and whether outside touches cancel. Each
 * setter only stores a value and returns the same dialog. The values reach the views only inside
 * initView, so setters called after initView has run are not reflected on screen. Both buttons
 * close the dialog before running their callback.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewDialog
import com.selvanor.aichat.databinding.DialogTipBinding
import com.selvanor.aichat.utils.DeviceUtils

class TipDialog(mContext: Context) : BaseViewDialog<DialogTipBinding>(mContext) {

    override fun getLayoutView(): Int =  R.layout.dialog_tip

    /**
     * Default title, shown unless setTitleText replaces it.
     */
    private var titleText = "温馨提示"
    private var bodyText = ""
    private var leftText = ""
    private var rightText = ""
    /**
     * Callbacks default to no-ops, so a button with no callback set still just closes the dialog.
     */
    private var leftUnit: () -> Unit = {}
    private var rightUnit: () -> Unit = {}
    private var gravity = Gravity.CENTER
    private var canCancelableFlag = true

    override fun initView()
    {
        // The flag is read once here and only controls outside touches; the back key is not
        // configured here.
        setCanceledOnTouchOutside(canCancelableFlag)
        binding.run {
            title.text = titleText
            textBody.text = bodyText
            leftButton.text = leftText
            rightButton.text = rightText
            // An empty left label hides the left button with GONE, leaving only the right button;
            // the right button is shown whatever its label.
            leftButton.let {
                if (leftText.isNotEmpty())
                {it.visibility = View.VISIBLE}
                else
                {it.visibility = View.GONE}
            }

            textBody.gravity = gravity

            // dismiss runs before the callback, so anything the callback opens appears after this
            // dialog has started closing.
            leftButton.setOnClickListener {
                dismiss()
                leftUnit()
            }
            rightButton.setOnClickListener {
                dismiss()
                rightUnit()
            }
        }
    }

    override fun getWidth(): Int
    {
        // Width is 90% of the screen width, truncated: a 1080-pixel screen gives 972.
        return (DeviceUtils.getScreenWidth(mContext) * 0.9f).toInt()
    }

    fun setTitleText(text: String): TipDialog {
        titleText = text
        return this
    }
    fun setBodyText(text: String): TipDialog {
        bodyText = text
        return this
    }
    fun setLeftText(text: String): TipDialog {
        leftText = text
        return this
    }
    fun setRightText(text: String): TipDialog {
        rightText = text
        return this
    }
    fun setLeftUnit(unit: () -> Unit): TipDialog {
        leftUnit = unit
        return this
    }
    fun setRightUnit(unit: () -> Unit): TipDialog {
        rightUnit = unit
        return this
    }

    /**
     * Takes a Gravity constant such as Gravity.START and applies it to the body text only.
     */
    fun setBodyGravity(gravity: Int): TipDialog {
        this.gravity = gravity
        return this
    }

    fun setCanCancelable(canCancelableFlag: Boolean): TipDialog {
        this.canCancelableFlag = canCancelableFlag
        return this
    }
}
