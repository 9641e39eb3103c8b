/*
 * Base class for the app's activities. It locks each screen to portrait, logs the concrete class
 * name on creation, and lazily provides a coroutine scope, an ImmersionBar for the status bar and
 * the SPUtil instance. Subclasses free their resources by overriding release, which onDestroy
 * calls after the platform's own teardown.
 */
package com.selvanor.aichat.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.SPUtil
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseActivity : FragmentActivity() {

    /**
     * Parent job of mScope, so every coroutine launched in mScope is a child of this job.
     */
    protected val mJob: CompletableJob = Job()
    /**
     * The scope has no dispatcher, so coroutines launched in it run on Dispatchers.Default unless
     * a dispatcher is given at launch.
     */
    protected val mScope: CoroutineScope by lazy {
        CoroutineScope(mJob)
    }
    protected val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }
    protected val sp: SPUtil by lazy {
        SPUtil.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        LogUtils.i("------BaseActivity------------" + javaClass.simpleName + "------------")
    }

    /**
     * Sets the status bar color, dark or light font and fitsSystemWindows, then init applies them;
     * this overload takes a color string, and the next takes an Int color.
     */
    fun setBarColorAndDarkFont(color: String, isDarkFont: Boolean) {
        mImmersionBar.statusBarColor(color)
            .statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true)
            .init()
    }

    fun setBarColorAndDarkFont(color: Int, isDarkFont: Boolean) {
        mImmersionBar.statusBarColor(color)
            .statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true)
            .init()
    }

    fun visibleView(vararg view: View) {
        for (it in view) {
            it.visibility = View.VISIBLE
        }
    }

    fun goneView(vararg view: View) {
        for (it in view) {
            it.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Empty hook for subclasses, run from onDestroy.
     */
    open fun release() {}

}
