/*
 * Lists saved essays from a local database, loading further pages when the list is pulled up, and
 * offers an edit mode for choosing and deleting entries. The edit mode flag lives in the shared
 * EssayHistoryPageData object, which is also bound to the layout. When its observable reports
 * false, the view model's selection state is reset. Pages loaded by the view model arrive through
 * historyList and are appended to the adapter, and item taps come back through choice.
 */
package com.selvanor.aichat.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvanor.aichat.BR
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.EssayHistoryAdapter
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.databinding.ActivityEssayHistoryBinding
import com.selvanor.aichat.ui.data.EssayHistoryPageData
import com.selvanor.aichat.ui.viewmodel.EssayHistoryViewModel

class EssayHistoryActivity :
    BaseVmViewActivity<ActivityEssayHistoryBinding, EssayHistoryViewModel>(),
    EssayHistoryAdapter.EssayHistoryCallback {

    /**
     * Built with this activity as the callback when the field is initialized; initView sets the
     * callback again before attaching the adapter.
     */
    val adapter = EssayHistoryAdapter(this)

    override fun getLayoutView(): Int {
        return R.layout.activity_essay_history
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)

        // Binds the layout to the shared EssayHistoryPageData object, so views can read its edit
        // mode state.
        binding.setVariable(BR.data, EssayHistoryPageData)

        adapter.setCallback(this)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // Pull-to-refresh is off, so only load-more fetches data, each time through
        // getDatabaseEssayList.
        binding.smart.setEnableRefresh(false)
        binding.smart.setEnableAutoLoadMore(true)

        binding.smart.setOnLoadMoreListener { viewModel.getDatabaseEssayList() }

        // With stored rows, this loads the first page and shows the list. With zero rows, the list
        // is hidden, the no-data view is shown, and nothing is fetched.
        if (viewModel.getDatabaseAllCount() > 0) {
            viewModel.getDatabaseEssayList()
            visibleView(binding.smart)
            goneView(binding.noData)
        } else {
            goneView(binding.smart)
            visibleView(binding.noData)
        }

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Pressing back first leaves edit mode; only a back press with edit mode
                    // already off closes the screen.
                    if (EssayHistoryPageData.editMode) {
                        // 退出编辑模式
                        EssayHistoryPageData.editMode = false

                    } else {
                        finish()
                    }

                }
            }
        )

    }

    override fun initEvent() {
        super.initEvent()
        binding.barBack.setOnClickListener { finish() }
        binding.manage.setOnClickListener { EssayHistoryPageData.editMode = true }
        binding.cancel.setOnClickListener { EssayHistoryPageData.editMode = false }
        binding.allChoice.setOnClickListener { viewModel.allChoice() }

        binding.delete.setOnClickListener {

            // delete hands back the removed items, which the adapter drops from its list before
            // edit mode is switched off.
            viewModel.delete {

                adapter.removeAllData(it)

                // 关掉编辑模式
                EssayHistoryPageData.editMode = false

            }

        }

    }

    override fun observerData() {
        super.observerData()

        with(viewModel) {

            historyList.observe(this@EssayHistoryActivity) {

                // An empty page adds nothing, but finishLoadMore still runs so the loading footer
                // stops.
                if (it.size > 0) adapter.addData(it)

                binding.smart.finishLoadMore()

            }

        }

        with(EssayHistoryPageData) {

            // A false value means edit mode has ended, so the view model clears its selection
            // state.
            editModeObservable.observe(this@EssayHistoryActivity) {

                // 退出编辑模式
                if (!it) viewModel.resetState()

            }


        }

    }

    /**
     * Called by the adapter when an item is tapped in edit mode, and forwards the tapped bean to
     * checkChoice.
     */
    override fun choice(bean: EssayBean) {
        viewModel.checkChoice(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // EssayHistoryPageData is not tied to this activity's lifetime, so edit mode is cleared
        // here to keep the next visit from opening in edit mode.
        EssayHistoryPageData.editMode = false
    }

    override fun getViewModelClass(): Class<EssayHistoryViewModel> {
        return EssayHistoryViewModel::class.java
    }

}
