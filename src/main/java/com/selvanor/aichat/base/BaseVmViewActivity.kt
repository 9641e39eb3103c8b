/*
 * Base activity that inflates a data-binding layout, ties it to the activity lifecycle and obtains
 * its ViewModel. It then calls the view, observer and event hooks in that order during onCreate,
 * so subclasses supply only the layout id and ViewModel class.
 */
package com.selvanor.aichat.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvanor.aichat.R
import com.selvanor.aichat.widget.loaddialog.LoadingDialog

abstract class BaseVmViewActivity<T : ViewDataBinding, Vm : ViewModel> : BaseActivity() {

    val loadingDialog by lazy {
        LoadingDialog(this, R.style.MyDialog)
    }

    protected lateinit var binding: T

    lateinit var viewModel: Vm
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutView())
        setContentView(binding.root)
        // Lets LiveData bound in the layout refresh views while this activity is active.
        binding.lifecycleOwner = this
        // Must come before the hooks, since they may read the lateinit viewModel.
        initViewModel()
        initView()
        observerData()
        initEvent()
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
    }

    abstract fun getViewModelClass(): Class<Vm>

    abstract fun getLayoutView(): Int

    open fun initEvent() {
    }

    open fun initView() {
    }

    open fun observerData() {

    }

}
