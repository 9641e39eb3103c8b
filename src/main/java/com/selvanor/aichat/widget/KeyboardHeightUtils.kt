package com.selvanor.aichat.widget

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.selvanor.aichat.R

/**
 * Measures the soft keyboard with an invisible popup: the popup resizes with the keyboard, so the
 * keyboard height is how far the bottom of the popup's visible frame has risen.
 */
class KeyboardHeightUtils(activity: Activity) : PopupWindow(activity) {

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int)
    }

    private val popupView: View =
        LayoutInflater.from(activity).inflate(R.layout.keyboard_popup_window, null, false)
    private val parentView: View = activity.window.decorView
    private var listener: KeyboardHeightListener? = null

    // Only a change is reported, so the first report comes when the keyboard first shows.
    private var keyboardHeight = 0

    // The lowest bottom the visible frame has had: its bottom with no keyboard, whatever system
    // bars the screen has.
    private var fullBottom = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        fullBottom = maxOf(fullBottom, rect.bottom)
        val height = fullBottom - rect.bottom
        if (height != keyboardHeight) {
            keyboardHeight = height
            listener?.onKeyboardHeightChanged(height)
        }
    }

    init {
        contentView = popupView
        // Zero wide, so it covers nothing and takes no touches; full height, so it resizes with
        // the keyboard.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun registerKeyboardHeightListener(listener: KeyboardHeightListener) {
        this.listener = listener
    }

    /**
     * May be called from onCreate: the popup is shown once the activity's window has a token.
     */
    fun start() {
        parentView.post {
            if (!isShowing && parentView.windowToken != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun close() {
        listener = null
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }
}
