/*
 * Push-to-talk button that draws its own centred label and, while held, runs speech recognition
 * through ASRUtility and shows a VoiceInputDialog. A touch down first checks the record-audio
 * permission. It then marks the view pressed and, when a PressCallback is set, shows the dialog
 * and starts recognition. Up or cancel stops recording so the recognizer can still deliver final
 * results. Status updates reach the statusCallback through MessageStatusRecogListener, which joins
 * finished and partial text for the dialog, and the dialog's send action clears that text and
 * hands the message to the PressCallback. release() frees the recognizer.
 */
package com.selvanor.aichat.widget

import android.Manifest
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.ui.dialog.VoiceInputDialog
import com.selvanor.aichat.utils.DeviceUtils
import com.selvanor.aichat.utils.toast
import com.selvanor.aichat.utils.asr.ASRUtility
import com.selvanor.aichat.utils.asr.listener.IRecogListener
import com.selvanor.aichat.utils.asr.listener.MessageStatusRecogListener
import com.selvanor.aichat.utils.permission.PermissionUtils

class PressedView : View, View.OnTouchListener {
    private var normalRes: Int = 0
    private var pressedRes: Int = 0
    private var normalText: String = ""
    private var pressedText: String = ""
    private var paint: Paint? = null
    private var rect: Rect? = null
    private var callback: PressCallback? = null
    private lateinit var asrUtility: ASRUtility
    /**
     * Guards against repeated DOWN or UP events so that start and stop each run only once per
     * press; onDraw also reads it to choose the label.
     */
    private var isPressed = false// 按下为true,起来为false
    private var isOutSize = false
    private var soundVolumeDialog: VoiceInputDialog? = null
    /**
     * The dialog always shows finishText followed by partialText: final results are appended here,
     * while each partial result replaces partialText.
     */
    private var finishText: String = ""// 已经返回的文字
    private var partialText: String = ""// 未返回的文字
    /**
     * Looper.myLooper() is null on a thread without a looper, so the !! makes construction throw
     * unless the view is built on a looper thread such as the main thread.
     */
    private val handler = MessageHandler(Looper.myLooper()!!)
    private var pressedY = 0// 按下时候的坐标

    companion object {
        private const val TEXT_SIZE = 20
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.textSize = DeviceUtils.dip2px(context, TEXT_SIZE)
        paint!!.color = Color.WHITE
        rect = Rect()
        normalRes = R.drawable.chat_ripple_send_msg_button
        normalText = "按住 说话"
        pressedRes = R.drawable.chat_ripple_send_msg_button
        pressedText = "按住 说话"
        // 识别状态回调：3 准备就绪，1004 临时结果，1006 最终结果，1012 识别结束
        val statusCallback: (result: String, status: Int) -> Unit = { result, status ->
            when (status) {
                MessageStatusRecogListener.STATUS_READY -> {
                    toast("开始说话")
                }
                MessageStatusRecogListener.STATUS_FINAL -> {
                    // With finishText "hello" and a final result "world", the dialog shows
                    // "helloworld" and any pending partial text is dropped.
                    finishText += result
                    partialText = ""
                    val s = finishText + partialText
                    soundVolumeDialog?.setResponseText(s)
                }
                MessageStatusRecogListener.STATUS_PARTIAL -> {
                    // Partial results replace rather than append, so the dialog shows the finished
                    // text plus only the latest partial.
                    partialText = result
                    val s = finishText + partialText
                    soundVolumeDialog?.setResponseText(s)
                }
                MessageStatusRecogListener.STATUS_FINISHED -> {
                    soundVolumeDialog?.finishAsr()
                    toast("结束")
                }
            }
        }
        val recogListener: IRecogListener = MessageStatusRecogListener(handler, statusCallback)
        asrUtility = ASRUtility(context, recogListener)
        // 设置触摸事件
        setOnTouchListener(this)
        // 音量动画对话框
        initSoundVolumeDlg()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect!!.set(0, 0, width, height)
        if (!isPressed) {
            setBackgroundResource(normalRes)
            drawTextOnRect(canvas, rect, normalText)
        } else {
            setBackgroundResource(pressedRes)
            drawTextOnRect(canvas, rect, pressedText)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // RECORD_AUDIO：录音	允许程序录制音频
        if (!PermissionUtils.isGranted(context, Manifest.permission.RECORD_AUDIO)
            && event.action == MotionEvent.ACTION_DOWN
        ) {
            PermissionUtils.askPermission(context,
                "录制用户声音需要录音权限，是否前往授权？",
                arrayOf(Manifest.permission.RECORD_AUDIO)
            ) {}
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedY = event.rawY.toInt()
                isOutSize = false
                if (!isPressed) {
                    isPressed = true
                    postInvalidate()
                    // The pressed look changes regardless, but recognition and the dialog only
                    // start once a PressCallback has been set.
                    if (callback != null) {
                        MobclickAgent.onEvent(context, "20006_talk")
                        soundVolumeDialog!!.show()
                        start()
                    }
                }
            }
            // A parent that takes the gesture sends CANCEL instead of UP; it ends the press the same way.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isPressed) {
                    isPressed = false
                    postInvalidate()
                    stop()
                }
            }
        }
        return true
    }

    fun setCallback(callback: PressCallback?) {
        this.callback = callback
    }

    interface PressCallback {
        fun onSend(msg: String)
    }

    fun setVolume(voiceValue: Int) {
    }

    /**
     * 绘制文字到画布
     *
     * @param canvas         画布
     * @param rect           区域
     * @param message        文字
     */
    private fun drawTextOnRect(
        canvas: Canvas,
        rect: Rect?,
        message: String
    ) {
        val fm: Paint.FontMetricsInt = paint!!.fontMetricsInt
        // Centres the text vertically: with a rect from 0 to 100, fm.top -40 and fm.bottom 10, the
        // baseline is 0 + (100 - 10 - 40) / 2 + 40 = 65, so the glyphs span 25 to 75.
        val baseline: Int =
            (rect!!.top + (rect.bottom - rect.top - fm.bottom + fm.top) / 2 - fm.top)
        paint!!.textAlign = Paint.Align.CENTER
        canvas.drawText(message, rect.centerX().toFloat(), baseline.toFloat(), paint!!)
    }

    /**
     * 初始化语音的对话框
     */
    private fun initSoundVolumeDlg() {
        // The first action only clears the accumulated text; the second also forwards its message
        // to the callback, so every dialog session starts with empty text.
        soundVolumeDialog =
            VoiceInputDialog(context, {
                finishText = ""
                partialText = ""
            }, { msg ->
                finishText = ""
                partialText = ""
                callback?.onSend(msg)
            })
    }

    // 开始
    private fun start() {
        val params = fetchParams()
        asrUtility.start(params)
    }

    // 提前结束录音等待识别结果
    private fun stop() {
        asrUtility.stop()
    }

    // 取消本次识别，取消后将立即停止不会返回识别结果
    private fun cancel() {
        asrUtility.cancel()
    }

    /**
     * Builds a fresh map on every press from the app credentials in MConstants and fixed
     * recognition settings, and ASRUtility.start consumes it.
     */
    private fun fetchParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["appid"] = MConstants.APP_ID
        params["key"] = MConstants.API_KEY
        params["secret"] = MConstants.SECRET_KEY
        params["pid"] = 15372
        params["vad.endpoint-timeout"] = 0
        return params
    }

    fun release() {
        // Frees the recognizer and drops the callback, so after this a press no longer shows the
        // dialog or starts recognition.
        asrUtility.release()
        callback = null
    }
}
