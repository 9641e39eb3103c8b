/*
 * Drives EssayHistoryActivity under Robolectric against essays written straight into the ObjectBox
 * store, checking the list, its paging, manage mode with row selection, deletion, the details page
 * and copying. Each test seeds the store with save, then open builds the page and turns the main
 * looper until the adapter holds the expected number of rows. row reaches a row's binding only
 * once the RecyclerView has made a holder for it, and clicks go through tap so posted work and
 * data binding finish before the next assertion. Told is attached to the adapter just before a
 * delete or a load and its inStep is asserted afterwards.
 */
package com.selvanor.aichat.creative

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.Told
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.databinding.ItemEssayHistoryBinding
import com.selvanor.aichat.ui.activity.EssayDetailsActivity
import com.selvanor.aichat.ui.activity.EssayHistoryActivity
import com.selvanor.aichat.utils.ObjectBoxUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "我的作品" lists, pages, selects, deletes and opens saved essays. */
@RunWith(RobolectricTestRunner::class)
class EssayHistoryTest {

    /**
     * Writes n essays numbered from 1, so the store holds "第1篇" to "第n篇" in that order;
     * responseTextLength is the essay's own length, 3 up to "第9篇" and 4 from "第10篇" on.
     */
    private fun save(n: Int) = (1..n).forEach { i ->
        ObjectBoxUtils.addData(EssayBean().apply {
            typeName = "周报"; essay = "第${i}篇"; responseTextLength = essay.length; createTimeStr = "2024-05-0$i"
        }, EssayBean::class.java)
    }

    /**
     * The adapter may still be short when setup returns, so the looper is turned until it holds
     * exactly rows items, the size of the first page.
     */
    private fun open(rows: Int): EssayHistoryActivity {
        val activity = Robolectric.buildActivity(EssayHistoryActivity::class.java).setup().get()
        waitFor { activity.recycler.adapter!!.itemCount == rows }
        return activity
    }

    private val EssayHistoryActivity.recycler get() = findViewById<RecyclerView>(R.id.recycler)
    /**
     * A holder exists only for a laid-out position, so this waits for one; rows off screen must be
     * scrolled to first, as with row 24 below.
     */
    private fun EssayHistoryActivity.row(i: Int): ItemEssayHistoryBinding {
        waitFor { recycler.findViewHolderForAdapterPosition(i) != null }
        return (recycler.findViewHolderForAdapterPosition(i) as com.selvanor.aichat.adapter.EssayHistoryAdapter.MyHolder).binding as ItemEssayHistoryBinding
    }
    private fun EssayHistoryActivity.click(id: Int) = findViewById<View>(id).tap()
    /**
     * performClick runs the listener at once, but the binding updates it causes are posted, so
     * settle lets them run before views are read.
     */
    private fun View.tap() = performClick().also { settle() }
    private fun EssayHistoryActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The page state is one object for the whole run: leave no posted change of it behind. */
    @After
    fun settleLast() = settle()

    @Test
    fun historyDeletesChosenEssaysAndOpensOne() {
        save(3)
        val history = open(3)
        assertEquals(View.GONE, history.findViewById<View>(R.id.no_data).visibility)
        // Manage mode shows a select box on each row.
        history.click(R.id.manage)
        assertEquals(View.VISIBLE, history.row(0).ivSelect.visibility)
        // Only the second row, "第2篇", is chosen, so the delete must leave the first and third.
        history.row(1).ivSelect.tap()
        // Attached right before the delete so only that change is checked.
        val told = Told(history.recycler.adapter!!)
        history.findViewById<View>(R.id.delete).performClick()
        // Sleeps without turning the looper, so work on other threads has had time while
        // main-thread posts have not run; inStep must hold in that state.
        Thread.sleep(300)
        // The row leaves the data only as the list is told of it, on the main thread.
        assertTrue(told.inStep())
        // Manage showing again means the page has left manage mode after the delete.
        waitFor { history.recycler.adapter!!.itemCount == 2 && history.findViewById<View>(R.id.manage).isShown }
        assertEquals(listOf("第1篇", "第3篇"), ObjectBoxUtils.getAllData(EssayBean::class.java).map { it.essay })

        history.click(R.id.manage)
        // In manage mode back only leaves manage mode; the page must stay open.
        history.onBackPressedDispatcher.onBackPressed()
        waitFor { history.findViewById<View>(R.id.manage).visibility == View.VISIBLE }
        assertFalse(history.isFinishing)

        // Row 1 is now "第3篇"; clicking its text starts the details page, whose intent is taken
        // from the shadow and built into a real activity.
        history.row(1).essay.performClick()
        val details = Robolectric.buildActivity(EssayDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // info joins the character count with createTimeStr: 3 characters for "第3篇".
        assertEquals(listOf("周报", "第3篇", "共3字 2024-05-03"), listOf(R.id.type, R.id.essay, R.id.info).map { details.findViewById<TextView>(it).text.toString() })
        details.findViewById<View>(R.id.copy).performClick()
        val clip = MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("第3篇", clip.primaryClip!!.getItemAt(0).text.toString())

        // Outside manage mode back closes the page.
        history.onBackPressedDispatcher.onBackPressed()
        assertTrue(history.isFinishing)
    }

    @Test
    fun emptyStoreShowsTheEmptyViewAndAPageHoldsTwenty() {
        // Built without open because with an empty store there are no rows to wait for.
        val empty = Robolectric.buildActivity(EssayHistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.no_data).visibility)

        save(25)
        // 25 saved essays show 20 on the first page.
        val history = open(20)
        val told = Told(history.recycler.adapter!!)
        // Loading more adds the last 5, 25 in all.
        history.findViewById<SmartRefreshLayout>(R.id.smart).autoLoadMore()
        waitFor { history.recycler.adapter!!.itemCount == 25 }
        assertTrue(told.inStep())
        // A second load finds nothing more: loading must end and the count stay at 25.
        history.findViewById<SmartRefreshLayout>(R.id.smart).autoLoadMore()
        waitFor { !history.findViewById<SmartRefreshLayout>(R.id.smart).isLoading }
        assertEquals(25, history.recycler.adapter!!.itemCount)
        // Scrolling gives position 24 a holder; it shows the 25th essay, so the pages follow the
        // order of saving.
        history.recycler.scrollToPosition(24)
        assertEquals("第25篇", history.row(24).essay.text.toString())
    }

    @Test
    fun selectAllFollowsTheRowsAndCancelClearsTheChoice() {
        save(2)
        val history = open(2)
        history.click(R.id.manage)
        history.row(0).ivSelect.tap()
        // With one of two rows chosen the label stays "全选"; only with both does it flip.
        assertEquals("全选", history.text(R.id.all_choice))
        history.row(1).ivSelect.tap()
        assertEquals("取消全选", history.text(R.id.all_choice))
        history.row(1).ivSelect.tap()
        // With one row chosen again, all_choice selects every row.
        history.click(R.id.all_choice)
        waitFor { history.text(R.id.all_choice) == "取消全选" }
        assertTrue(history.row(0).item!!.select && history.row(1).item!!.select)
        // A second click clears both.
        history.click(R.id.all_choice)
        waitFor { history.text(R.id.all_choice) == "全选" }
        assertFalse(history.row(0).item!!.select || history.row(1).item!!.select)

        history.click(R.id.all_choice)
        waitFor { history.text(R.id.all_choice) == "取消全选" }
        // Cancel after select-all must drop the choice, so reopening manage shows no row selected
        // and the label back at "全选".
        history.click(R.id.cancel)
        history.click(R.id.manage)
        assertEquals("全选", history.text(R.id.all_choice))
        assertFalse(history.row(0).item!!.select)
        // Delete with nothing chosen removes nothing but still ends manage mode; both essays stay
        // in the store.
        history.click(R.id.delete)
        waitFor { history.findViewById<View>(R.id.manage).visibility == View.VISIBLE }
        assertEquals(2, ObjectBoxUtils.getAllData(EssayBean::class.java).size)
    }
}
