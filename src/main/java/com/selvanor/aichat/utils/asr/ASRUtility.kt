package com.selvanor.aichat.utils.asr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.asr.listener.IRecogListener

/**
 * Speech recognition through Android's own SpeechRecognizer, reported to listener. Must be used on
 * the main thread.
 */
class ASRUtility(private val context: Context, private val listener: IRecogListener) {

    private var recognizer: SpeechRecognizer? = null
    private var intent: Intent? = null

    // From start until finish or cancel; reports outside it are dropped.
    private var active = false

    // From start until stop or cancel.
    private var holding = false
    private var longSpeech = false
    private var readyReported = false

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            if (active && !readyReported) {
                readyReported = true
                listener.onAsrReady()
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {
            val text = firstResult(partialResults)
            if (active && text.isNotEmpty()) listener.onAsrPartialResult(text)
        }

        override fun onResults(results: Bundle?) {
            if (!active) return
            val text = firstResult(results)
            if (text.isNotEmpty()) listener.onAsrFinalResult(text)
            next()
        }

        override fun onError(error: Int) {
            if (!active) return
            LogUtils.e("asr error:$error")
            // Silence or nothing understood ends only this phrase; any other error ends recognition.
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                next()
            } else {
                finish()
            }
        }

        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    /**
     * params are the caller's recognition settings. Android's recognizer needs no app id or keys;
     * "vad.endpoint-timeout" = 0 means long speech: recognition goes on over pauses until stop.
     */
    fun start(params: Map<String, Any>) {
        if (active) cancel()
        longSpeech = params["vad.endpoint-timeout"] == 0
        intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(recognitionListener)
            recognizer = it
        }
        active = true
        holding = true
        readyReported = false
        speechRecognizer.startListening(intent)
    }

    /**
     * Ends recording; the text heard so far still comes as a final result, then finish.
     */
    fun stop() {
        holding = false
        recognizer?.stopListening()
    }

    /**
     * Ends recognition at once: nothing more is reported.
     */
    fun cancel() {
        active = false
        holding = false
        recognizer?.cancel()
    }

    fun release() {
        cancel()
        recognizer?.destroy()
        recognizer = null
    }

    // After a phrase: listen for the next one while long speech is still held, otherwise finish.
    private fun next() {
        if (holding && longSpeech) {
            recognizer?.startListening(intent)
        } else {
            finish()
        }
    }

    private fun finish() {
        active = false
        holding = false
        listener.onAsrFinish()
    }

    private fun firstResult(bundle: Bundle?): String =
        bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: ""
}
