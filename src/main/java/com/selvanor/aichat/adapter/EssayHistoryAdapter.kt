package com.selvanor.aichat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.databinding.ItemEssayHistoryBinding
import com.selvanor.aichat.ui.activity.EssayDetailsActivity
import com.selvanor.aichat.ui.data.EssayHistoryPageData
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.basicStartActivity

class EssayHistoryAdapter(val mContext: Context) :
    RecyclerView.Adapter<EssayHistoryAdapter.MyHolder>() {

    private val mList: MutableList<EssayBean> = mutableListOf()
    private var callback: EssayHistoryCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_essay_history,
            parent,
            false
        )
        return MyHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean = mList.get(position)
        holder.setData(bean)
        val binding = holder.binding
        if (binding is ItemEssayHistoryBinding) {
            binding.essay.setOnClickListener {
                // If serialization returns null, an empty string is still passed under
                // "essay_key".
                val json = GsonUtils.GsonString(bean) ?: ""
                basicStartActivity(
                    mContext,
                    EssayDetailsActivity::class.java,
                    mapOf("essay_key" to json)
                )
            }
            binding.ivSelect.setOnClickListener {
                // The flag is flipped on the bean itself, so it survives rebinding. The row is not
                // refreshed here, and only the callback is told.
                bean.select = !bean.select
                callback?.choice(bean)
            }
        }
    }

    fun addData(list: List<EssayBean>) {
        // The new rows start at the old size. With 3 items and 4 added, items 3 to 6 are notified
        // as inserted.
        val positionStart = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)
    }

    fun removeData(bean: EssayBean) {
        // Removal and its notification are posted through the handler together, so they run on
        // the main thread after this call returns; an item no longer listed is skipped.
        MyApplication.mHandler.post {
            val index = mList.indexOf(bean)
            if (index == -1) return@post
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeAllData(list: List<EssayBean>) {
        // Each removal computes its index when it runs, after the earlier ones, so later indices
        // already account for removed rows.
        for (bean in list) {
            removeData(bean)
        }
    }

    class MyHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: EssayBean) {
            binding.setVariable(BR.item, bean)
            // The same page-level object is bound to every row.
            binding.setVariable(BR.data, EssayHistoryPageData)
        }
    }

    interface EssayHistoryCallback {
        fun choice(bean: EssayBean)
    }

    fun setCallback(callback: EssayHistoryCallback) {
        this.callback = callback
    }

}
