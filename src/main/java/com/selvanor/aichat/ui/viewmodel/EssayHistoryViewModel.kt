package com.selvanor.aichat.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.bean.create.EssayBean_
import com.selvanor.aichat.ui.data.EssayHistoryPageData
import com.selvanor.aichat.utils.ObjectBoxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EssayHistoryViewModel : BaseViewModel() {

    val historyList =
        MutableLiveData<List<EssayBean>>(arrayListOf())

    private val selectList = arrayListOf<EssayBean>()
    private val essayList = arrayListOf<EssayBean>()

    fun getDatabaseAllCount() =
        ObjectBoxUtils.getEssayData()?.query()?.build()?.find()?.size ?: 0

    private var count = 20L

    /**
     * Loads the next page of up to count items ordered by id, skipping what is already loaded;
     * with 40 loaded it asks for items 40 to 59.
     */
    fun getDatabaseEssayList() {
        viewModelScope.launch(Dispatchers.IO) {
            val tempList = arrayListOf<EssayBean>()
            // next page, starting after the items already loaded; one load at a time, so a second
            // one reads the offset after the first has added its page
            synchronized(essayList) {
                ObjectBoxUtils.getEssayData()?.query()?.order(EssayBean_.id)?.build()?.find(
                    essayList.size.toLong(),
                    count
                )
                    ?.let {
                        essayList.addAll(0, it)
                        tempList.addAll(0, it)
                    }
            }
            MyApplication.mHandler.post {
                // Only the newly loaded page is posted, not the whole accumulated list.
                historyList.postValue(tempList)
            }
        }
    }

    fun resetState() {
        essayList.forEach {
            it.select = false
        }
        selectList.clear()
        EssayHistoryPageData.allChoice = false
    }


    fun checkChoice(bean: EssayBean) {
        if (bean.select) {
            selectList.add(bean)
        } else {
            selectList.remove(bean)
        }
        // True only when every loaded item is selected; with nothing loaded and nothing selected
        // this is also true.
        EssayHistoryPageData.allChoice = selectList.size == essayList.size
    }

    /**
     * Toggles: clears all selections when everything is selected, otherwise adds only unselected
     * items so selectList gets no duplicates. Runs on the main thread, like checkChoice.
     */
    fun allChoice() {
        viewModelScope.launch {
            if (EssayHistoryPageData.allChoice) {
                selectList.clear()
                essayList.forEach {
                    it.select = false
                }
                EssayHistoryPageData.allChoice = false
            } else {
                essayList.forEach {
                    if (!it.select) {
                        it.select = true
                        selectList.add(it)
                    }
                }
                EssayHistoryPageData.allChoice = true
            }
        }
    }

    fun delete(toDo: (List<EssayBean>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            selectList.forEach {
                ObjectBoxUtils.deleteData(it, EssayBean::class.java)
                essayList.remove(it)
            }
            // A copy, since selectList is cleared right after the call
            toDo(selectList.toList())
            selectList.clear()
        }
    }

}
