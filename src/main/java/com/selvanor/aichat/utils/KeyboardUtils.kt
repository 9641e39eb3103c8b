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
            val isNull1 = mActivity == null || mActivity.currentFocus == null
            val isNull2 = mEditText == null
            // With no EditText and no focused view, toggleSoftInput flips the keyboard state
            // instead of targeting a view.
            if (isNull1 && isNull2) {
                mInputMethodManager.toggleSoftInput(0, 0)
            } else {
                if (!isNull2) {
                    mEditText!!.requestFocus()
                }
                // The EditText takes precedence over the activity's focused view when both
                // exist.
                val view = if (!isNull2) mEditText else mActivity!!.currentFocus
                mInputMethodManager.showSoftInput(
                    view, 0
                )
            }
        } else {
            if (mInputMethodManager.isActive) {
                val isNull1 = mActivity == null || mActivity.currentFocus == null
                val isNull2 = mEditText == null
                if (isNull1 && isNull2) {
                    mInputMethodManager.toggleSoftInput(0, 0)
                } else {
                    if (!isNull2) {
                        mEditText!!.clearFocus()
                    }
                    val iBinder =
                        if (!isNull2) mEditText!!.windowToken else mActivity!!.currentFocus!!.windowToken
                    mInputMethodManager.hideSoftInputFromWindow(
                        iBinder, InputMethodManager.RESULT_UNCHANGED_SHOWN
                    )
                }
            }
        }
    }
}
