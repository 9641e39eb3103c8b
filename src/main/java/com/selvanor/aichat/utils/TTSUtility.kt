/*
 * Drives a speech synthesizer singleton: the constructor fetches it, binds the context, applies
 * credentials, speaker, volume, speed and pitch, then starts it in online mode. speaking splits
 * text into fragments and queues each under its index. The listener posts the callback's start
 * when fragment 0 begins speaking. It posts stop once the fragment whose id equals count finishes,
 * or when any fragment errors.
 */
package com.selvanor.aichat.utils

import android.content.Context
import android.text.TextUtils
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.selvanor.aichat.MyApplication

class TTSUtility(context: Context) {

    private val APP_ID = "YOUR_APP_ID"
    private val API_KEY = "YOUR_API_KEY"
    private val SECRET_KEY = "YOUR_SECRET_KEY"

    private var ttsCallback: TTSCallback? = null

    interface TTSCallback {
        fun start(utteranceId: String)
        fun stop(utteranceId: String)
    }

    /**
     * Empty text is ignored. For example, "Hi, there." splits into "Hi", " there" and "", so ids 0
     * and 1 are queued and count ends at 1. The blank last piece is skipped, and untrimmed
     * fragments are spoken as they are.
     */
    fun speaking(text: String) {
        if (mTtsListener != null && !TextUtils.isEmpty(text)) {
            LogUtils.e("speak:" + text.take(5))
            // Reset so that the first fragment gets id 0, which onSpeechStart treats as the start
            // of the whole text.
            count = -1
            // Each non-blank fragment is queued with its index as utterance id
            for (s in text.split(",", "，", "。", ".", "、", "\n", ":")) {
                if (s.trim().isNotEmpty()) {
                    count++
                    mTts?.speak(s, count.toString())
                }
            }

        }
    }

    /**
     * Reached from the listener as well, so both completion and errors end in release and a
     * callback stop with an empty id.
     */
    fun stop() {
        mTts?.stop()
        mTts?.release()
        ttsCallback?.stop("")
    }

    private val mTtsListener: SpeechSynthesizerListener = object : SpeechSynthesizerListener {
        override fun onSynthesizeStart(utteranceId: String) {
        }

        override fun onSynthesizeDataArrived(utteranceId: String, audio: ByteArray, progress: Int, engineType: Int) {
        }

        override fun onSynthesizeFinish(utteranceId: String) {
        }

        override fun onSpeechStart(utteranceId: String) {
            LogUtils.e("onSpeechStart  s:$utteranceId")
            if (utteranceId == "0") {
                LogUtils.e("开始")
                MyApplication.mHandler.post {
                    ttsCallback?.start(utteranceId)
                }
            }
        }

        override fun onSpeechProgressChanged(utteranceId: String, progress: Int) {}
        override fun onSpeechFinish(utteranceId: String) {
            LogUtils.e("onSpeechFinish s:$utteranceId  count:$count")
            // The last queued fragment has finished
            if (utteranceId == count.toString()) {
                LogUtils.e("结束")
                // Runs stop on the application handler's thread instead of inside the listener
                // callback.
                MyApplication.mHandler.post {
                    stop()
                }
            }
        }

        override fun onError(utteranceId: String, speechError: SpeechError) {
            LogUtils.e("onError: $utteranceId")
            LogUtils.e(utteranceId)
            MyApplication.mHandler.post { stop() }
        }
    }

    private var mTts: SpeechSynthesizer? = null

    init {
        mTts?.let {
            it.stop()
            it.release()
        }
        mTts = SpeechSynthesizer.getInstance()
        mTts?.let {
            it.setContext(context)
        }
        setParam()
        LogUtils.i("fjj", "-----------mTts--------------->>>$mTts")

    }

    /**
     * Highest utterance id queued by the latest speaking call, or -1 before any fragment is
     * queued.
     */
    private var count = -1
    private fun setParam() {
        mTts?.setSpeechSynthesizerListener(mTtsListener)
        mTts?.setAppId(APP_ID)
        mTts?.setApiKey(API_KEY, SECRET_KEY)
        // A stored value of 0, or a missing preference store, picks the first speaker. Any other
        // value picks the second.
        when (SPUtil.getInstance()?.decodeInt("setting_voice_id_key", 0) ?: 0) {
            0 -> {
                mTts?.setParam(SpeechSynthesizer.PARAM_SPEAKER, "5118")
            }
            else -> {
                mTts?.setParam(SpeechSynthesizer.PARAM_SPEAKER, "5003")
            }
        }
        mTts?.setParam(SpeechSynthesizer.PARAM_VOLUME, "5")
        mTts?.setParam(SpeechSynthesizer.PARAM_SPEED, "5")
        mTts?.setParam(SpeechSynthesizer.PARAM_PITCH, "5")
        mTts?.initTts(TtsMode.ONLINE)
    }

    fun setCallback(callback: TTSCallback) {
        this.ttsCallback = callback
    }

}
