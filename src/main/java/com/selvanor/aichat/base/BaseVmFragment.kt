package com.selvanor.aichat.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvanor.aichat.R
import com.selvanor.aichat.widget.loaddialog.LoadingDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseVmFragment<T : ViewDataBinding, Vm : ViewModel> : Fragment() {
    protected lateinit var binding: T

    lateinit var viewModel: Vm
        protected set

    private val job: CompletableJob by lazy { Job() }

    protected val mScope: CoroutineScope by lazy {
        CoroutineScope(job)
    }

    protected val mActivity: Activity by lazy { context as Activity }

    protected val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getChildLayout(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; created before the hooks, which read the lateinit viewModel.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initView()
        observerData()
        initEvent()
    }

    abstract fun getChildLayout(): Int

    abstract fun getViewModelClass(): Class<Vm>

    open fun initView() {}
    open fun observerData() {}
    open fun initEvent() {}

    fun goneView(vararg view: View) {
        for (it in view) {
            it.visibility = View.GONE
        }
    }

    open fun release() {}

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }
}
