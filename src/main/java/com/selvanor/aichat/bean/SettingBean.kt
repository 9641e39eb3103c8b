/*
 * Observable settings row; the secondary constructor fills every field and stores the voice name
 * as tip.
 */
package com.selvanor.aichat.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * 设置实体类
 */
class SettingBean() : BaseObservable() {
    var id: Int = -1

    @get:Bindable
    var tip: String = ""
        set(tip) {
            field = tip
            // Only tip notifies, so changes to title, icon or voiceId won't refresh bound views.
            notifyPropertyChanged(com.selvanor.aichat.BR.tip)
        }
    var title: String = ""
    var icon: Int = 0

    //音频ID
    var voiceId: Int = 0

    constructor(id: Int, icon: Int, name: String, voiceId: Int, voiceName: String) : this() {
        this.id = id
        this.icon = icon
        this.title = name
        this.voiceId = voiceId
        this.tip = voiceName

    }
}
