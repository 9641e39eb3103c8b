/*
 * Base class for data-bound dialogs. onCreate removes the title bar, inflates getLayoutView into
 * binding and makes it the content. It then writes the width hook, a wrap-content height and the
 * gravity hook into the window's layout params, and calls initView last. Subclasses change size or
 * position by overriding getWidth (full width by default) or getGravity (centered by default).
 */
package com.selvanor.aichat.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvanor.aichat.R

abstract class BaseViewDialog<T : ViewDataBinding>(
    val mContext: Context,
    val style: Int = R.style.MyDialog
) : Dialog(mContext, style) {

    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because the platform requires window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            getLayoutView(),
            null,
            false
        )
        setContentView(binding.root)
        // If the dialog has no window, all three assignments below are skipped.
        val params: WindowManager.LayoutParams? = getWindow()?.attributes
        params?.width = getWidth()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = getGravity()
        initView()
    }

    abstract fun getLayoutView(): Int

    abstract fun initView()

    fun visibility(vararg view: View) {
        for (it in view) {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the views but keeps their space in the layout, unlike GONE.
     */
    fun inVisibility(vararg view: View) {
        for (it in view) {
            it.visibility = View.INVISIBLE
        }
    }

    open fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }
}
