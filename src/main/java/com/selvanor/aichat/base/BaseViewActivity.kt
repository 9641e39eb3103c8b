/*
 * Adds data binding to BaseActivity. onCreate inflates the layout returned by getLayoutView into
 * binding, then calls initView and initEvent in that order, so both hooks can already use binding.
 * A LoadingDialog with the MyDialog style is built on first use.
 */
package com.selvanor.aichat.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvanor.aichat.R
import com.selvanor.aichat.widget.loaddialog.LoadingDialog

abstract class BaseViewActivity<T : ViewDataBinding> : BaseActivity() {

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@BaseViewActivity, R.style.MyDialog)
    }
    /**
     * Assigned only in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutView())
        setContentView(binding.root)
        initView()
        initEvent()
    }

    open fun initView() {}

    abstract fun getLayoutView(): Int

    open fun initEvent() {}
}
