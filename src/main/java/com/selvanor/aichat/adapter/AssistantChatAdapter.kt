/*
 * Drives a chat message list held in mList, inflating one of two layouts per ChatBean viewType and
 * binding ChatPageData to every row so rows can react to edit mode. New exchanges are appended as
 * a pair through sendQuestion, older messages are prepended with addData(list), and removals are
 * posted to the main thread. Long-pressing a bubble opens ChatItemMenuDialog, whose actions go to
 * the AssistantChatCallback or switch on edit mode, and taps toggle selection while editing. Type
 * 2 rows also run a loading animation while state is 0 and read text aloud through one TTSUtility,
 * with speakBean marking the bean being spoken and its row rebound when speech starts or stops.
 */
package com.selvanor.aichat.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.BR
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.databinding.ItemChatBg1Binding
import com.selvanor.aichat.databinding.ItemChatBg2Binding
import com.selvanor.aichat.ui.data.ChatPageData
import com.selvanor.aichat.ui.dialog.ChatItemMenuDialog
import com.selvanor.aichat.utils.DeviceUtils
import com.selvanor.aichat.utils.TTSUtility

class AssistantChatAdapter(private val mContext: Context, val assistantData: ChatPageData) :
    RecyclerView.Adapter<AssistantChatAdapter.ViewHolder>() {

    /**
     * Stops only the loading animation of the last bound row whose state was 0; does nothing if
     * none was started.
     */
    fun cleanLoadAnim() {
        anim?.stop()
    }

    val mList = mutableListOf<ChatBean>()

    class ViewHolder(
        val binding: ViewDataBinding,
        val assistantData: ChatPageData
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ChatBean) {
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.data, assistantData)
        }
    }

    interface AssistantChatCallback {
        fun copy(bean: ChatBean)
        fun delete(bean: ChatBean)
    }

    /**
     * Keeps the given order ahead of existing items, e.g. 3 beans added to 5 become positions 0 to
     * 2 and the old ones shift to 3 to 7.
     */
    fun addData(list: List<ChatBean>) {
        mList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * Only one loading animation is tracked, so binding another state-0 row stops the previous
     * one.
     */
    private var anim: AnimationDrawable? = null
    private fun addData(bean: ChatBean) {
        mList.add(bean)
        notifyItemInserted(mList.lastIndex)
    }

    fun removeData(bean: ChatBean) {
        // Removal and its notification run together on the main thread, after the current call
        // returns; a bean that is no longer in the list is skipped.
        MyApplication.mHandler.post {
            val index = mList.indexOf(bean)
            if (index == -1) return@post
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeAllData(list: List<ChatBean>) {
        // Each removal finds its index when it runs, so later indices already account for earlier
        // removals.
        list.forEach {
            removeData(it)
        }

    }

    /**
     * Each bean is appended with its own insert notification, so first and second end up as the
     * last two rows in that order.
     */
    fun sendQuestion(value: Pair<ChatBean, ChatBean>) {
        addData(value.first)
        addData(value.second)
    }

    /**
     * A viewType of 1 picks item_chat_bg_1 and any other value item_chat_bg_2; onBindViewHolder
     * casts the binding on this same value and sets listeners only for 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val binding =  DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_bg_1, parent, false
            )

            ViewHolder(binding,assistantData)
        } else{
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_bg_2, parent, false
            )
            ViewHolder(binding,assistantData)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Until setCallback is called, the copy and delete menu actions do nothing because both calls
     * are null-safe.
     */
    private var callback: AssistantChatCallback? = null
    fun setCallback(callback: AssistantChatCallback) {
        this.callback = callback
    }

    private var speakAnim: AnimationDrawable? = null
    private var speakBean: ChatBean? = null
    /**
     * Holds the active speaker; it is set to null when speech stops or is cancelled by a second
     * tap.
     */
    var ttsUtility: TTSUtility? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding variables are set before the per-type listeners so the layout sees the current
        // bean and edit mode.
        holder.bindData(mList[position])
        when (getItemViewType(position)) {
            1 -> {
                val binding = (holder.binding as ItemChatBg1Binding)
                val bean = mList[position]
                binding.apply {
                    ll.setOnLongClickListener(OnLongClickListener {
                        if (!assistantData.editMode) {
                            val location = IntArray(2)
                            it.getLocationInWindow(location)
                            // The menu is placed at the view's left inside its parent plus 37dp
                            // and at its window top minus 35dp; at density 2 with left 20px and
                            // top 500px that gives (94, 430).
                            location[0] = it.left + DeviceUtils.dipTopxAsInt(37f)
                            location[1] = location[1] - DeviceUtils.dipTopxAsInt(35f)
                            val menu = ChatItemMenuDialog(mContext, {
                                callback?.copy(bean)
                            }, {
                                callback?.delete(bean)
                            }, {
                                // The third menu action switches on edit mode with this message
                                // already selected.
                                assistantData.editMode = true
                                bean.select = true
                            })
                            menu.showAtLocation(
                                it,
                                Gravity.START or Gravity.TOP, location[0], location[1]
                            )
                        }

                        // Returning true consumes the long press even in edit mode, where no menu
                        // opens.
                        return@OnLongClickListener true
                    })
                    // Outside edit mode these taps do nothing; in edit mode a tap on the row or
                    // the bubble flips the selection.
                    listOf(root, ll).forEach {
                        it.setOnClickListener {
                            if (assistantData.editMode)
                                bean.select = !bean.select

                        }
                    }
                }
            }
            2 -> {
                val binding = (holder.binding as ItemChatBg2Binding)
                val bean = mList[position]
                // While the message is still loading, the load drawable is started and the
                // previous one stopped.
                if (bean.state == 0) {
                    anim?.stop()
                    anim =
                        binding.load.drawable as AnimationDrawable
                    anim?.apply {
                        start()
                    }
                }
                // For a bean marked as speaking, the speak animation starts and any other tracked
                // bean has speakState cleared; that other row is not rebound here.
                if (bean.speakState) {
                    speakAnim?.stop()
                    speakAnim =
                        binding.speak.drawable as AnimationDrawable
                    if (speakBean != bean){
                        speakBean?.speakState = false
                        speakBean = bean
                    }
                    speakAnim?.apply {
                        start()
                    }
                } else {
                    // Setting the resource again gives the row its speak drawable afresh, so a
                    // recycled row does not keep showing an animation started for another bean.
                    binding.speak.setImageResource(R.drawable.anim_item_chat_speak)
                }
                binding.apply {
                    ll.setOnLongClickListener(OnLongClickListener {
                        if (!assistantData.editMode) {
                            val location = IntArray(2)
                            it.getLocationInWindow(location)
                            location[0] = it.left + DeviceUtils.dipTopxAsInt(37f)
                            location[1] = location[1] - DeviceUtils.dipTopxAsInt(35f)
                            ChatItemMenuDialog(mContext, {
                                callback?.copy(bean)
                            }, {
                                callback?.delete(bean)
                            }, {
                                assistantData.editMode = true
                                bean.select = true
                            }).showAtLocation(
                                it,
                                (Gravity.START or Gravity.TOP), location[0], location[1]
                            )
                        }
                        return@OnLongClickListener true
                    })
                    listOf(root, ll).forEach {
                        it.setOnClickListener {
                            if (assistantData.editMode)
                                bean.select = !bean.select

                        }
                    }
                    speak.setOnClickListener {
                        // A tap first stops current speech; tapping the bean already speaking only
                        // stops it, while tapping another bean goes on to speak the new one.
                        ttsUtility?.apply {
                            stop()
                            val isSame = speakBean == bean
                            ttsUtility = null
                            if (isSame) {
                                return@setOnClickListener
                            }
                        }
                        speakBean = bean
                        // A new TTSUtility is made for each playback.
                        ttsUtility = TTSUtility(mContext).apply {
                            setCallback(object : TTSUtility.TTSCallback {
                                // Rebinding the row sends it through the speakState branch above,
                                // which starts the speak animation.
                                override fun start(utteranceId: String) {
                                    speakBean?.speakState = true
                                    val index = mList.indexOf(speakBean)
                                    if (index == -1) return
                                    notifyItemChanged(index)
                                }

                                // Clears the speaking flag, stops the animation and drops the
                                // speaker, then rebinds the row so it shows the still speak icon.
                                override fun stop(utteranceId: String) {
                                    speakBean?.speakState = false
                                    speakAnim?.apply {
                                        stop()
                                    }
                                    ttsUtility = null
                                    val index = mList.indexOf(speakBean)
                                    if (index == -1) return
                                    notifyItemChanged(index)
                                }
                            })

                        }
                        ttsUtility?.speaking(bean.msg)

                    }

                }

            }
        }
    }

    /**
     * Only asks the current speaker to stop; speakState and ttsUtility are reset only by the stop
     * callback.
     */
    fun stopSpeak() {
        ttsUtility?.stop()
    }

    /**
     * Rebinds every row so each one picks up changed edit mode or selection state from its bound
     * data.
     */
    fun updateAllItem() {
        notifyItemRangeChanged(0, mList.size)
    }


}
