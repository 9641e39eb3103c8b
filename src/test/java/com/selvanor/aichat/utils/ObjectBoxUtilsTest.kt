/*
 * Stores ChatBean rows through ObjectBoxUtils, then reads them back in pages of twenty, newest id
 * first and filtered by conversation type, and checks that deleting one row by id shifts the first
 * page.
 */
package com.selvanor.aichat.utils

import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.ChatBean_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectBoxUtilsTest {

    /**
     * find(offset, 20) skips offset matching rows and returns at most twenty. Rows of any other
     * conversation type never match.
     */
    private fun page(offset: Long) = ObjectBoxUtils.getChatData()!!.query()
        .equal(ChatBean_.conversationType, 100)
        .orderDesc(ChatBean_.id)
        .build().find(offset, 20)

    @Test
    fun storesChatRowsAndPagesThemNewestFirstByConversationType() {
        for (i in 1..25) {
            ObjectBoxUtils.addData(ChatBean().apply { conversationType = 100; msg = "q$i" }, ChatBean::class.java)
        }
        ObjectBoxUtils.addData(ChatBean().apply { conversationType = 7; msg = "other" }, ChatBean::class.java)

        val first = page(0)
        assertEquals(20, first.size)
        assertEquals("q25", first.first().msg)
        // Of the 25 type-100 rows, offset 20 leaves the oldest five. The type-7 row is filtered
        // out.
        assertEquals(listOf("q5", "q4", "q3", "q2", "q1"), page(20).map { it.msg })

        assertEquals(true, ObjectBoxUtils.deleteChatData(first.first().id))
        assertEquals("q24", page(0).first().msg)
    }
}
