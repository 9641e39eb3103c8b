/*
 * Shows the shared assistant list from ListData in a RecyclerView, inflating item_assistant
 * through data binding and passing the tapped AssistantBean to the click lambda supplied by the
 * owner. Rows read their bean by position each time they are bound or clicked.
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
import com.selvanor.aichat.bean.assistant.AssistantBean

class AssistantAdapter(private val click: (AssistantBean) -> Unit) :
    RecyclerView.Adapter<AssistantAdapter.ViewHolder>() {
    private val mList by lazy {
        ListData.assistantList
    }

    class ViewHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: AssistantBean) {
            binding.setVariable(BR.item, bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_assistant, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mList[position])
        // The listener is replaced on every bind, so a tap reports whatever bean sits at the
        // position this row was last bound to.
        holder.binding.root.setOnClickListener {
            click(mList[position])
        }

    }

}
