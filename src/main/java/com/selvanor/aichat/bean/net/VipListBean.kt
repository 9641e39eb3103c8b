/*
 * Holds the membership plan list returned by Api.getVipList. Each VipData is a data-binding
 * observable, but only countDown and select notify bound views when set, so changing any other
 * field after binding does not refresh the UI.
 */
package com.selvanor.aichat.bean.net

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvanor.aichat.BR

class VipListBean {

    var code = 0
    var msg: String? = null
    var data: List<VipData>? = null

    class VipData : BaseObservable() {
        var id = 0
        var name: String? = null
        var original_price //原价
                = 0f
        var current_price //现价
                = 0f
        var everyday //每天多少钱
                : String? = null
        var date : Long = 0
        var needSale = false
        var saleTitle = ""
        var saleMsg = ""
        var cycle = 0

        @get:Bindable
        var countDown = "00:00:00" //倒计时T字符串时间
            set(value) {
                field = value
                // Without this call, views bound to countDown keep showing the old text.
                notifyPropertyChanged(BR.countDown)
            }

        @get:Bindable
        var select = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.select)
            }
    }
}
