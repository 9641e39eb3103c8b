/*
 * Shows a fixed list of settings from ListData in a RecyclerView. Each SettingBean is bound into
 * item_setting_page through data binding, and taps are passed to the owner through
 * SettingPageItemClickCallback. The list is read once when the adapter is built and is never
 * replaced, so the item count stays the same.
 */
package com.selvanor.aichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR
import com.selvanor.aichat.ListData
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.SettingBean

class SettingPageAdapter(val callback: SettingPageItemClickCallback) :
    RecyclerView.Adapter<SettingPageAdapter.BindingHolder>() {
    /**
     * Read once at construction; getItemCount, binding and the click handler all index into this
     * same list.
     */
    private val mList: List<SettingBean> = ListData.getSettingPageList()

    interface SettingPageItemClickCallback {
        fun itemClick(bean: SettingBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_page,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bindData(mList[position])
        // The click handler takes the item at the position captured when the row was bound and
        // hands it to the callback.
        holder.itemView.setOnClickListener {
            callback.itemClick(mList[position])
        }
    }

    class BindingHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: SettingBean) {
            // Sets the layout's item variable, which the item_setting_page layout reads its values
            // from.
            binding.setVariable(BR.item, item)
        }
    }
}
