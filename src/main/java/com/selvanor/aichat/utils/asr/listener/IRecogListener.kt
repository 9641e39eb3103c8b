package com.selvanor.aichat.utils.asr.listener

/**
 * What ASRUtility reports during one recognition, in this order: ready, any number of partial and
 * final results, then finish once (also after an error).
 */
interface IRecogListener {
    fun onAsrReady()

    // Text of the phrase still being spoken; a later partial replaces it.
    fun onAsrPartialResult(result: String)

    // Confirmed text of one phrase; later phrases follow it.
    fun onAsrFinalResult(result: String)

    fun onAsrFinish()
}
