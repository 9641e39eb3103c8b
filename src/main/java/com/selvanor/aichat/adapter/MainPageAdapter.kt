/*
 * RecyclerView adapter for the chat page that shows three row kinds from one mixed list:
 * default-question rows and two kinds of chat bubble. Each item's viewType picks its layout, and
 * every row binds the item and the shared ChatPageData. Long-pressing a bubble opens
 * ChatItemMenuDialog when edit mode is off, and in edit mode taps toggle the bubble's selection.
 * Type-2 rows also run a loading animation and text-to-speech playback. Playback state is kept in
 * speakBean, speakAnim and ttsUtility, which every row shares, and TTS callbacks notify the spoken
 * row so a rebind shows its current speakState.
 */
package com.selvanor.aichat.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR

import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.MainQuestionBean
import com.selvanor.aichat.databinding.ItemChatBg1Binding
import com.selvanor.aichat.databinding.ItemChatBg2Binding
import com.selvanor.aichat.databinding.ItemMainPageDefaultQuestionBinding
import com.selvanor.aichat.ui.data.ChatPageData
import com.selvanor.aichat.ui.dialog.ChatItemMenuDialog
import com.selvanor.aichat.utils.DeviceUtils
import com.selvanor.aichat.utils.TTSUtility

class MainPageAdapter(private val mContext: Context, private val mainData: ChatPageData) :
    RecyclerView.Adapter<MainPageAdapter.ViewHolder>() {
    /**
     * Items in display order; addData(list) puts new items at the front and sendQuestion puts them
     * at the end.
     */
    private val mList = mutableListOf<BindingAdapterItem>()
    /**
     * Only the loading animation of the most recently bound row whose bean has state 0 is kept
     * here, so binding another such row stops the previous one.
     */
    private var anim: AnimationDrawable? = null
    /**
     * Animation of the row currently shown as speaking; it is stopped before another row takes it
     * over.
     */
    private var speakAnim: AnimationDrawable? = null
    private var ttsUtility: TTSUtility? = null
    /**
     * The bean whose text is being spoken; the TTS callbacks look it up in mList to find which row
     * to refresh.
     */
    private var speakBean: ChatBean? = null
    private var callback: MainChatCallback? = null

    override fun getItemViewType(position: Int): Int {
        return mList[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // viewType 0 is the default question, 1 is bubble layout 1, and any other value gets
        // bubble layout 2.
        val binding = when (viewType) {
            0 -> DataBindingUtil.inflate<ItemMainPageDefaultQuestionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_main_page_default_question,
                parent,
                false
            )

            1 -> DataBindingUtil.inflate<ItemChatBg1Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_bg_1, parent, false
            )

            else -> DataBindingUtil.inflate<ItemChatBg2Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_bg_2,
                parent,
                false
            )
        }
        return ViewHolder(binding, mainData)
    }

    override fun getItemCount() = mList.size

    /**
     * Listeners are set again on every bind because holders are recycled and must act on the bean
     * now at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mList[position])
        when (getItemViewType(position)) {
            0 -> {
                val bean = mList[position]
                holder.itemView.setOnClickListener {
                    // The bean is checked because a type-0 item is not guaranteed to be a
                    // MainQuestionBean; any other item makes the click do nothing.
                    if (bean is MainQuestionBean) {
                        callback?.clickDefaultQuest(bean)
                    }
                }
            }

            1 -> {
                // These casts assume every viewType-1 item is a ChatBean inflated from
                // item_chat_bg_1; anything else throws ClassCastException.
                val binding = holder.binding as ItemChatBg1Binding
                val bean = mList[position] as ChatBean
                binding.ll.setOnLongClickListener {
                    if (!mainData.editMode) {
                        val location = IntArray(2)
                        it.getLocationInWindow(location)
                        // The menu's x is the view's left inside its parent plus 37 dp, and its y
                        // is the window y minus 35 dp, both converted by DeviceUtils.dipTopxAsInt,
                        // so the menu sits above the bubble.
                        location[0] = it.left + DeviceUtils.dipTopxAsInt(37f)
                        location[1] -= DeviceUtils.dipTopxAsInt(35f)
                        val menuDialog = ChatItemMenuDialog(mContext,
                            copyToDo = {
                                callback?.copy(bean)
                            },
                            deleteToDo = {
                                callback?.delete(bean)
                            },
                            choicesToDo = {
                                mainData.editMode = true
                                bean.select = true
                            })
                        menuDialog.showAtLocation(
                            it, Gravity.TOP or Gravity.START, location[0], location[1]
                        )
                    }
                    // Returning true consumes the long press even in edit mode, so the click
                    // listener below does not also fire.
                    true
                }

                // Taps on either the row or the bubble toggle selection, but only in edit mode;
                // outside it they do nothing.
                listOf(binding.root, binding.ll).forEach { view ->
                    view.setOnClickListener {
                        if (mainData.editMode) {
                            bean.select = !bean.select
                        }
                    }
                }
            }

            2 -> {
                val binding = holder.binding as ItemChatBg2Binding
                val bean = mList[position] as ChatBean
                // State 0 shows the loading animation.
                if (bean.state == 0) {
                    anim?.stop()
                    anim = binding.load.drawable as AnimationDrawable
                    anim?.start()
                }
                if (bean.speakState) {
                    speakAnim?.stop()
                    speakAnim = binding.speak.drawable as AnimationDrawable
                    // If another bean was marked speaking, its flag is cleared, so at most one
                    // bean keeps speakState true through this path.
                    val isSameBean = speakBean == bean
                    if (!isSameBean) {
                        speakBean?.speakState = false
                        speakBean = bean
                    }
                    speakAnim?.start()
                } else  {
                    // Setting the image resource again swaps in the drawable in its initial state,
                    // so a recycled holder stops showing a running speak animation.
                    binding.speak.setImageResource(R.drawable.anim_item_chat_speak)
                }
                binding.ll.setOnLongClickListener {
                    if (!mainData.editMode) {
                        val location = IntArray(2)
                        it.getLocationInWindow(location)
                        location[0] = it.left + DeviceUtils.dipTopxAsInt(37f)
                        location[1] -= DeviceUtils.dipTopxAsInt(35f)
                        val menuDialog = ChatItemMenuDialog(mContext,
                            copyToDo = {
                                callback?.copy(bean)
                            },
                            deleteToDo = {
                                callback?.delete(bean)
                            },
                            choicesToDo = {
                                mainData.editMode = true
                                bean.select = true
                            })
                        menuDialog.showAtLocation(
                            it, Gravity.TOP or Gravity.START, location[0], location[1]
                        )
                    }
                    true
                }

                listOf(binding.root, binding.ll).forEach { view ->
                    view.setOnClickListener {
                        if (mainData.editMode) {
                            bean.select = !bean.select
                        }
                    }
                }
                binding.speak.setOnClickListener {
                    // A second tap on the item being spoken only stops playback
                    ttsUtility?.apply {
                        stop()
                        val isSameBean = speakBean == bean
                        // The old utility is dropped either way, so a tap on a different row falls
                        // through and starts a fresh one.
                        ttsUtility = null
                        if (isSameBean) return@setOnClickListener
                    }
                    // speakBean is set before playback so the callbacks below refresh this bean's
                    // row.
                    speakBean = bean
                    ttsUtility = TTSUtility(mContext)
                    ttsUtility?.setCallback(object : TTSUtility.TTSCallback {
                        override fun start(utteranceId: String) {
                            // Marking the bean speaking and notifying its row rebinds it, and the
                            // speakState branch above then starts the speak animation.
                            speakBean?.speakState = true
                            val index = mList.indexOf(speakBean!!)
                            // An index of -1 means the bean has since been removed, so no row is
                            // notified.
                            if (index == -1) return
                            notifyItemChanged(index)
                        }

                        override fun stop(utteranceId: String) {
                            // Clearing the flag and notifying makes the rebind reset the speak
                            // image, and dropping ttsUtility lets the next tap start playback
                            // again.
                            speakBean?.speakState = false
                            speakAnim?.stop()
                            ttsUtility = null
                            val index = mList.indexOf(speakBean!!)
                            if (index == -1) return
                            notifyItemChanged(index)
                        }
                    })
                    ttsUtility?.speaking(bean.msg)
                }
            }
        }
    }

    /**
     * This only stops the current utility; speakBean and ttsUtility are not changed here.
     */
    fun stopSpeak() {
        ttsUtility?.stop()
    }

    fun updateAllItem() {
        // Rebinds every row so changes to mainData or to item flags made elsewhere show up.
        notifyItemRangeChanged(0, mList.size)
    }

    fun removeAllItem() {
        mList.clear()
        notifyDataSetChanged()
    }

    fun addData(list: List<BindingAdapterItem>) {
        // The new items keep their order at indices 0 until list.size - 1; adding 3 items to 5
        // moves the old ones to indices 3 to 7.
        mList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    private fun addData(bean: BindingAdapterItem) {
        mList.add(bean)
        notifyItemInserted(mList.lastIndex)
    }

    fun removeData(bean: ChatBean) {
        // Removal and its notification are posted to the handler together, so the list changes
        // only on the main thread; a bean no longer in the list is skipped.
        MyApplication.mHandler.post {
            val index = mList.indexOf(bean)
            if (index == -1) return@post
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Each removal computes its index when it runs, after the previous ones, so indices stay
     * consistent with the shrinking list.
     */
    fun removeAllData(list: List<ChatBean>) {
        list.forEach {
            removeData(it)
        }
    }

    fun sendQuestion(value: Pair<ChatBean, ChatBean>) {
        // First is appended before second, so with 4 items they land at indices 4 and 5.
        addData(value.first)
        addData(value.second)
    }

    fun cleanLoadAnim() {
        anim?.stop()
    }

    fun setCallback(callback: MainChatCallback) {
        this.callback = callback
    }

    interface MainChatCallback {
        fun copy(bean: ChatBean)
        fun delete(bean: ChatBean)
        fun clickDefaultQuest(bean: MainQuestionBean)
    }

    /**
     * The generic binding is kept so onBindViewHolder can cast it to the concrete layout binding
     * for listeners.
     */
    class ViewHolder(val binding: ViewDataBinding, val mainData: ChatPageData) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(bean: BindingAdapterItem) {
            binding.setVariable(BR.item, bean)
            binding.setVariable(BR.data, mainData)
        }
    }
}
