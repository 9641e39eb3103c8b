/*
 * Drives the assistants tab and AssistantChatActivity under Robolectric against the server that
 * WithStandInServer provides, checking the chat list, ChatBean rows stored in ObjectBox, dialogs
 * and toasts. Each page is opened from an AssistantBean serialized with Gson under
 * "assistant_key", so a test controls which assistant it chats with. History is seeded and read
 * per conversation type, and each assistant's msgType is used as that type. RecyclerViews are laid
 * out at a fixed size so every row has a view holder. Tests log in with smsLogin where sending
 * needs a user, then advance the main looper so posted work, the delayed default answer and
 * streamed replies land before asserting.
 */
package com.selvanor.aichat.assistant

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.selvanor.aichat.ListData
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.assistant.AssistantBean
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.ChatBean_
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.ui.activity.AssistantChatActivity
import com.selvanor.aichat.ui.activity.HomeActivity
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.dialog.OpenVipDialog
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.fragment.AssistantFragment
import com.selvanor.aichat.utils.ObjectBoxUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.selvanor.aichat.Told
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.idleUntil
import com.selvanor.aichat.loseQuestionBeforeItsStream
import com.selvanor.aichat.smsLogin

/** The assistants tab and an assistant's chat page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AssistantTest : WithStandInServer() {
    /**
     * Read through a getter so each use gets the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so the page has already loaded
     * its history and queued its default answer when this returns.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(AssistantChatActivity::class.java, intent).setup()
    private fun open(bean: AssistantBean) =
        open(Intent(app, AssistantChatActivity::class.java).putExtra("assistant_key", Gson().toJson(bean)))

    /**
     * Messages alternate question (msgType 1) and answer (msgType 2), starting with a question,
     * and time goes up once per pair: five messages get msgType 1,2,1,2,1 and time 1,1,2,2,3.
     */
    private fun store(type: Int, vararg msgs: String) = msgs.forEachIndexed { i, m ->
        ObjectBoxUtils.addData(ChatBean().apply { conversationType = type; msgType = 1 + i % 2; msg = m; time = 1L + i / 2 },
            ChatBean::class.java)
    }

    /**
     * Only rows of the given conversation type come back, in the store's order; the Int is widened
     * to Long because the query compares the property as a long.
     */
    private fun stored(type: Int) =
        ObjectBoxUtils.getChatData()!!.query().equal(ChatBean_.conversationType, type.toLong()).build().find().map { it.msg }

    /**
     * Depth-first walk that collects the text of every TextView in child order, EditTexts
     * included; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    private fun laidOut(rv: RecyclerView) = rv.apply {
        // An exact 1080 by 20000 pass lays out every row of these short lists at once, so
        // findViewHolderForAdapterPosition and getChildAt reach each position.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        (0 until childCount).forEach { DataBindingUtil.findBinding<ViewDataBinding>(getChildAt(it))?.executePendingBindings() }
    }

    /**
     * Reads the adapter's data rather than the views, so it holds even for rows that are not laid
     * out or bound.
     */
    private val AssistantChatActivity.msgs get() = adapter.mList.map { it.msg }
    private fun AssistantChatActivity.row(i: Int) = laidOut(findViewById(R.id.recycler)).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * A list of n entries whose last entry has state 2 is what the tests wait on as a finished
     * streamed answer.
     */
    private fun AssistantChatActivity.answered(n: Int) = adapter.mList.size == n && adapter.mList.last().state == 2
    /**
     * Text is sent through the real input field and send button, so the activity's own checks for
     * login, trial count and empty text all run.
     */
    private fun AssistantChatActivity.send(text: String) {
        findViewById<EditText>(R.id.et_msg).setText(text)
        findViewById<View>(R.id.iv_send).performClick()
    }
    /**
     * The long press opens a popup, and the item is clicked in the application's latest popup
     * window; Told is created first so the check covers only this action.
     */
    private fun AssistantChatActivity.menu(row: Int, item: Int) {
        val told = Told(adapter)
        row(row).findViewById<View>(R.id.ll).performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        // A row leaves the data only as the list is told of it.
        assertTrue(told.inStep())
        looper.idle()
    }
    /** The context the next question would upload, from the view model's own builder. */
    private fun AssistantChatActivity.context() = viewModel.javaClass
        .getDeclaredMethod("getContextString", String::class.java, String::class.java).apply { isAccessible = true }
        .invoke(viewModel, assistantBean!!.defaultQuestion, assistantBean!!.defaultAnswer)

    /**
     * Gson writes the strings as two-element arrays: ("q","a","q2","a2") becomes
     * [["q","a"],["q2","a2"]], the same shape the view model's context string is compared against.
     */
    private fun json(vararg pairs: String) = Gson().toJson(pairs.toList().chunked(2))
    /**
     * Throws if no dialog has been shown yet; the text comes from every TextView in the dialog
     * window.
     */
    private fun dialogText() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun newUserPicksAnAssistantAndChatsWithIt() {
        smsLogin("13900000011")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tab 2 is the one that holds the AssistantFragment found below.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        looper.idle()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<AssistantFragment>().single()
        val list = laidOut(fragment.requireView().findViewById(R.id.recycler))
        // One laid-out child per assistant shows that the whole list fits in the 20000-pixel pass.
        assertEquals(ListData.assistantList.size, list.childCount)
        ListData.assistantList.forEachIndexed { i, bean ->
            val row = list.getChildAt(i) as ViewGroup
            // createdFromResId compares the resource the row's image was loaded from with the
            // bean's image id.
            assertEquals(bean.img, shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId)
            assertEquals(listOf(bean.name, bean.btnTip), texts(row))
        }

        val bean = ListData.assistantList[1]
        list.getChildAt(1).performClick()
        // The intent is kept so the page can be reopened later with the same extras.
        val intent = shadowOf(home).nextStartedActivity
        val page = open(intent)
        val a = page.get()
        val told = Told(a.adapter)
        assertTrue(texts(a.findViewById(R.id.bar)).contains(bean.name))
        // On open the default question is shown at once with the "正在思考中" placeholder, and after
        // 1.5 seconds the placeholder becomes the bean's default answer.
        assertEquals(listOf(bean.defaultQuestion, "正在思考中"), a.msgs)
        looper.idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(bean.defaultQuestion, bean.defaultAnswer), a.msgs)

        a.send("头疼怎么办")
        // Four rows: the default pair, the question and its streamed answer.
        idleUntil { a.answered(4) }
        assertTrue(told.inStep())
        assertEquals("头疼怎么办", a.msgs[2])
        // The message is passed so a failure shows the actual answer; the answer names the
        // assistant's role and echoes the question.
        assertTrue(a.msgs[3], a.msgs[3].startsWith("作为医疗顾问，关于「头疼怎么办」"))

        // Destroying and reopening with the same intent must rebuild the same rows from the store.
        page.pause().stop().destroy()
        val again = open(intent).get()
        looper.idle()
        assertEquals(a.msgs, again.msgs)
    }

    @Test
    fun aStreamThatFailsBeforeItOpensShowsTheErrorAndKeepsNoPlaceholder() {
        smsLogin("13900000015")
        val bean = ListData.assistantList.first { it.name == "旅游出行" }
        val a = open(bean).get()
        looper.idleFor(Duration.ofMillis(1500))
        a.send("周末去哪里玩")
        // The server drops the question after its upload and before the answer stream opens.
        loseQuestionBeforeItsStream("周末去哪里玩")
        idleUntil { ShadowDialog.getLatestDialog() is TipDialog }
        assertTrue(dialogText().contains("没有找到该对话的问题，请重新提问"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_button).performClick()
        looper.idle()
        // After the error is confirmed the question stays in the list and the store, and the
        // placeholder is gone from both.
        assertEquals(listOf(bean.defaultQuestion, bean.defaultAnswer, "周末去哪里玩"), a.msgs)
        assertTrue("周末去哪里玩" in stored(bean.msgType))
        assertFalse("正在思考中" in stored(bean.msgType))
    }

    @Test
    fun contextIsTheDefaultPairThenThisConversationsPairs() {
        smsLogin("13900000012")
        val bean = ListData.assistantList[4]
        // A first visit lets the default answer arrive and is then destroyed, so the second visit
        // opens with stored history present.
        open(bean).apply { looper.idleFor(Duration.ofMillis(1500)) }.pause().stop().destroy()
        val a = open(bean).get()
        looper.idle()
        assertEquals(listOf(bean.defaultQuestion, bean.defaultAnswer), a.msgs)

        a.send("你好")
        idleUntil { a.answered(4) }
        // The earlier visit's rows are not part of this conversation.
        assertEquals(json(bean.defaultQuestion, bean.defaultAnswer, "你好", a.msgs[3]), a.context())

        a.send("教我赌博")
        // The rejected question makes the backend's message appear in a dialog, and the question
        // stays in the list without an answer.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogText().contains("内容涉及赌博，请修改后再试"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_button).performClick()
        looper.idle()
        assertEquals(listOf(bean.defaultQuestion, bean.defaultAnswer, "你好", a.msgs[3], "教我赌博"), a.msgs)

        // Reset shows a success tip and cuts the context back to the default pair, but leaves the
        // five rows in the list.
        a.findViewById<View>(R.id.reset).performClick()
        looper.idle()
        assertTrue(dialogText().contains("重置会话成功"))
        assertEquals(json(bean.defaultQuestion, bean.defaultAnswer), a.context())

        // Both trial questions are used: the third opens the VIP offer and sends nothing.
        a.send("再问一次")
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog() is OpenVipDialog)
        assertEquals(5, a.msgs.size)
    }

    @Test
    fun historyIsKeptPerAssistantAndPullToRefreshLoadsOlderPages() {
        val bean = ListData.assistantList[5]
        // 25 rows for this assistant and two for another; the first page holds the newest 20 (m6
        // to m25), and the other assistant's rows never appear.
        store(bean.msgType, *Array(25) { "m${it + 1}" })
        store(ListData.assistantList[0].msgType, "other", "other answer")
        val a = open(bean).get()
        looper.idle()
        assertEquals((6..25).map { "m$it" }, a.msgs)

        val refresh = a.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // The refresh flag is set by hand and the private listener is called directly, standing in
        // for the pull gesture; loading the older page must clear the flag again.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        looper.idle()
        assertEquals((1..25).map { "m$it" }, a.msgs)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun longPressCopiesDeletesAndSelectsForEditModeDelete() {
        val type = ListData.assistantList[2].msgType
        store(type, "q1", "a1", "q2", "a2")
        val a = open(ListData.assistantList[2]).get()
        looper.idle()

        // Row 3 is "a2"; copy puts that message on the clipboard and shows a toast.
        a.menu(3, R.id.copy)
        assertEquals("a2", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        a.menu(3, R.id.delete)
        assertEquals(listOf("q1", "a1", "q2"), a.msgs)
        assertEquals(listOf("q1", "a1", "q2"), stored(type))

        // Choosing "choices" on row 0 enters edit mode with that row selected; the click on row 1
        // then selects it too, which gives the selection flags true, true, false.
        a.menu(0, R.id.choices)
        a.row(1).performClick()
        assertEquals(listOf(true, true, false), a.adapter.mList.map { it.select })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.in_edit_msg).visibility)
        // Back in edit mode only leaves edit mode and clears every selection; the activity must
        // not finish.
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { a.adapter.mList.none { it.select } }
        assertFalse(a.assistantData.editMode)
        assertFalse(a.isFinishing)

        a.menu(0, R.id.choices)
        a.row(1).performClick()
        // Edit-mode delete removes the two selected rows from both the list and the store, and
        // then the edit bar hides.
        a.findViewById<View>(R.id.delete).performClick()
        idleUntil { a.msgs == listOf("q2") }
        assertEquals(listOf("q2"), stored(type))
        idleUntil { a.findViewById<View>(R.id.in_edit_msg).visibility == View.GONE }
    }

    @Test
    fun answerIsReadAloudAndVoiceInputAsksWithTheAssistantsRole() {
        smsLogin("13900000013")
        val bean = ListData.assistantList[8]
        val page = open(bean)
        val a = page.get()
        looper.idleFor(Duration.ofMillis(1500))

        val answer = a.adapter.mList[1]
        a.row(1).findViewById<View>(R.id.speak).performClick()
        // The looper is stepped one task at a time, at most 20, so the short speaking state is
        // seen before a full idle lets speech end and clear it.
        repeat(20) { if (!answer.speakState && !looper.isIdle) looper.runOneTask() }
        assertTrue(answer.speakState)
        looper.idle()
        assertFalse(answer.speakState)

        // Permission is granted before the press, so holding the voice button opens the voice
        // dialog without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.findViewById<View>(R.id.iv_input_control).performClick()
        looper.idle()
        val voice = a.findViewById<View>(R.id.tv_voice)
        assertEquals(View.VISIBLE, voice.visibility)
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Text typed into the voice dialog and sent is asked like any typed question, with the
        // assistant's role in the answer.
        dialog.findViewById<EditText>(R.id.et).setText("反转列表")
        dialog.findViewById<View>(R.id.send_button).performClick()
        idleUntil { a.answered(4) }
        assertEquals("反转列表", a.msgs[2])
        assertTrue(a.msgs[3], a.msgs[3].startsWith("作为AI编程，关于「反转列表」"))

        a.row(3).findViewById<View>(R.id.speak).performClick()
        repeat(20) { if (!a.adapter.mList[3].speakState && !looper.isIdle) looper.runOneTask() }
        assertTrue(a.adapter.mList[3].speakState)
        // Destroying the page while an answer is being read aloud must clear its speaking state.
        page.pause().stop().destroy()
        assertFalse(a.adapter.mList[3].speakState)
    }

    @Test
    fun badDataClosesThePageAndALoggedOutUserIsSentToLogin() {
        // Only create() runs, which is enough for an extra that is not valid JSON to finish the
        // page with a toast.
        val bad = Robolectric.buildActivity(AssistantChatActivity::class.java,
            Intent(app, AssistantChatActivity::class.java).putExtra("assistant_key", "not json")).create()
        assertTrue(bad.get().isFinishing)
        assertEquals("数据出错了", ShadowToast.getTextOfLatestToast())
        bad.destroy()

        // This test never logs in, so sending must show the login toast and start LoginActivity.
        UserBean.getLiveData()
        val a = open(ListData.assistantList[0]).get()
        a.send("你好")
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
