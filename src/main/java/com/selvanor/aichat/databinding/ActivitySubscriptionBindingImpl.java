/*
 * Keeps the subscription screen's views in step with a SubscriptionPageData object and the VipData
 * bean it holds. setData, or a change reported on either object, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the view groups
 * they cover. Bit 0x1 stands for the bean, 0x2 for the whole data object, 0x4 for the pay type and
 * 0x8 for a full refresh. Mask 0xb drives the price text and the two visibility toggles, and mask
 * 0xe drives the two selection icons. Listeners sit in two slots, 0 for the bean and 1 for the
 * data object.
 */
package com.selvanor.aichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, 6 to 34; indexes 0 to 5 hold the
        // root and the views that carry expressions, and those are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.bar_back, 7);
        sViewsWithIds.put(R.id.bar_title, 8);
        sViewsWithIds.put(R.id.ns, 9);
        sViewsWithIds.put(R.id.user_vip_tip, 10);
        sViewsWithIds.put(R.id.vip_member, 11);
        sViewsWithIds.put(R.id.unlock_all_tip, 12);
        sViewsWithIds.put(R.id.float_rv, 13);
        sViewsWithIds.put(R.id.iv_power_1, 14);
        sViewsWithIds.put(R.id.tv_power_title_1, 15);
        sViewsWithIds.put(R.id.tv_power_body_1, 16);
        sViewsWithIds.put(R.id.iv_power_2, 17);
        sViewsWithIds.put(R.id.tv_power_title_2, 18);
        sViewsWithIds.put(R.id.tv_power_body_2, 19);
        sViewsWithIds.put(R.id.iv_power_3, 20);
        sViewsWithIds.put(R.id.tv_power_title_3, 21);
        sViewsWithIds.put(R.id.tv_power_body_3, 22);
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.pay_type, 24);
        sViewsWithIds.put(R.id.iv_scan, 25);
        sViewsWithIds.put(R.id.tv_scan, 26);
        sViewsWithIds.put(R.id.ali_pay, 27);
        sViewsWithIds.put(R.id.iv_ali, 28);
        sViewsWithIds.put(R.id.tv_ali, 29);
        sViewsWithIds.put(R.id.comment_recycler, 30);
        sViewsWithIds.put(R.id.bottom_view, 31);
        sViewsWithIds.put(R.id.subscribe_now, 32);
        sViewsWithIds.put(R.id.smooth, 33);
        sViewsWithIds.put(R.id.private_text, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 35-entry array, one entry for each index
        // 0 to 34 used below, before the private constructor hands the views on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observable slots, which onFieldChange reads: 0 for data.payVipBean
        // and 1 for data itself. Each bindings index must match the superclass parameter order, or
        // the wrong view is cast into a field or the cast fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.selvanor.aichat.widget.SmoothCheckBox) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the marker tags on the views with expressions and on the root now that mapping is
        // done; wechatPay is cleared the same way further down.
        this.ivAliSelect.setTag(null);
        this.ivScanSelect.setTag(null);
        this.llPrivate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.wechatPay.setTag(null);
        // Tags the root with this binding so later lookups on the same view return this instance.
        setRootTag(root);
        // The first pass then runs every expression even while data is still null, which gives the
        // null defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 falls inside both masks 0xb and 0xe, so the next executeBindings refreshes every
        // bound view; the lock keeps this write from racing the swap at the start of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the high bits of the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled; any other id returns false and changes nothing. A
        // value of the wrong type fails in the cast.
        if (BR.data == variableId) {
            setData((com.selvanor.aichat.ui.data.SubscriptionPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.SubscriptionPageData Data) {
        // Moves the slot-1 listener to the new object, or drops it when Data is null, so a
        // replaced object no longer marks this binding dirty.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in both masks, so a new data object refreshes the price, both visibilities
            // and both icons.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its data property changed, then queues the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true result means a
        // dirty bit was set, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPayVipBean((com.selvanor.aichat.bean.net.VipListBean.VipData) object, fieldId);
            case 1 :
                return onChangeData((com.selvanor.aichat.ui.data.SubscriptionPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPayVipBean(com.selvanor.aichat.bean.net.VipListBean.VipData DataPayVipBean, int fieldId) {
        // Only a whole-object notice on the bean marks it dirty. A notice for one bean property
        // returns false, so a change to current_price or cycle alone refreshes nothing until data
        // reports payVipBean or _all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.SubscriptionPageData Data, int fieldId) {
        // BR._all means the whole object changed and marks all data-driven views. BR.payVipBean
        // marks only the 0x1 group, and BR.payType only the 0x4 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // payVipBean
        else if (fieldId == BR.payVipBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // payType
        else if (fieldId == BR.payType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids on the data object are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below stay in place when data or the bean is null: price 0, pay type 0,
        // cycle 0.
        java.lang.String mboundView4AndroidStringPriceFormatDataPayVipBeanCurrentPrice = null;
        int dataPayVipBeanCycle = 0;
        com.selvanor.aichat.ui.data.SubscriptionPageData data = mData;
        int dataPayType = 0;
        boolean dataPayTypeInt0 = false;
        boolean dataPayTypeInt1 = false;
        boolean dataPayVipBeanCycleInt1 = false;
        com.selvanor.aichat.bean.net.VipListBean.VipData dataPayVipBean = null;
        float dataPayVipBeanCurrentPrice = 0;
        android.graphics.drawable.Drawable ivScanSelectAndroidDrawableIcSelectYIvScanSelectAndroidDrawableIcSelectN = null;
        android.graphics.drawable.Drawable ivAliSelectAndroidDrawableIcSelectYIvAliSelectAndroidDrawableIcSelectN = null;
        int dataPayVipBeanCycleInt1ViewGONEViewVISIBLE = 0;
        int dataPayVipBeanCycleInt1ViewVISIBLEViewGONE = 0;

        // Runs when the bean, the data object or a full refresh is dirty (0x1, 0x2 or 0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.payVipBean
                    dataPayVipBean = data.getPayVipBean();
                }
            // Re-points the slot-0 listener at the bean data now holds, or drops it when the bean
            // or data is null, so onChangeDataPayVipBean follows the current bean.
            updateRegistration(0, dataPayVipBean);


                // With a null bean current_price stays 0, so the text is price_format filled with
                // 0.0; a price of 29.9 would be passed to the same format as 29.9f.
                if (dataPayVipBean != null) {
                    // read data.payVipBean.current_price
                    dataPayVipBeanCurrentPrice = dataPayVipBean.getCurrent_price();
                }
            // read @string/price_format(data.payVipBean.current_price)
            mboundView4AndroidStringPriceFormatDataPayVipBeanCurrentPrice = mboundView4.getResources().getString(R.string.price_format, dataPayVipBeanCurrentPrice);
        }
        // Runs for 0x2, 0x4 or 0x8; a change of the bean alone (0x1) leaves the icons as they are.
        if ((dirtyFlags & 0xeL) != 0) {

                // With null data payType stays 0. Traced below: 0 gives ic_select_y on
                // ivScanSelect and ic_select_n on ivAliSelect, 1 gives the reverse, and any other
                // value, say 2, gives ic_select_n on both.
                if (data != null) {
                    // read data.payType
                    dataPayType = data.getPayType();
                }


                // read data.payType == 0
                dataPayTypeInt0 = (dataPayType) == (0);
                // read data.payType == 1
                dataPayTypeInt1 = (dataPayType) == (1);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataPayTypeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(dataPayTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read data.payType == 0 ? @drawable/ic_select_y : @drawable/ic_select_n
            ivScanSelectAndroidDrawableIcSelectYIvScanSelectAndroidDrawableIcSelectN = dataPayTypeInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivScanSelect.getContext(), R.drawable.ic_select_y) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivScanSelect.getContext(), R.drawable.ic_select_n);
            // read data.payType == 1 ? @drawable/ic_select_y : @drawable/ic_select_n
            ivAliSelectAndroidDrawableIcSelectYIvAliSelectAndroidDrawableIcSelectN = dataPayTypeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAliSelect.getContext(), R.drawable.ic_select_y) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAliSelect.getContext(), R.drawable.ic_select_n);
        }
        // Uses the same mask as the price block, so dataPayVipBean already holds the bean read
        // there; a null bean leaves cycle at 0.
        if ((dirtyFlags & 0xbL) != 0) {

                if (dataPayVipBean != null) {
                    // read data.payVipBean.cycle
                    dataPayVipBeanCycle = dataPayVipBean.getCycle();
                }


                // read data.payVipBean.cycle == 1
                dataPayVipBeanCycleInt1 = (dataPayVipBeanCycle) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(dataPayVipBeanCycleInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.payVipBean.cycle == 1 ? View.GONE : View.VISIBLE
                dataPayVipBeanCycleInt1ViewGONEViewVISIBLE = ((dataPayVipBeanCycleInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // cycle 1 shows llPrivate and hides wechatPay; any other value, including the 0 from a
        // null bean, does the opposite, so exactly one of the two is visible.
        if ((dirtyFlags & 0xbL) != 0) {

                // read data.payVipBean.cycle == 1 ? View.VISIBLE : View.GONE
                dataPayVipBeanCycleInt1ViewVISIBLEViewGONE = ((dataPayVipBeanCycleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both icons are written together and only in a pass where the pay type could have
        // changed.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAliSelect, ivAliSelectAndroidDrawableIcSelectYIvAliSelectAndroidDrawableIcSelectN);
            ImageViewBindingAdapter.setImageDrawable(this.ivScanSelect, ivScanSelectAndroidDrawableIcSelectYIvScanSelectAndroidDrawableIcSelectN);
        }
        // Price text and both visibilities are written in one group, so they always reflect the
        // same bean.
        if ((dirtyFlags & 0xbL) != 0) {
            this.llPrivate.setVisibility(dataPayVipBeanCycleInt1ViewVISIBLEViewGONE);
            this.mboundView4.setText(mboundView4AndroidStringPriceFormatDataPayVipBeanCurrentPrice);
            this.wechatPay.setVisibility(dataPayVipBeanCycleInt1ViewGONEViewVISIBLE);
        }
    }
}
