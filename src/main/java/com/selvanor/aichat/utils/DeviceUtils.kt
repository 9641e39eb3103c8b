/*
 * Converts between px, dp and sp using the display metrics of a given Context or of the
 * application. It also reads the raw screen size and density. Most converters add 0.5 before
 * truncating to round to the nearest pixel. Some return that sum as a Float without truncating it,
 * so callers get slightly different results depending on which overload they pick.
 */
package com.selvanor.aichat.utils

import android.content.Context
import android.util.TypedValue
import com.selvanor.aichat.MyApplication

object DeviceUtils {
    /**
     * 获取屏幕宽度 单位px
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * 获取屏幕高度 单位px
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * 获取屏幕密度
     *
     * @param context 上下文
     * @return 屏幕密度
     */
    fun getScreenDensity(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.density
    }


    fun dp2px(dipValue: Float): Float {
        // This overload uses the application context, so it works without an Activity but ignores
        // any per-Activity configuration.
        val scale = getScreenDensity(MyApplication.application)
        // The sum stays a Float and is never truncated, so 10 dp at density 2.0 gives 20.5.
        return (dipValue * scale + 0.5).toFloat()
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive values to the nearest dp: 50 px at density 3.0
        // gives 16.67 + 0.5 = 17.17, which becomes 17.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity already includes the user's font-size setting, so the result grows when
        // the system font is enlarged.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun getSp(context: Context, value: Float): Float {
        // The platform conversion multiplies by the sp scale with no 0.5 offset, so it can differ
        // from sp2px by under one pixel.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            value, context.resources.displayMetrics
        )
    }

    fun dipTopx(context: Context, dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Like dp2px, this returns the unrounded value plus 0.5, for example 20.5 for 10 dp at
        // density 2.0.
        return dpValue * scale + 0.5f
    }

    fun dipTopx(dpValue: Float): Float {
        val scale = MyApplication.application.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }

    fun dip2px(context: Context, dpValue: Int): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }

    fun dipTopxAsInt(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dipTopxAsInt(dpValue: Float): Int {
        val scale = MyApplication.application.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun pxTodip(context: Context, pxValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The 0.5 is added in dp units and never truncated, so 30 px at density 3.0 gives 10.5.
        return pxValue / scale + 0.5f
    }
}
