/*
 * Opens a server-sent-events stream for one conversation and passes its events to an SSECallback.
 * connect builds query parameters with ApiMapUtil.setMapValues and appends them to
 * NetConstants.baseUrl plus the stream path. It then starts an OkHttp EventSource on a client
 * shared by every SSEClient. Each event's data string goes to message. A normal close ends with
 * finish(false), and a failure calls error and then finish(true).
 */
package com.selvanor.aichat.net

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * 读取AI回复的流，回调在OkHttp的线程
 */
class SSEClient(private val callback: SSECallback) {

    /**
     * Calls come on OkHttp threads, so an implementation that updates views must post that work to
     * the main thread.
     */
    interface SSECallback {
        fun open()
        fun message(msg: String)
        fun error(errorMsg: String?)
        fun finish(isError: Boolean)
    }

    fun connect(conversationId: Long) {
        val params = ApiMapUtil.setMapValues(
            SERVICE_STREAM,
            mapOf<String?, String>("conversationId" to conversationId.toString())
        )
        val url = HttpUrl.get(NetConstants.baseUrl + SERVICE_STREAM).newBuilder().apply {
            // key!! throws if ApiMapUtil returns a null key, and each value is added as a query
            // parameter.
            params.forEach { (key, value) -> addQueryParameter(key!!, "$value") }
        }.build()
        EventSources.createFactory(client)
            .newEventSource(Request.Builder().url(url).build(), object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) = callback.open()

                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) =
                    callback.message(data)

                //服务端发完后关闭连接
                override fun onClosed(eventSource: EventSource) = callback.finish(false)

                // On a non-2xx reply t can be null, so error receives null. finish(true) always
                // follows.
                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    callback.error(t?.message)
                    callback.finish(true)
                }
            })
    }

    companion object {
        //回复流
        const val SERVICE_STREAM = "Questions/user/stream"

        /**
         * One client for every stream, so connections and threads are pooled across conversations.
         */
        private val client = OkHttpClient()
    }
}
