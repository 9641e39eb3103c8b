/*
 * Lists subscription plans as a single-choice RecyclerView. setData replaces the plan list and
 * redraws every row, and each row binds a VipData into item_subscription_2. Tapping a row moves
 * the select flag to that plan, notifies the owner through SubscriptionClickCallback and logs an
 * analytics event. Which plan is chosen is kept in each VipData's select flag rather than in the
 * adapter.
 */
package com.selvanor.aichat.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.databinding.ItemSubscription2Binding

class SubscriptionAdapter(val callback: SubscriptionClickCallback) :
    RecyclerView.Adapter<SubscriptionAdapter.MyHolder>() {
    /**
     * Starts empty, so no rows show until setData is called.
     */
    private var mList = listOf<VipListBean.VipData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription_2,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setData(mList[position])
        //给原价添加删除线
        holder.binding.originPrice.paintFlags =
            holder.binding.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.setOnClickListener {
            // Tapping the plan that is already selected does nothing: there is no callback and no
            // event.
            if (mList[position].select) return@setOnClickListener
            // Clears every plan's flag before setting the tapped one, so at most one plan is
            // marked. For example, tapping row 2 while row 0 was selected leaves only row 2 true.
            mList.forEach {
                it.select = false
            }
            mList[position].select = true
            callback.itemClick(mList[position])
            // Ids 1, 2 and 3 each log their own MobclickAgent event; any other id logs nothing.
            when (mList[position].id) {
                1 -> {
                    MobclickAgent.onEvent(
                        MyApplication.mContext,
                        "60001_life_member"
                    )
                }

                2 -> {
                    MobclickAgent.onEvent(
                        MyApplication.mContext,
                        "60002_yeah_member"
                    )
                }

                3 -> {
                    MobclickAgent.onEvent(
                        MyApplication.mContext,
                        "60003_quarter_member"
                    )
                }
            }
        }
    }

    fun setData(list: List<VipListBean.VipData>) {
        mList = list
        // Rebinds all rows, because the new list may differ in both size and content.
        notifyDataSetChanged()
    }


    class MyHolder(val binding: ItemSubscription2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: VipListBean.VipData) {
            binding.setVariable(BR.item, bean)
        }
    }

    interface SubscriptionClickCallback {
        fun itemClick(bean: VipListBean.VipData)
    }
}
