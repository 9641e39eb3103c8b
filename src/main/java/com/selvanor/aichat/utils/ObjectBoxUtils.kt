/*
 * Keeps one process-wide ObjectBox store and wraps common entity operations on it: insert, update
 * by id, bulk insert, read all, fetch by id and delete. Call init first. Before that the lateinit
 * store is unset, so each method's exception handler returns its default instead. Each operation
 * first checks that the store is open. When it is closed or the call throws, the method returns a
 * fallback: 0, an empty list, null or false, or simply does nothing.
 */
package com.selvanor.aichat.utils

import android.content.Context
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.bean.MyObjectBox
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.ChatBean_
import com.selvanor.aichat.bean.create.EssayBean
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.android.Admin

object ObjectBoxUtils {
    private const val TAG = "ObjectBox"
    lateinit var store: BoxStore
        private set

    /**
     * Builds the store from the application context and starts ObjectBox Admin on it. It must run
     * before any other member touches store.
     */
    fun init(context: Context) {
        store = MyObjectBox.builder()
            .androidContext(context.applicationContext).build()
        Admin(store).start(context)
    }
    /**
     * Assigns a newly built store using MyApplication.mContext but does not start Admin for it.
     * Later calls all go to this new instance.
     */
    fun restartBoxStore() {
        store = MyObjectBox.builder()
            .androidContext(MyApplication.mContext)
            .build()
    }
//插入数据
    fun <T> addData(o: T, c: Class<T>): Long {
        // Returns the id that put assigns or keeps for the entity, or 0 when the store is closed
        // or the write fails.
        try {
            if (!store.isClosed) {
                return store.boxFor(c).put(o)
            }
        } catch (e: Throwable) {
            LogUtils.e(TAG, e.stackTraceToString())
        }
        return 0
    }
    fun updateData(o: ChatBean, c: Class<ChatBean>) {
        try {
            if (!store.isClosed) {
                val box: Box<ChatBean> = store.boxFor(ChatBean::class.java)

                // Query the record with the same id
                val query = box.query()
                    .equal(ChatBean_.id, o.id).build()
                // The query is closed right after find to release it. getOrNull yields null when
                // no record has this id.
                val stored = query.find().getOrNull(0)
                query.close()
                // When a record exists, only conversationId, conversationType, msg, msgType and
                // time are copied onto it, so its other stored fields are kept. Otherwise o itself
                // is inserted.
                if (stored != null) {
                    // update the existing record
                    stored.conversationId =  o.conversationId
                    stored.conversationType = o.conversationType
                    stored.msg = o.msg
                    stored.msgType = o.msgType
                    stored.time = o.time
                    store.boxFor(c).put(stored)
                }else{
                    store.boxFor(c).put(o)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Puts the whole list in a single call. A closed store or an exception leaves nothing written.
     */
    fun <T> addData(list: List<Any>, c: Class<Any>) {
        try {
            if (!store.isClosed){
                store.boxFor(c).put(list)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

    }
    /**
     * Returns every stored entity of the class, or a new empty list when the store is closed or
     * reading fails.
     */
    fun <T> getAllData(clazz: Class<T>): List<T> {
        try {
            if (!store.isClosed){
                return store.boxFor(clazz).all
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        return  ArrayList<T>()
    }

    /**
     * Hands callers the raw ChatBean box for their own queries. It is null when the store is
     * closed or access fails.
     */
    fun getChatData(): Box<ChatBean>? {
        try {
            if (!store.isClosed){
                return store.boxFor(ChatBean::class.java)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        return null;
    }
    fun getEssayData(): Box<EssayBean>? {
        try {
            if (!store.isClosed){
                return store.boxFor(EssayBean::class.java)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        return null;
    }
    /**
     * 获取聊天信息
     * @return 聊天bean
     */
    fun getChat(id: Long): ChatBean? {
        try {
            if (!store.isClosed){
                val box: Box<ChatBean> = store.boxFor(ChatBean::class.java)
                // The box lookup returns null when no ChatBean has this id.
                return box[id]
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        return null;
    }

    /**
     * 删除聊天信息
     */
    fun deleteChatData(id: Long): Boolean {
        try {
            if (!store.isClosed){
                val box: Box<ChatBean> = store.boxFor(ChatBean::class.java)
                // True only when an entity with this id existed and was removed; false also covers
                // a closed store or an error.
                return box.remove(id)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

        return false;
    }

    fun <T> deleteData(o: T, clazz: Class<T>) {
        try {
            if (!store.isClosed){
                val box: Box<T> = store.boxFor(clazz)
                box.remove(o)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

    }

    /**
     * Removes every entity in the list from the box of the given class.
     */
    fun <T> deleteAllData(o: List<T>, clazz: Class<T>) {
        try {
            if (!store.isClosed){
                val box: Box<T> = store.boxFor(clazz)
                box.remove(o)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }

    }
}
