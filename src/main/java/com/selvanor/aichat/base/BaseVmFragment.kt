/*
 * Adds a fragment-scoped view model to the binding fragment: onViewCreated obtains it for the
 * class a subclass names, runs the parent's setup, then calls the observerData hook.
 */
package com.selvanor.aichat.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmFragment<T : ViewDataBinding, Vm : ViewModel> : BaseViewFragment<T>() {

    lateinit var viewModel: Vm
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment; created before the hooks, which read the lateinit viewModel.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        observerData()
    }

    abstract fun getViewModelClass(): Class<Vm>

    open fun observerData() {}

    /**
     * Sets each given view to GONE, so it takes no layout space; a call with no arguments does
     * nothing.
     */
    fun goneView(vararg view: View) {
        for (it in view) {
            it.visibility = View.GONE
        }
    }
}
