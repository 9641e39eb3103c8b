/*
 * Shows or hides the soft keyboard through the system InputMethodManager. The target is the given
 * EditText if there is one, otherwise the Activity's focused view. When neither exists it falls
 * back to toggling whatever state the keyboard is in.
 */
package com.selvanor.aichat.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.selvanor.aichat.MyApplication

object KeyboardUtils {
    /**
     * isShow为TRUE则表示打开软键盘，为FALSE则表示关掉
     *
     * @param mActivity     上下文
     * @param mEditText 需要获取焦点的EditText
     */
    fun showKeyboard(mActivity: Activity?, isShow: Boolean, mEditText: EditText?) {
        // Showing always asks for the keyboard, whichever view the input method serves now; hiding
        // only happens while the manager is active, otherwise the call does nothing.
        val mInputMethodManager =
            MyApplication.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            val noFocusedView = mActivity == null || mActivity.currentFocus == null
            val noEditText = mEditText == null
            if (noFocusedView && noEditText) {
                // With no view to target, toggling flips the current keyboard state rather than
                // forcing it open.
                mInputMethodManager.toggleSoftInput(0, 0)
            } else {
                if (!noEditText) {
                    // Focus is requested first so showSoftInput targets a view that currently
                    // holds input focus.
                    mEditText!!.requestFocus()
                }
                // The EditText takes priority over the Activity's focused view; the !! cannot fail
                // here because the else branch needs a focused view.
                val view = if (!noEditText) mEditText else mActivity!!.currentFocus
                mInputMethodManager.showSoftInput(
                    view, 0
                )
            }
        } else {
            if (mInputMethodManager.isActive) {
                val noFocusedView = mActivity == null || mActivity.currentFocus == null
                val noEditText = mEditText == null
                if (noFocusedView && noEditText) {
                    // As when showing, the toggle flips whatever state the keyboard is in at that
                    // moment.
                    mInputMethodManager.toggleSoftInput(0, 0)
                } else {
                    if (!noEditText) {
                        // Focus is cleared before hiding so the field no longer keeps input focus
                        // once the keyboard closes.
                        mEditText!!.clearFocus()
                    }
                    val iBinder =
                        if (!noEditText) mEditText!!.windowToken else mActivity!!.currentFocus!!.windowToken
                    mInputMethodManager.hideSoftInputFromWindow(
                        iBinder, InputMethodManager.RESULT_UNCHANGED_SHOWN
                    )
                }
            }
        }
    }
}
