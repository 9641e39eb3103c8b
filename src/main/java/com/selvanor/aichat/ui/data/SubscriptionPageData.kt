/*
 * Bindable state for a subscription screen. The selected pay type (one of the two companion
 * constants) and the selected VipData both notify bindings when set, while needDialog is a plain
 * field that notifies nothing.
 */
package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.selvanor.aichat.BR
import com.selvanor.aichat.bean.net.VipListBean

class SubscriptionPageData: BaseObservable() {
    companion object {
        const val wechatPay = 0
        const val aliPay = 1
    }
    @get:Bindable
    var payType = wechatPay
        set(value) {
            field = value
            notifyPropertyChanged(BR.payType)
        }

    @get:Bindable
    var payVipBean = VipListBean.VipData()
        set(value) {
            field = value
            notifyPropertyChanged(BR.payVipBean)
        }
    var needDialog = false
}
