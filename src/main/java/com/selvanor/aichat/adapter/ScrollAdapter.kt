/*
 * Adapter for the scrolling strip on the subscription page, which appears endless by mapping each
 * adapter position back into a short list of ScrollBean items. Each row binds its bean as BR.item
 * in item_subscription_page_scroll.
 */
package com.selvanor.aichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR

import com.selvanor.aichat.R
import com.selvanor.aichat.bean.ScrollBean
import com.selvanor.aichat.databinding.ItemSubscriptionPageScrollBinding

class ScrollAdapter : RecyclerView.Adapter<ScrollAdapter.MyHolder>() {
    /**
     * Replaced whole by setData, never changed in place, so the modulo in onBindViewHolder always
     * uses the current size.
     */
    var mList = listOf<ScrollBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = DataBindingUtil.inflate<ItemSubscriptionPageScrollBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_subscription_page_scroll,
            parent,
            false
        )
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Rows exist only once mList is non-empty (see getItemCount); with 3 items, position 7
        // shows index 1.
        val index = position % mList.size
        holder.setData(mList[index])
    }

    fun setData(list: List<ScrollBean>) {
        mList = list
        // A full refresh is needed because the row count jumps between 0 and Integer.MAX_VALUE.
        notifyDataSetChanged()
    }

    // Endless scrolling: positions wrap around mList; no rows until it has items
    override fun getItemCount(): Int = if (mList.isEmpty()) 0 else Integer.MAX_VALUE

    class MyHolder(val binding: ItemSubscriptionPageScrollBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: ScrollBean) {
            binding.setVariable(BR.item, bean)
        }
    }
}
