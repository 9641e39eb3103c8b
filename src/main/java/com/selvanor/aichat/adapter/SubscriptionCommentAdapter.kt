/*
 * Shows a fixed list of SubscriptionCommentBean entries from ListData, binding each one into
 * item_subscription_comment. There is no click handling and no way to replace the list, so the
 * adapter shows the same rows for its whole life.
 */
package com.selvanor.aichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR
import com.selvanor.aichat.ListData
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.SubscriptionCommentBean
import com.selvanor.aichat.databinding.ItemSubscriptionCommentBinding

class SubscriptionCommentAdapter : RecyclerView.Adapter<SubscriptionCommentAdapter.MyHolder>() {
    /**
     * Read once at construction; getItemCount and onBindViewHolder both index into it.
     */
    private val list = ListData.getSubscriptionCommentList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription_comment,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setData(list[position])
    }


    class MyHolder(val binding: ItemSubscriptionCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: SubscriptionCommentBean) {
            // Binds the bean to the layout's item variable.
            binding.setVariable(BR.item, bean)
        }
    }
}
