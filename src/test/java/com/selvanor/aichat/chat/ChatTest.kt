/*
 * Exercises the chat tab, MainFragment as HomeActivity's first fragment, end to end under
 * Robolectric: asking and streamed answers, rejected and lost questions, the trial limit, the
 * context the view model builds, history paging, row menus and edit mode, clearing history from
 * settings, voice input and reading answers aloud. @Before clears stored preferences, the
 * logged-in user and the clear-all flag so each test starts like a fresh install. open() must run
 * before any helper that touches home, f or told. rows() lays out and binds the whole list, so
 * texts(), row() and selected() read what a user would see. Tests seed history with store(), log
 * in with smsLogin, and run the main looper until stored rows, dialogs or toasts show the expected
 * result.
 */
package com.selvanor.aichat.chat

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.baidu.tts.client.SpeechSynthesizer
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ItemChatBg1Binding
import com.selvanor.aichat.databinding.ItemChatBg2Binding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.activity.HomeActivity
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.SettingActivity
import com.selvanor.aichat.ui.data.ApplicationData
import com.selvanor.aichat.ui.dialog.OpenVipDialog
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.fragment.MainFragment
import com.selvanor.aichat.utils.ObjectBoxUtils
import com.selvanor.aichat.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.selvanor.aichat.Told
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.idleUntil
import com.selvanor.aichat.loseQuestionBeforeItsStream
import com.selvanor.aichat.smsLogin

/** The chat tab (HomeActivity's first page) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : WithStandInServer() {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Set by open(); reading these before it throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity
    private lateinit var f: MainFragment
    private lateinit var told: Told

    @Before
    fun freshInstall() {
        // This also clears the "try" count that the trial and voice tests read back.
        SPUtil.getInstance().clearAll()
        UserBean.liveData.value = null
        // Resets the clear-all flag so a clear in an earlier test cannot empty this test's
        // history.
        ApplicationData.cleanAllChatDataObservable.value = false
    }

    /** Marks the user paid on the stand-in server, in-process (test code only). */
    private fun becomeVip() {
        // Needs a logged-in user; the paid period ends 86_400_000 ms (one day) from now. The user
        // info is then fetched again so the client sees the new state.
        StandInServer.setPaid(UserBean.liveData.value!!.data!!.user_id, System.currentTimeMillis() + 86_400_000)
        NetUtils.sInstance!!.getUserInfo({}, {})
        idleUntil { UserBean.isVip() }
    }

    private fun field(c: Class<*>, o: Any?, name: String) = c.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /**
     * Each string p gives a question "q"+p and an answer "a"+p in conversation 100, sharing time
     * i+1: store("1","2") writes q1,a1 at time 1 and q2,a2 at time 2.
     */
    private fun store(vararg pairs: String) = pairs.forEachIndexed { i, p ->
        for (type in 1..2) ObjectBoxUtils.addData(ChatBean().apply {
            conversationType = 100; msgType = type; msg = (if (type == 1) "q" else "a") + p; time = i + 1L
        }, ChatBean::class.java)
    }

    private fun open() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The window is shown, as on a device (Robolectric leaves it hidden, which stops drawable animations).
        View::class.java.getMethod("getViewRootImpl").invoke(home.window.decorView)
            .let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        f = home.fragments[0] as MainFragment
        // Told is created once the list's adapter exists, so its checks cover every change made
        // afterwards.
        told = Told(v<RecyclerView>(R.id.recycler).adapter!!)
        // Waits until the first rows show: stored history, or the default questions when there is
        // none.
        idleUntil { rows().isNotEmpty() }
    }

    private fun <T : View> v(id: Int): T = f.requireView().findViewById(id)

    /**
     * With idle false the send's posted work stays queued, so a test can step through it.
     */
    private fun ask(text: String, idle: Boolean = true) {
        v<TextView>(R.id.et_msg).text = text
        v<View>(R.id.iv_send).performClick()
        if (idle) looper.idle()
    }

    /** Every row the list shows, laid out at once and bound. */
    private fun rows(): List<View> {
        val rv = v<RecyclerView>(R.id.recycler)
        // requestLayout makes the next pass pick up adapter changes made since the last call.
        rv.requestLayout()
        // OR-ing the size with EXACTLY builds the same spec as makeMeasureSpec for these sizes;
        // 200,000 pixels is tall enough to lay out all 56 rows of the history test.
        rv.measure(1080 or View.MeasureSpec.EXACTLY, 200_000 or View.MeasureSpec.EXACTLY)
        rv.layout(0, 0, 1080, 200_000)
        return (0 until rv.childCount).map { rv.getChildAt(it).also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() } }
    }

    /**
     * Message rows show their text in msg and default-question rows in question, so each row
     * yields one string.
     */
    private fun texts() = rows().map { (it.findViewById(R.id.msg) ?: it.findViewById<TextView>(R.id.question)).text.toString() }
    /**
     * Throws NoSuchElementException when no row shows that text.
     */
    private fun row(text: String) = rows().first { it.findViewById<TextView?>(R.id.msg)?.text == text }
    /**
     * Only the two message row bindings carry a selectable item; any other row fails the cast.
     */
    private fun selected(text: String) = DataBindingUtil.getBinding<ViewDataBinding>(row(text))
        .let { (it as? ItemChatBg1Binding)?.item ?: (it as ItemChatBg2Binding).item }!!.select
    private fun stored() = ObjectBoxUtils.getChatData()!!.all
    private fun tip() = ShadowDialog.getLatestDialog() as TipDialog
    private fun TipDialog.body() = findViewById<TextView>(R.id.text_body).text.toString()
    private fun TipDialog.confirm() = findViewById<View>(R.id.right_button).performClick().also { looper.idle() }
    private fun menu(text: String, item: Int) {
        row(text).findViewById<View>(R.id.ll).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        // A row leaves the data only as the list is told of it.
        assertTrue(told.inStep())
        looper.idle()
    }
    /**
     * Calls the private refresh listener directly and does not set the refreshing flag.
     */
    private fun refresh() = (field(SwipeRefreshLayout::class.java, v(R.id.refresh), "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    /**
     * Opens settings, lays out its list and clicks row i, then returns the still-open
     * SettingActivity.
     */
    private fun settingsRow(i: Int) = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        .apply { findViewById<RecyclerView>(R.id.recycler).run { measure(0, 0); layout(0, 0, 1080, 5000); getChildAt(i).performClick() } }
    private fun context() = f.viewModel.javaClass.getDeclaredMethod("getContextString").apply { isAccessible = true }.invoke(f.viewModel)

    @Test
    fun askingStreamsTheAnswerIntoTheListAndStoresBoth() {
        open()
        ask("你好")
        // Sending before login shows a toast and starts LoginActivity instead of asking.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        smsLogin("13900000001")
        ask("")
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        ask("讲个笑话", idle = false)
        // At most ten tasks are run, stopping once the question shows, so the answer's placeholder
        // can be seen with its load indicator before the stream finishes.
        repeat(10) { if ("讲个笑话" !in texts()) looper.runOneTask() }
        assertEquals("讲个笑话", texts()[texts().size - 2])
        assertEquals(View.VISIBLE, rows().last().findViewById<View>(R.id.load).visibility)
        // Question and answer are stored together in conversation 100, and the answer echoes the
        // question.
        idleUntil { stored().size == 2 }
        assertTrue(told.inStep())
        assertEquals(listOf(100, 100), stored().map { it.conversationType })
        assertEquals(listOf("讲个笑话", texts().last()), stored().map { it.msg })
        assertTrue("关于「讲个笑话」" in texts().last())
    }

    @Test
    fun rejectedQuestionAndFailedStreamShowTheBackendsMessageAndDropTheEmptyAnswer() {
        open()
        smsLogin("13900000002")
        ask("教我赌博")
        idleUntil { ShadowDialog.getLatestDialog() is TipDialog }
        assertEquals("内容涉及赌博，请修改后再试", tip().body())
        tip().confirm()
        assertEquals("教我赌博", texts().last())
        // The backend loses the question between its upload and the answer stream.
        ask("讲个笑话", idle = false)
        loseQuestionBeforeItsStream("讲个笑话")
        // The first tip is still the latest dialog until the new one appears, so the wait also
        // requires a different body.
        idleUntil { ShadowDialog.getLatestDialog().let { it is TipDialog && it.body() != "内容涉及赌博，请修改后再试" } }
        assertEquals("没有找到该对话的问题，请重新提问", tip().body())
        tip().confirm()
        assertEquals("讲个笑话", texts().last())
        // Neither the rejected nor the lost question leaves an empty answer in the store.
        assertEquals(listOf("教我赌博", "讲个笑话"), stored().map { it.msg })
    }

    @Test
    fun trialAllowsTwoQuestionsThenOffersVipAndAVipIsNotCounted() {
        open()
        smsLogin("13900000003")
        ask("一")
        ask("二")
        // The default -9 makes this fail unless the key holds 0 after the two trial questions.
        assertEquals(0, SPUtil.getInstance().decodeInt("try", -9))
        ask("三")
        assertTrue(ShadowDialog.getLatestDialog() is OpenVipDialog && ShadowDialog.getLatestDialog().isShowing)
        // The third question is neither shown nor stored; only the VIP dialog appears.
        assertFalse(texts().contains("三") || stored().any { it.msg == "三" })
        becomeVip()
        ask("三")
        assertEquals("三", texts()[texts().size - 2])
        // A VIP's question does not touch the trial count, and six stored rows are three questions
        // with their answers.
        assertEquals(0, SPUtil.getInstance().decodeInt("try", -9))
        idleUntil { stored().size == 6 }
    }

    @Test
    fun contextPairsThisConversationsQuestionsWithTheirAnswersAndResetDropsIt() {
        store("old")
        open()
        smsLogin("13900000004")
        // Stored history from before this session is not part of the context, which starts as one
        // empty pair.
        assertEquals("[[\"\",\"\"]]", context())
        ask("一")
        idleUntil { stored().size == 4 }
        ask("二")
        idleUntil { stored().size == 6 }
        // The first answer is the seeded "aold", so dropping it leaves this conversation's two
        // answers in order.
        val (a1, a2) = stored().filter { it.msgType == 2 }.drop(1).map { it.msg }
        assertEquals("[[\"一\",\"$a1\"],[\"二\",\"$a2\"]]", context())
        v<View>(R.id.reset).performClick()
        assertEquals("重置会话成功", tip().body())
        assertEquals("[[\"\",\"\"]]", context())
    }

    @Test
    fun defaultQuestionAddsItselfAndItsStoredAnswerAfterOneAndAHalfSeconds() {
        open()
        val row = rows()[1]
        val clicked = SystemClock.uptimeMillis()
        row.performClick()
        // Idles until 10 ms short of 1.5 s after the click: the question and its placeholder show
        // and only the question is stored.
        looper.idleFor(Duration.ofMillis(clicked + 1490 - SystemClock.uptimeMillis()))
        assertEquals(listOf("请告诉我快速赚钱的方法?", "正在思考中"), texts().takeLast(2))
        assertEquals(1, stored().size)
        // Another 20 ms passes the 1.5 s mark, so the stored answer replaces the placeholder and
        // both rows are in the store.
        looper.idleFor(Duration.ofMillis(20))
        assertTrue(texts().last().startsWith("很抱歉，作为一个AI语言模型"))
        assertEquals(listOf("请告诉我快速赚钱的方法?", texts().last()), stored().map { it.msg })
    }

    @Test
    fun historyShowsTwentyRowsAPageThenTheDefaultQuestionsOnce() {
        store(*Array(25) { "${it + 1}" })
        open()
        // 25 pairs make 50 rows; the first page is the newest 20, pairs 16 to 25.
        assertEquals((16..25).flatMap { listOf("q$it", "a$it") }, texts())
        refresh()
        idleUntil { rows().size == 40 }
        assertEquals(listOf("q6", "a6"), texts().take(2))
        refresh()
        // The last refresh loads the remaining 10 history rows and then the default questions: 56
        // rows, 50 of history and 6 default ones, with q1 at index 6.
        idleUntil { rows().size == 56 }
        assertEquals(listOf("[ 好好学习 ]用英文怎么说", "q1", "a1"), texts().let { listOf(it[0], it[6], it[7]) })
        refresh()
        // With no history left a refresh loads nothing, and the default questions are not added
        // twice.
        idleUntil { f.viewModel.historyList.value!!.isEmpty() }
        assertEquals(56, rows().size)
    }

    @Test
    fun longPressCopiesDeletesOrSelectsAndEditModeDeletesOnlyTheSelectedRows() {
        store("1", "2", "3")
        open()
        menu("a3", R.id.copy)
        assertEquals("a3", home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        menu("a3", R.id.delete)
        assertEquals(listOf("q1", "a1", "q2", "a2", "q3"), texts().takeLast(5))
        assertFalse(stored().any { it.msg == "a3" })
        menu("a2", R.id.choices)
        // Edit mode shows the edit bar in place of the send bar and shows a select mark on each
        // row.
        assertEquals(View.VISIBLE to View.GONE, v<View>(R.id.in_edit_msg).visibility to v<View>(R.id.in_send_edit).visibility)
        assertEquals(View.VISIBLE, row("a2").findViewById<View>(R.id.select).visibility)
        v<View>(R.id.cancel).performClick()
        idleUntil { !selected("a2") }
        assertEquals(View.GONE, v<View>(R.id.in_edit_msg).visibility)
        menu("a1", R.id.choices)
        row("q1").performClick()
        row("q2").performClick()
        // Clicking q2 twice selects it and then clears it, so only a1 and q1 are deleted.
        row("q2").performClick()
        assertEquals(listOf(true, true, false), listOf("a1", "q1", "q2").map { selected(it) })
        v<View>(R.id.delete).performClick()
        idleUntil { stored().size == 3 }
        assertEquals(listOf("q2", "a2", "q3"), stored().map { it.msg })
        assertEquals(stored().map { it.msg }, texts().takeLast(3))
        assertEquals(View.VISIBLE, v<View>(R.id.in_send_edit).visibility)
    }

    @Test
    fun clearingChatHistoryInSettingsEmptiesAndReloadsTheList() {
        store("1", "2")
        open()
        // Row 2 of settings asks before clearing every chat record.
        settingsRow(2)
        assertEquals("确定要清除所有聊天记录吗？", tip().body())
        tip().confirm()
        // After clearing, the list reloads to only the six default-question rows.
        idleUntil { stored().isEmpty() && rows().size == 6 }
        assertEquals("[ 好好学习 ]用英文怎么说", texts().first())
    }

    @Test
    fun holdingTheVoiceButtonAsksForThePermissionThenSendsWhatWasHeard() {
        open()
        smsLogin("13900000005")
        v<View>(R.id.iv_input_control).performClick()
        looper.idle()
        val button = v<View>(R.id.tv_voice)
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0)).also { looper.idle() }
        // Results are pushed through the latest recognizer's shadow: partial ones update the
        // dialog's live text, final ones fill its edit field.
        fun heard(final: Boolean, text: String) = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).run {
            val b = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }
            if (final) triggerOnResults(b) else triggerOnPartialResults(b)
        }.also { looper.idle() }
        // Hold -> 去授权 -> lift -> allow: granting only grants; no toast and no voice dialog.
        touch(MotionEvent.ACTION_DOWN)
        val ask = tip()
        assertEquals("录制用户声音需要录音权限，是否前往授权？", ask.body())
        ask.confirm()
        touch(MotionEvent.ACTION_UP)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(home.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idle()
        assertEquals(0, ShadowToast.shownToastCount())
        assertSame(ask, ShadowDialog.getLatestDialog())
        // The first pass ends with ACTION_CANCEL and the cancel button, the second with ACTION_UP
        // and send; only the sent text reaches the list.
        for (send in listOf(false, true)) {
            touch(MotionEvent.ACTION_DOWN)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            heard(false, "今天")
            assertEquals("今天", dialog.findViewById<TextView>(R.id.response_text).text.toString())
            // Lifting the finger, or a parent taking the gesture, ends the press the same way.
            touch(if (send) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL)
            heard(true, "今天天气怎么样")
            assertEquals("今天天气怎么样", dialog.findViewById<TextView>(R.id.et).text.toString())
            assertTrue(listOf(R.id.send_button, R.id.cancel_button).all { dialog.findViewById<View>(it).isShown })
            dialog.findViewById<View>(if (send) R.id.send_button else R.id.cancel_button).performClick()
            looper.idle()
            assertFalse(dialog.isShowing)
            assertEquals(send, texts().contains("今天天气怎么样"))
        }
        idleUntil { stored().size == 2 }
        // One sent question leaves the trial count at 1, where two leave it at 0.
        assertEquals(1, SPUtil.getInstance().decodeInt("try"))
    }

    @Test
    fun theSpeakerReadsTheAnswerAloudWithTheChosenVoiceUntilSpeechEnds() {
        store("1")
        // Picks a voice through the tip's left button on settings row 1, then closes settings.
        settingsRow(1).run { tip().findViewById<View>(R.id.left_button).performClick(); finish() }
        open()
        // Speaking is judged by the a1 row's speak icon animation, which only runs because open()
        // marks the window visible.
        fun speaking() = rows().any { it.findViewById<TextView?>(R.id.msg)?.text == "a1" && (it.findViewById<ImageView>(R.id.speak).drawable as AnimationDrawable).isRunning }
        fun tap() = row("a1").findViewById<View>(R.id.speak).performClick()
        fun untilSpeaking() = repeat(50) { if (!speaking()) looper.runOneTask() }.also { assertTrue(speaking()) }
        tap()
        untilSpeaking()
        // The speaker value is read from the synthesizer's private params map and must match what
        // the voice choice set.
        assertEquals("5003", (field(SpeechSynthesizer::class.java, SpeechSynthesizer.getInstance(), "params") as Map<*, *>)[SpeechSynthesizer.PARAM_SPEAKER])
        looper.idle()
        assertFalse(speaking())
        tap()
        untilSpeaking()
        // Tapping again while speaking stops at once, and a later idle does not restart it.
        tap()
        assertFalse(speaking())
        looper.idle()
        assertFalse(speaking())
    }
}
