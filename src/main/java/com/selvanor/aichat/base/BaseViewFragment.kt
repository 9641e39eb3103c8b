/*
 * Base class for data-bound fragments. onCreateView inflates getChildLayout into binding and ties
 * it to the view lifecycle, then onViewCreated runs initView and initEvent. It lazily provides a
 * coroutine scope, the host Activity and a LoadingDialog, and calls release when the view is
 * destroyed so subclasses can free view resources.
 */
package com.selvanor.aichat.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selvanor.aichat.R
import com.selvanor.aichat.widget.loaddialog.LoadingDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseViewFragment<T : ViewDataBinding> : Fragment() {
    protected lateinit var binding: T
    private val job: CompletableJob by lazy { Job() }

    /**
     * The scope has no dispatcher, so launches default to Dispatchers.Default.
     */
    protected val mScope: CoroutineScope by lazy {
        CoroutineScope(job)
    }
    /**
     * Cast on first access; the fragment must be attached to an Activity at that moment, or the
     * cast throws.
     */
    protected val mActivity: Activity by lazy { context as Activity }

    protected val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), R.style.MyDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getChildLayout(), container, false)
        // Lets LiveData bound in the layout update the views only while the fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initEvent()
    }

    open fun initView() {}
    open fun initEvent() {}

    abstract fun getChildLayout(): Int

    open fun release() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down; binding still points at the old view until
        // onCreateView runs again.
        release()
    }
}
