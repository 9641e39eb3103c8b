/*
 * Shows the creative-work list in a RecyclerView and reports taps to the caller. Each row inflates
 * item_creative_work, receives its bean through the binding's item variable, and passes the tapped
 * bean to the click lambda given in the constructor.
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
import com.selvanor.aichat.bean.create.CreativeWorkBean

open class CreativeWorkAdapter(private val click: (CreativeWorkBean) -> Unit) :
    RecyclerView.Adapter<CreativeWorkAdapter.ViewHolder>(
    ) {

    /**
     * getCreateWorkList is called only once, the first time the list is used by getItemCount or
     * binding.
     */
    private val mList: List<CreativeWorkBean> by lazy {
        ListData.getCreateWorkList()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_creative_work,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mList[position])
        // The listener reads mList at the position captured when the row was bound. A row rebound
        // at another position gets a new listener.
        holder.binding.root.setOnClickListener {
            click.invoke(mList[position])
        }
    }

    class ViewHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(bean: CreativeWorkBean) {
            binding.apply {
                setVariable(BR.item, bean)
            }
        }
    }
}
