package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;

/**
 * Binds one SubscriptionCommentBean: avatar, name and body, plus the divider below the row, shown
 * only when status is true.
 */
public class ItemSubscriptionCommentBindingImpl extends ItemSubscriptionCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id'd view also has an expression, so all are found by tag and no id table is
        // needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public ItemSubscriptionCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, ivAvatar 1, name 2, body 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bean is a data class, not observable, so no slot is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it is part of the 0x3 mask below.
                mDirtyFlags = 0x2L;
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
            setItem((com.selvanor.aichat.bean.SubscriptionCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.SubscriptionCommentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAvatarRId = 0;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        boolean itemStatus = false;
        int itemStatusViewVISIBLEViewGONE = 0;
        com.selvanor.aichat.bean.SubscriptionCommentBean item = mItem;

        // 0x3 = item 0x1 | full 0x2. A null item clears the texts and hides the divider.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.avatarRId
                    itemAvatarRId = item.getAvatarRId();
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.status ? View.VISIBLE : View.GONE
                itemStatusViewVISIBLEViewGONE = ((itemStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.body.setText(itemContent);
            com.selvanor.aichat.adapter.BindingAdapter.load(this.ivAvatar, itemAvatarRId);
            this.mboundView4.setVisibility(itemStatusViewVISIBLEViewGONE);
            this.name.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.status ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.status ? View.VISIBLE : View.GONE
    flag mapping end*/
}
