/*
 * Backs a chat screen with one in-memory chatList that every method reads or changes. History is
 * paged in from ObjectBox and put in front of the list, while new exchanges are added at its end.
 * A question goes through text review, then upload, then an SSE stream whose pieces are added to a
 * placeholder answer. Results are stored in ObjectBox, and observers learn of changes through
 * historyList, lastSendQuestion and scroll. reset and reload start a new conversationId, which
 * limits the context that getContextString sends with later questions.
 */
package com.selvanor.aichat.ui.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvanor.aichat.ListData
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.adapter.BindingAdapterItem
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

class MainFragmentViewModel : BaseViewModel() {

    /**
     * Page size for each history query; a page with fewer rows than this means the oldest stored
     * message has been reached.
     */
    private var count: Long = 20
    /**
     * Lets the default questions be put in front of the history just once; only reload sets it
     * back to true.
     */
    private var canLoadDefaultQuestion = true
    /**
     * Millisecond timestamp naming the current conversation; getContextString counts only messages
     * that carry it.
     */
    private var conversationId = System.currentTimeMillis()
    private val chatList = mutableListOf<BindingAdapterItem>()
    /**
     * Receives only the newly loaded page, not the whole chatList.
     */
    val historyList = MutableLiveData<List<BindingAdapterItem>>(arrayListOf())
    /**
     * Carries the question and its placeholder answer as soon as a send starts.
     */
    var lastSendQuestion = MutableLiveData<Pair<ChatBean, ChatBean>?>(null)
    /**
     * Carries no data; each post is a signal to scroll.
     */
    var scroll = MutableLiveData<Any?>(null)
    fun getDatabaseChatList() {
        val list = arrayListOf<BindingAdapterItem>()
        // The offset counts only stored messages, so an answer still waiting to be stored skips no
        // stored row.
        val offset = chatList.count { it is ChatBean && it.id != 0L }.toLong()
        viewModelScope.launch(Dispatchers.IO) {
            // Sorts newest first by id, skips offset rows and takes count rows. With 20 rows
            // already loaded, this returns the 21st to 40th newest.
            val allData = ObjectBoxUtils.getChatData()?.query()
                ?.equal(ChatBean_.conversationType, 100) // 加入查询条件
                ?.orderDesc(ChatBean_.id)
                ?.build()?.find(offset, count)
            if (allData != null) {
                // Puts the page back in oldest-to-newest order, so placing it at index 0 keeps the
                // whole list in time order.
                if (allData.size > 1) allData.sortBy { it.id }
                chatList.addAll(0, allData)
                list.addAll(0, allData)
            }
            // For example, 7 rows out of a page of 20, or no result at all, means history is used
            // up, so the default questions go on top.
            if ((allData?.size ?: 0) < count && canLoadDefaultQuestion == true) {
                //上滑没有数据了，加载默认问题
                val mainDefaultQuestList = ListData.mainDefaultQuestList
                canLoadDefaultQuestion = false
                chatList.addAll(0, mainDefaultQuestList)
                list.addAll(0, mainDefaultQuestList)
            }
            MyApplication.mHandler.post {
                historyList.postValue(list)
            }
        }
    }

    fun sendDefaultQuestion(question: String, answer: String, toDo: (Int) -> Unit) {
        val question_bean = ChatBean()
        val answer_bean = ChatBean()
        val time = System.currentTimeMillis()
        question_bean.conversationId = conversationId
        answer_bean.conversationId = conversationId
        question_bean.conversationType = 100
        answer_bean.conversationType = 100
        question_bean.msg = question
        answer_bean.msg = "正在思考中"
        question_bean.msgType = 1
        answer_bean.msgType = 2
        question_bean.time = time
        answer_bean.time = time
        val pair = question_bean to answer_bean
        answer_bean.state = 0
        toDo.invoke(0)
        lastSendQuestion.postValue(pair)
        chatList.add(question_bean)
        chatList.add(answer_bean)
        // Only the question is stored now. The answer keeps id 0 until it is stored, which the
        // offset in getDatabaseChatList relies on.
        addDataToDatabase(question_bean)
        scroll.postValue(null)
        // The default answer needs no network. It replaces the placeholder after 1500 ms and is
        // stored only then, already finished.
        MyApplication.mHandler.postDelayed({
            answer_bean.msg = answer
            answer_bean.state = 2
            addDataToDatabase(answer_bean)
            toDo.invoke(2)
            scroll.postValue(null)
        }, 1500)
    }


    fun sendQuestion(
        uid: Long,
        question: String,
        toDo: (Int) -> Unit,
        error: (BindingAdapterItem, String) -> Unit
    ) {
        // Built before the new pair is added, so this question is not part of its own context.
        val contextString = getContextString()
        // The requests below keep this id even if reset() starts a new conversation meanwhile.
        val conversationId = conversationId
        val question_bean = ChatBean()
        val answer_bean = ChatBean()
        val time = System.currentTimeMillis()
        question_bean.conversationId = conversationId
        answer_bean.conversationId = conversationId
        question_bean.conversationType = 100
        answer_bean.conversationType = 100
        question_bean.msg = question
        answer_bean.msg = "正在思考中"
        question_bean.msgType = 1
        answer_bean.msgType = 2
        question_bean.time = time
        answer_bean.time = time
        val pair = question_bean to answer_bean
        answer_bean.state = 0
        toDo.invoke(0)
        lastSendQuestion.postValue(pair)
        chatList.add(question_bean)
        chatList.add(answer_bean)
        addDataToDatabase(question_bean)
        scroll.postValue(null)
        // The first lambda runs when the text passes review; the second gets the failure message.
        NetUtils.sInstance?.reviewText(question,
            {
                //文本检测通过，生成聊天内容
                NetUtils.sInstance?.uploadConverse(question, contextString, uid, conversationId, success = {
                    //上传问题成功，和AI连接获取回复内容
                    val sseClient = SSEClient(object : SSEClient.SSECallback {
                        // Clears the placeholder so streamed pieces build the answer from nothing;
                        // state 1 marks it as streaming.
                        override fun open() {
                            answer_bean.msg = ""
                            answer_bean.state = 1
                            toDo.invoke(1)
                        }

                        override fun message(msg: String) {
                            // Pieces are joined in arrival order; nothing is stored until finish.
                            answer_bean.msg = answer_bean.msg + msg
                        }

                        // With no message given, the server is asked for the error by uid and
                        // conversationId, and a fixed fallback text is used if that reply is
                        // empty. A given message is passed on through the main handler.
                        override fun error(errorMsg: String?) {
                            if (errorMsg.isNullOrEmpty()) {
                                NetUtils.sInstance?.getChatError(uid, conversationId, {
                                    error.invoke(answer_bean, it.ifEmpty { "出错了" })
                                }, {
                                    error.invoke(answer_bean, it)
                                })
                            } else {
                                MyApplication.mHandler.post {
                                    error.invoke(answer_bean, errorMsg)
                                }
                            }
                        }

                        override fun finish(isError: Boolean) {
                            // A stream that failed before it opened brought no text: only the
                            // placeholder is there, and it goes like an empty answer.
                            if (answer_bean.state == 0) answer_bean.msg = ""
                            answer_bean.state = 2
                            toDo.invoke(2)
                            scroll.postValue(null)
                            // An empty answer is taken out of chatList instead of being stored, so
                            // it never shows up in a later context or offset.
                            if (answer_bean.msg.isNotEmpty()) {
                                addDataToDatabase(answer_bean)
                            } else {
                                chatList.remove(answer_bean)
                            }
                        }

                    })
                    sseClient.connect(conversationId)

                }, fail = {
                    toDo.invoke(2)
                    scroll.postValue(null)
                    error.invoke(answer_bean, it)
                    chatList.remove(answer_bean)
                })
            },
            {
                //文本检测失败
                toDo.invoke(2)
                scroll.postValue(null)
                error.invoke(answer_bean, it)
                // The placeholder leaves chatList unstored, while the question stays stored with
                // no answer.
                chatList.remove(answer_bean)
            })
    }

    fun addDataToDatabase(bean: ChatBean) {
        ObjectBoxUtils.addData(bean, ChatBean::class.java)
    }

    /**
     * Keeps finished (state 2) messages of the current conversation, sorts them by time and pairs
     * each question with the answer of the same send, since both share one time value. Two
     * exchanges give [["q1","a1"],["q2","a2"]] as JSON.
     */
    private fun getContextString(): String {
        //获取内容上下文数组
        val tempList = mutableListOf<ChatBean>()
        chatList.forEach {
            if (it is ChatBean) {
                if (it.conversationId == this@MainFragmentViewModel.conversationId && it.state == 2) {
                    tempList.add(it)
                }
            }
        }
        if (tempList.size == 0) {
            // With nothing finished yet, the context is a single pair of empty strings.
            return "[[\"\",\"\"]]"
        }
        if (tempList.size > 1) tempList.sortBy { it.time }

        val resultList = mutableListOf<Pair<ChatBean, ChatBean>>()
        val stringList = mutableListOf<Array<String>>()

        for (i in tempList.indices) {
            // Pairs are matched by time only, so a question and an answer end up together only
            // when their times are equal.
            val resultBean = resultList.firstOrNull {
                it.first.time == tempList[i].time || it.second.time == tempList[i].time
            }
            if (resultBean == null) {
                val bean = Pair(ChatBean(), ChatBean())
                // A message whose msgType is neither 1 nor 2 adds a pair with neither side filled
                // in.
                if (tempList[i].msgType == 1) {
                    bean.first.msg = tempList[i].msg
                    bean.first.time = tempList[i].time
                } else if (tempList[i].msgType == 2) {
                    bean.second.msg = tempList[i].msg
                    bean.second.time = tempList[i].time
                }
                resultList.add(bean)
            } else {
                if (tempList[i].msgType == 1) {
                    resultBean.first.msg = tempList[i].msg
                    resultBean.first.time = tempList[i].time
                } else if (tempList[i].msgType == 2) {
                    resultBean.second.msg = tempList[i].msg
                    resultBean.second.time = tempList[i].time
                }
            }
        }

        resultList.forEach {
            stringList.add(arrayOf(it.first.msg, it.second.msg))
        }
        if (stringList.size == 0) {
            stringList.add(arrayOf("", ""))
        }
        return GsonUtils.parseToJsonString(stringList)
    }

    /**
     * Messages already in chatList stay on screen but drop out of the context, because their
     * conversationId no longer matches.
     */
    fun reset(unit: () -> Unit) {
        this.conversationId = System.currentTimeMillis()
        unit()
    }

    /**
     * Puts the text on the system clipboard as plain text with an empty label, then shows a toast.
     */
    fun copy(string: String) {
        //获取剪贴板管理器：
        val cm: ClipboardManager =
            MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("", string)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        toast("复制成功")
    }

    fun delete(bean: ChatBean, toDo: () -> Unit) {
        ObjectBoxUtils.deleteData(bean, ChatBean::class.java)
        chatList.remove(bean)
        toDo.invoke()
    }

    fun delete(toDo: (List<ChatBean>) -> Unit) {
        // chatList is read and changed on the main thread only; the store is written on IO.
        val list = chatList.filterIsInstance<ChatBean>().filter { it.select }
        viewModelScope.launch(Dispatchers.IO) {
            ObjectBoxUtils.deleteAllData(list, ChatBean::class.java)
            MyApplication.mHandler.post {
                chatList.removeAll(list)
                list.forEach {
                    it.select = false
                }
                toDo.invoke(list)
            }
        }
    }

    /**
     * Clears the select flag on every selected message without deleting anything.
     */
    fun cancel() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = chatList.filterIsInstance<ChatBean>().filter { it.select }
            list.forEach {
                it.select = false
            }
        }
    }


    /**
     * Clearing chatList resets the history offset to 0 and allows the default questions again, so
     * the next load starts from the newest page.
     */
    fun reload() {
        chatList.clear()
        canLoadDefaultQuestion = true
        conversationId = System.currentTimeMillis()
        getDatabaseChatList()
    }
}
