/*
 * Dialog confirming a chosen subscription. The VipData is bound to the layout's item variable in
 * initView, and the two buttons call back in different orders. Cancel dismisses before calling
 * cancelUnit. Confirm calls confirmUnit before dismissing, so confirmUnit runs while the dialog is
 * still showing.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import com.selvanor.aichat.BR
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewDialog
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.databinding.DialogSubscriptionCardBinding

class SubscriptionCardDialog(
    mContext: Context,
    private val bean: VipListBean.VipData,
    private val cancelUnit:()->Unit,
    private val confirmUnit:()->Unit
): BaseViewDialog<DialogSubscriptionCardBinding>(mContext) {
    override fun getLayoutView(): Int  =R.layout.dialog_subscription_card

    override fun initView() {
        binding.apply {
            setVariable(BR.item,bean)
            cancelButton.setOnClickListener{
                dismiss()
                cancelUnit()
            }
            confirmButton.setOnClickListener {
                confirmUnit()
                dismiss()
            }
        }

    }

}
