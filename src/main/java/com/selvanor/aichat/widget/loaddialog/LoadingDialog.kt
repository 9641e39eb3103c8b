/*
 * Shows a loading indicator, a message and a background panel inside a dialog with a transparent
 * window. The constructor sets the layout and finds all three views, so the chaining setters work
 * even before show. show and dismiss run the indicator's smooth show and hide together with the
 * dialog's own visibility.
 */
package com.selvanor.aichat.widget.loaddialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.RelativeLayout
import android.widget.TextView

import com.selvanor.aichat.R
import com.selvanor.aichat.widget.indicator.AVLoadingIndicatorView

class LoadingDialog : Dialog {

    private val loadingBg: RelativeLayout
    private val avi: AVLoadingIndicatorView
    private val messageTv: TextView

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        // Colour 0 is fully transparent, so only the layout's panel is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_loading)
        loadingBg = this.findViewById(R.id.loading_bg)
        avi = this.findViewById(R.id.avi)
        messageTv = findViewById(R.id.message)
    }

    fun setMessage(message: String): LoadingDialog{
        messageTv.text = message
        return this
    }

    override fun show() {
        super.show()
        // The indicator animates in after the dialog window is showing.
        avi.smoothToShow()
    }

    fun setLoadingBg(color: Int): LoadingDialog{
        loadingBg.setBackgroundColor(color)
        return this
    }

    override fun dismiss() {
        super.dismiss()
        avi.smoothToHide()
    }
}
