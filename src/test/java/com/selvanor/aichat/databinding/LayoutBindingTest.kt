/*
 * Checks the data-binding layouts of the app under Robolectric with the app theme. One test
 * inflates every layout file in the source tree and, for each one that is a data-binding layout,
 * confirms the generated Impl binding and that all its view fields are filled; the other binds an
 * answer row to a ChatBean and a ChatPageData and follows its select box through edit mode.
 */
package com.selvanor.aichat.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.selvanor.aichat.R
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.ui.data.ChatPageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyDataBindingLayoutInflatesIntoItsImplWithEveryView() {
        // Layout names are read from the source directory, so the test must run with the module
        // root as working directory; each name is mapped to its R.layout field by reflection.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        var bound = 0
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val plain = inflater.inflate(id, FrameLayout(inflater.context), false)
            // Only data-binding layouts carry a root tag starting with "layout/", so plain layouts
            // are skipped.
            if ((plain.tag as? String)?.startsWith("layout/") != true) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            assertNotNull(name, binding)
            assertTrue(name, binding.javaClass.simpleName.endsWith("BindingImpl"))
            // The view fields live on the generated abstract binding, the superclass of the Impl,
            // so each View or nested binding field there must be set after inflation.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    field.isAccessible = true
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
            bound++
        }
        // Exactly 41 layouts must bind, so adding or removing a data-binding layout changes this
        // count.
        assertEquals(41, bound)
    }

    @Test
    fun answerRowShowsItsMessageAndItsSelectBoxOnlyInEditMode() {
        val row = DataBindingUtil.inflate<ItemChatBg2Binding>(inflater, R.layout.item_chat_bg_2, null, false)
        val page = ChatPageData()
        row.setItem(ChatBean().apply { msg = "你好"; state = 1 })
        row.setData(page)
        row.executePendingBindings()
        assertEquals("你好", row.msg.text.toString())
        assertEquals(View.GONE, row.select.visibility)
        // The row must follow editMode without being given the page again.
        page.editMode = true
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.select.visibility)
    }
}
