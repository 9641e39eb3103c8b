package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Binds one VipListBean.VipData to the retention card: name, formatted price and the live
 * countdown. The item is observed, so each countDown tick redraws only the countdown text.
 */
public class DialogSubscriptionCardBindingImpl extends DialogSubscriptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons are id-only and take slots 4 and 5, after root 0 and the bound texts 1..3.
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogSubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the item, at slot 0. Slots: name 1, price 2, countdown 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x7, so the next pass writes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.selvanor.aichat.bean.net.VipListBean.VipData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.net.VipListBean.VipData Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.selvanor.aichat.bean.net.VipListBean.VipData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.selvanor.aichat.bean.net.VipListBean.VipData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.countDown
        else if (fieldId == BR.countDown) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvanor.aichat.bean.net.VipListBean.VipData item = mItem;
        java.lang.String itemName = null;
        float itemCurrentPrice = 0f;
        java.lang.String mboundView2AndroidStringPriceFormatItemCurrentPrice = null;
        java.lang.String itemCountDown = null;

        // 0x5 = item 0x1 | full 0x4. With a null item the name is cleared and the price reads
        // 0.00.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.current_price
                    itemCurrentPrice = item.getCurrent_price();
                }
                // read @string/price_format(item.current_price)
                mboundView2AndroidStringPriceFormatItemCurrentPrice = mboundView2.getResources().getString(R.string.price_format, itemCurrentPrice);
        }
        // 0x7 adds the countDown bit 0x2, so a tick reaches this read alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.countDown
                    itemCountDown = item.getCountDown();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(itemName);
            this.mboundView2.setText(mboundView2AndroidStringPriceFormatItemCurrentPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setText(itemCountDown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.countDown
        flag 2 (0x4L): null
    flag mapping end*/
}
