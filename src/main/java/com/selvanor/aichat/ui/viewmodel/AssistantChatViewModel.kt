package com.selvanor.aichat.ui.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.ChatBean_
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.net.SSEClient
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.ObjectBoxUtils
import com.selvanor.aichat.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssistantChatViewModel : BaseViewModel() {

    private var page = 0L
    /**
     * Page size passed as the limit to find, so each history call loads at most 20 rows.
     */
    private var count = 20L

    /**
     * 聊天ID
     */
    private var conversationId = System.currentTimeMillis()

    /**
     * 当前聊天数据
     */
    private val chatList = mutableListOf<ChatBean>()

    /**
     * 历史数据
     */
    val historyList = MutableLiveData<List<ChatBean>>(arrayListOf())

    /**
     * 最近一次发送的问题和回答
     */
    var lastSendQuestion = MutableLiveData<Pair<ChatBean, ChatBean>?>(null)

    /**
     * 用于滑动
     */
    var scroll = MutableLiveData<Any?>(null)

    /**
     * 获取会话数据个数
     */
    fun getDatabaseChatListAllCount(msgType: Int): Int {
        // Loads every matching row and counts them; the ordering has no effect on the size, and
        // the result is 0 when any step of the null-safe chain yields null.
        return ObjectBoxUtils.getChatData()?.query()?.equal(ChatBean_.conversationType, msgType.toLong())
            ?.orderDesc(ChatBean_.id)?.build()?.find()?.size ?: 0
    }

    /**
     * 获取历史数据
     */
    fun getDatabaseChatList(msgType: Int) {
        // Collects only the page loaded by this call, which is what gets posted.
        val list = mutableListOf<ChatBean>()
        // Pages newest-first, skipping as many stored rows as chatList already holds, so 20 loaded
        // means the next call returns rows 21–40. Messages sent in this session count toward that
        // offset once stored; an answer still waiting to be stored does not.
        val datas = ObjectBoxUtils.getChatData()?.query()?.equal(ChatBean_.conversationType, msgType.toLong())
            ?.orderDesc(ChatBean_.id)
            ?.build()?.find(chatList.count { it.id != 0L }.toLong(), count)
        page++
        datas?.let {
            // The store returns the page newest-first; sorting by id ascending (for example 40..21
            // becomes 21..40) puts it in reading order before it is inserted at index 0, above the
            // messages already shown.
            if (it.size > 1) {
                it.sortBy { t -> t.id }
            }
            chatList.addAll(0, it)
            list.addAll(0, it)
        }
        // Posts just the new page, not the whole list, so the observer has to prepend it; an empty
        // list is posted when no rows are left or the store is unavailable.
        historyList.postValue(list)
    }

    /**
     * 添加默认问题和回答
     */
    fun sendDefaultQuestion(
        question: String,
        answer: String,
        msgType: Int,
        toDo: (state: Int) -> Unit,
    ) {
        val questionData = ChatBean()
        val answerData = ChatBean()
        // Question and answer share one time stamp, which getContextString relies on to pair them.
        val time = System.currentTimeMillis()
        questionData.conversationId = this.conversationId
        answerData.conversationId = this.conversationId
        questionData.conversationType = msgType
        answerData.conversationType = msgType
        questionData.msg = question
        answerData.msg = "正在思考中"
        questionData.msgType = 1
        answerData.msgType = 2
        questionData.time = time
        answerData.time = time
        val pair = Pair(questionData, answerData)
        answerData.state = 0
        toDo(0)
        lastSendQuestion.postValue(pair)
        chatList.add(questionData)
        chatList.add(answerData)
        // Only the question is stored now; the answer stays in memory with id 0 until the delayed
        // step stores it.
        addDataToDatabase(questionData)
        scroll.postValue(null)
        // After 1500 ms the placeholder text is replaced by the fixed answer. The answer is stored
        // only at that point, already finished, while the question is stored right away.
        MyApplication.mHandler.postDelayed({
            answerData.msg = answer
            answerData.state = 2
            addDataToDatabase(answerData)
            toDo(2)
            scroll.postValue(null)
        }, 1500)
    }

    /**
     * 聊天
     */
    fun sendQuestion(
        uid: Long,
        question: String,
        defaultQuestion: String,
        defaultAnswer: String,
        role: String,
        msgType: Int,
        toDo: (state: Int) -> Unit,
        error: (answerData: ChatBean, errorMsg: String) -> Unit,
    ) {
        // Built before the new question is added to chatList, so the context holds the default
        // pair plus earlier exchanges only.
        val contextString = getContextString(defaultQuestion, defaultAnswer)
        // The requests below keep this id even if reset() starts a new conversation meanwhile.
        val conversationId = conversationId
        val questionData = ChatBean()
        val answerData = ChatBean()
        val time = System.currentTimeMillis()
        questionData.conversationId = this.conversationId
        answerData.conversationId = this.conversationId
        questionData.conversationType = msgType
        answerData.conversationType = msgType
        questionData.msg = question
        answerData.msg = "正在思考中"
        questionData.msgType = 1
        answerData.msgType = 2
        questionData.time = time
        answerData.time = time
        val pair = Pair(questionData, answerData)
        answerData.state = 0
        toDo(0)
        lastSendQuestion.postValue(pair)
        chatList.add(questionData)
        chatList.add(answerData)
        addDataToDatabase(questionData)
        scroll.postValue(null)
        // Each step runs the next only on success. Both failure callbacks mark the answer done,
        // report the error and drop the answer from chatList, while the already stored question
        // stays.
        NetUtils.sInstance?.reviewText(question, {
            NetUtils.sInstance?.uploadConverse(
                question, contextString, uid, conversationId, role,
                {
                    SSEClient(object : SSEClient.SSECallback {
                        override fun open() {
                            // Clears the placeholder text so the streamed chunks start from an
                            // empty answer.
                            answerData.msg = ""
                            answerData.state = 1
                            toDo(1)
                        }

                        override fun message(msg: String) {
                            // Chunks are appended in arrival order; no callback or scroll post
                            // happens here.
                            answerData.msg += msg
                        }

                        override fun error(errorMsg: String?) {
                            // With no message from the stream, the server is asked for the error
                            // reason via getChatError, falling back to a fixed text when that
                            // reason is empty; a non-empty message is posted through mHandler.
                            if (errorMsg.isNullOrEmpty()) {
                                NetUtils.sInstance?.getChatError(uid, conversationId, {
                                    error(answerData, it.ifEmpty { "出错了" })
                                }, {
                                    error(answerData, it)
                                })
                            } else {
                                MyApplication.mHandler.post { error(answerData, errorMsg) }
                            }
                        }

                        override fun finish(isError: Boolean) {
                            // State still 0 means open() never ran and msg still holds the
                            // placeholder; clearing it makes the answer count as empty below
                            // instead of storing the placeholder.
                            if (answerData.state == 0) answerData.msg = ""
                            answerData.state = 2
                            toDo(2)
                            scroll.postValue(null)
                            // Only an answer with text is stored; an empty one is removed from
                            // chatList. isError is not consulted.
                            if (answerData.msg.isNotEmpty()) {
                                addDataToDatabase(answerData)
                            } else {
                                chatList.remove(answerData)
                            }
                        }
                    }).connect(conversationId)
                },
                {
                    toDo(2)
                    scroll.postValue(null)
                    error(answerData, it)
                    chatList.remove(answerData)
                }
            )
        }, {
            toDo(2)
            scroll.postValue(null)
            error(answerData, it)
            chatList.remove(answerData)
        })
    }

    /**
     * 添加数据到数据库
     */
    fun addDataToDatabase(bean: ChatBean) {
        ObjectBoxUtils.addData(bean, ChatBean::class.java)
    }

    /**
     * 获取上下文
     */
    private fun getContextString(defaultQuestion: String, defaultAnswer: String): String {
        // Keeps only messages of the current conversation, so messages from before the last
        // reset() are not sent as context.
        val chatList = chatList.filter { it.conversationId == this.conversationId }
            .toMutableList()
        if (chatList.size > 1) {
            chatList.sortBy { it.time }
        }
        val dataList = mutableListOf<Pair<ChatBean, ChatBean>>()
        chatList.forEach { chatBean ->
            val item =
                dataList.find { it.first.time == chatBean.time || it.second.time == chatBean.time }
            if (item == null) {
                val newItem = Pair(ChatBean(), ChatBean())
                if (chatBean.msgType == 1) {
                    newItem.first.msg = chatBean.msg
                    newItem.first.time = chatBean.time
                } else if (chatBean.msgType == 2) {
                    newItem.second.msg = chatBean.msg
                    newItem.second.time = chatBean.time
                }
                dataList.add(newItem)
            } else {
                if (chatBean.msgType == 1) {
                    item.first.msg = chatBean.msg
                    item.first.time = chatBean.time
                } else if (chatBean.msgType == 2) {
                    item.second.msg = chatBean.msg
                    item.second.time = chatBean.time
                }
            }
        }
        val dataArray = mutableListOf<Array<String>>()
        // The default pair always comes first. Example result: [["dq","da"],["q1","a1"]].
        dataArray.add(arrayOf(defaultQuestion, defaultAnswer))
        dataList.forEach {
            dataArray.add(arrayOf(it.first.msg, it.second.msg))
        }
        return GsonUtils.parseToJsonString(dataArray)
    }

    /**
     * 重置聊天
     */
    fun reset(unit: () -> Unit) {
        // chatList is kept as is; only the id changes, which getContextString uses to leave older
        // messages out.
        conversationId = System.currentTimeMillis()
        unit()
    }

    /**
     * 复制内容
     */
    fun copy(string: String) {
        val cm = MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE)
        cm as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("", string))
        toast("复制成功")
    }

    /**
     * 删除数据
     */
    fun delete(bean: ChatBean, toDo: () -> Unit) {
        // Removed from the store first, then from memory, then the caller is told.
        ObjectBoxUtils.deleteData(bean, ChatBean::class.java)
        chatList.remove(bean)
        toDo()
    }

    /**
     * 批量删除数据
     */
    fun delete(toDo: (list: List<ChatBean>) -> Unit) {
        // chatList is read and changed on the main thread only; the store is written on IO.
        val dataList = chatList.filter { it.select }
        viewModelScope.launch(Dispatchers.IO) {
            // The batch removal from the store runs on the IO dispatcher; the list update and
            // callback are posted back through mHandler.
            ObjectBoxUtils.deleteAllData(dataList, ChatBean::class.java)
            MyApplication.mHandler.post {
                chatList.removeAll(dataList)
                dataList.forEach {
                    // Clears the selection flags so the removed items carry no selection if reused
                    // by the caller.
                    it.select = false
                }
                toDo(dataList)
            }
        }
    }


    /**
     * 取消删除
     */
    fun cancel() {
        // Clears every selection flag without deleting anything from the store or the list.
        viewModelScope.launch(Dispatchers.IO) {
            val dataList = chatList.filter { it.select }
            dataList.forEach {
                it.select = false
            }
        }
    }

}
