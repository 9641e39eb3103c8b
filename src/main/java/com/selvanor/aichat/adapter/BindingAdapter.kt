/*
 * Registers data-binding adapters so that layout attributes can take int values: image resources,
 * color resources resolved through the application context, a progress label, a number as text and
 * a raw visibility flag. @JvmStatic on the companion functions gives the generated binding code
 * static methods to call.
 */
package com.selvanor.aichat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvanor.aichat.MyApplication

class BindingAdapter {
    companion object {
        @JvmStatic
        @androidx.databinding.BindingAdapter("src")
        fun load(imageView: ImageView, res: Int) {
            imageView.setImageResource(res)
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("textColor")
        fun setTextColor(textView: TextView, color: Int) {
            // The int is a color resource id and is turned into a color value before use.
            textView.setTextColor(MyApplication.application.getColor(color))
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("background")
        fun setBackground(view: View, color: Int) {
            view.setBackgroundColor(MyApplication.application.getColor(color))
        }


        @JvmStatic
        @androidx.databinding.BindingAdapter("processTip")
        fun setProcessTip(view: TextView, process: Int) {
            view.text = "扫描中$process%"
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("text")
        fun setText(view: TextView, i: Int) {
            // The number is converted to a string so it is shown as digits rather than looked up
            // as a string resource id.
            view.text = i.toString()
        }

        @JvmStatic
        @androidx.databinding.BindingAdapter("visibility")
        fun setVisibility(view: View, i: Int) {
            view.visibility = i
        }
    }
}
