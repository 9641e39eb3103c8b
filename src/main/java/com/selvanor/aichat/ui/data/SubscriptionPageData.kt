package com.selvanor.aichat.ui.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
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
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var payVipBean = VipListBean.VipData()
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }
    /**
     * Not observable, so changes here do not refresh any bound view.
     */
    var needDialog = false
}
