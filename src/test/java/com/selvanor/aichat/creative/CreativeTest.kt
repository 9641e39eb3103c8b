/*
 * Covers the creative writing flow: the template list on HomeActivity's second tab,
 * CreativeConfigActivity taking a word count and a request, and CreativeActivity streaming the
 * essay, enabling copy when it ends and saving an EssayBean. config() opens the config page
 * straight from a template serialized with GsonUtils, and create() fills both fields, clicks the
 * "生成" button and returns the activity that was started, or null when none was. Starts happen
 * after network work, so tests poll with waitFor, and settle runs after each test.
 */
package com.selvanor.aichat.creative

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvanor.aichat.ListData
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.adapter.CreativeWorkAdapter
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.ui.activity.CreativeActivity
import com.selvanor.aichat.ui.activity.CreativeConfigActivity
import com.selvanor.aichat.ui.activity.HomeActivity
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.dialog.OpenVipDialog
import com.selvanor.aichat.ui.fragment.CreativeWorkFragment
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.ObjectBoxUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selvanor.aichat.smsLogin

/** Template grid -> config page -> review, upload -> CreativeActivity streams and saves the essay. */
@RunWith(RobolectricTestRunner::class)
class CreativeTest : WithStandInServer() {
    private fun config(index: Int) = Robolectric.buildActivity(
        CreativeConfigActivity::class.java,
        Intent(MyApplication.mContext, CreativeConfigActivity::class.java).putExtra(
            CreativeConfigActivity.CREATIVE_WORK_KEY, GsonUtils.GsonString(ListData.getCreateWorkList()[index])
        )
    ).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only starts made since
     * the last read.
     */
    private fun CreativeConfigActivity.create(count: String, body: String): Intent? {
        findViewById<EditText>(R.id.text_count).setText(count)
        findViewById<EditText>(R.id.text_body).setText(body)
        findViewById<TextView>(R.id.create).also { assertEquals("生成", it.text.toString()) }.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @After
    fun settleLast() = settle()

    @Test
    fun templateBecomesAStreamedSavedEssay() {
        smsLogin("13900000001")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        lateinit var recycler: RecyclerView
        waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<CreativeWorkFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler)?.also { recycler = it } != null
        }
        val templates = ListData.getCreateWorkList()
        val adapter = recycler.adapter as CreativeWorkAdapter
        // A fresh view holder is created and bound for each template, so every title is checked
        // whether or not its row is laid out.
        val shown = templates.indices.map { i ->
            val holder = adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, i) }
            holder.binding.executePendingBindings()
            (holder.itemView as ViewGroup).getChildAt(1) as TextView
        }.map { it.text.toString() }
        assertEquals(templates.map { it.title }, shown)

        // The click needs position 1 to be laid out, which may take more looper turns.
        waitFor { recycler.findViewHolderForAdapterPosition(1) != null }
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(home).nextStartedActivity
        val config = Robolectric.buildActivity(CreativeConfigActivity::class.java, open).setup().get()
        assertEquals("作文", config.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(templates[1].workLimitTip, config.findViewById<EditText>(R.id.text_count).hint.toString())
        assertEquals(templates[1].promptTip, config.findViewById<EditText>(R.id.text_body).hint.toString())

        config.create("300", "春天")
        lateinit var next: Intent
        // The CreativeActivity start comes after the upload, so it is polled for and not read
        // right after the click.
        waitFor { shadowOf(config).nextStartedActivity?.also { next = it } != null }
        val msg = next.getStringExtra(CreativeActivity.MSG_KEY)!!
        // The request ends with the count and the body in that order.
        assertTrue(msg, msg.endsWith("300字,我的第一个要求是春天"))

        val creative = Robolectric.buildActivity(CreativeActivity::class.java, next).setup().get()
        val copy = creative.findViewById<TextView>(R.id.copy)
        // Copy stays disabled until the stream finishes, which is what the wait below relies on.
        assertEquals(false, copy.isEnabled)
        waitFor { copy.isEnabled }
        val text = creative.findViewById<TextView>(R.id.text_body).text.toString()
        assertTrue(text, text.contains("春天"))
        copy.performClick()
        val clip = MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clip.primaryClip!!.getItemAt(0).text.toString())

        val saved = ObjectBoxUtils.getAllData(EssayBean::class.java).single()
        // The saved essay records the type, the requested count 300, the length and text of the
        // shown essay, and the request sent.
        assertEquals(listOf("作文", 300, text.length, text, msg), saved.run { listOf(typeName, requestTextLength, responseTextLength, essay, requestMsg) })
        assertTrue(saved.createTime > 0 && saved.createTimeStr.isNotEmpty())
    }

    @Test
    fun createAsksForLoginThenBothFieldsThenTheTrialGate() {
        // No login here, so create sends the user to LoginActivity.
        UserBean.getLiveData()
        val config = config(4)
        assertEquals(LoginActivity::class.java.name, config.create("100", "数学")?.component?.className)

        smsLogin("13900000002")
        // Either empty field blocks the start; the toast is checked once.
        assertNull(config.create("", "数学"))
        assertEquals("数据不可为空", ShadowToast.getTextOfLatestToast())
        assertNull(config.create("100", ""))

        // Each of the two trial requests must start CreativeActivity before the next one, so the
        // third hits the VIP gate.
        repeat(2) {
            config.create("100", "数学")
            waitFor { shadowOf(config).nextStartedActivity?.component?.className == CreativeActivity::class.java.name }
        }
        config.create("100", "数学")
        assertTrue(ShadowDialog.getLatestDialog() is OpenVipDialog)
    }

    @Test
    fun everyTemplateTakesTheCountFirstAndTheBodySecond() {
        for (t in ListData.getCreateWorkList()) {
            // Formatting with 123 and "BODY" shows where each template places the count and the
            // body; the count must come first.
            val msg = String.format(t.systemPrompt, 123, "BODY")
            assertTrue(t.title, msg.indexOf("123") in 0 until msg.indexOf("BODY"))
            // The tip must name the template's limit: a wordLimit of 1000 needs "<1000)" in it.
            assertTrue(t.title, t.workLimitTip.contains("<${t.wordLimit})"))
        }
    }
}
