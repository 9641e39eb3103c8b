/*
 * Keeps a chat row in step with a ChatBean item and a ChatPageData data object. The item's message
 * goes into msg, its select flag picks the check image, and the page's edit mode shows or hides
 * that image. Setters and property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. The item is observed under local field id 0 and the data under id 1, which is how
 * onFieldChange routes their callbacks to onChangeItem and onChangeData.
 */
package com.selvanor.aichat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ItemChatBg1BindingImpl extends ItemChatBg1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll is looked up by id, and it lands in slot 3 of the bindings array. The
        // constructor reads slots 0 to 2 as the root, msg and the select image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemChatBg1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each index 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatBg1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (item) and 1 (data) used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.msg.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this call narrows the flags to 0x20,
        // the bit that forces every branch of executeBindings on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because 0x20 is part of every mask
                // executeBindings tests: 0x2d, 0x29, 0x25 and 0x32.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, means some view still has to be
            // written.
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
            setItem((com.selvanor.aichat.bean.chat.ChatBean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selvanor.aichat.ui.data.ChatPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.chat.ChatBean Item) {
        // Ties the item's property callbacks to local field id 0. Bit 0x1 lies in both the text
        // mask and the image mask, so a new item refreshes both.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.ChatPageData Data) {
        // Ties the data's callbacks to local field id 1. Bit 0x2 appears only in the 0x32 mask, so
        // a new data object re-evaluates just the image's visibility.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.selvanor.aichat.bean.chat.ChatBean) object, fieldId);
            case 1 :
                return onChangeData((com.selvanor.aichat.ui.data.ChatPageData) object, fieldId);
        }
        // Callbacks for any other local field id are reported as not handled and mark nothing
        // dirty.
        return false;
    }
    private boolean onChangeItem(com.selvanor.aichat.bean.chat.ChatBean Item, int fieldId) {
        // _all means every property may have changed, so the whole-item flag is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.msg
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.select
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other item properties set no bits and return false, so they cause no rebind.
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.ChatPageData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.editMode
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Data properties other than _all and editMode likewise leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving while views are
        // being written sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMsg = null;
        com.selvanor.aichat.bean.chat.ChatBean item = mItem;
        boolean dataEditMode = false;
        Drawable itemSelectDrawable = null;
        com.selvanor.aichat.ui.data.ChatPageData data = mData;
        int dataEditModeViewVISIBLEViewGONE = 0;

        // 0x2d is the union of the item bits (0x1 item, 0x4 msg, 0x8 select) and the 0x20 refresh
        // bit. Item fields are read only when one of these is set.
        if ((dirtyFlags & 0x2dL) != 0) {
            // For example, a select change sets 0x8. Because 0x8 & 0x29 is nonzero the drawable is
            // rebuilt, while 0x8 & 0x25 is zero so the message text is left as it was.
            if ((dirtyFlags & 0x29L) != 0) {
                boolean itemSelect = false;
                // With a null item, itemSelect stays false and the unselected drawable is chosen.
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }

                if ((dirtyFlags & 0x29L) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
                itemSelectDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), itemSelect ? R.drawable.ic_select_y : R.drawable.ic_select_n);
            }
            if ((dirtyFlags & 0x25L) != 0) {



                    // With a null item, itemMsg stays null and msg is given null text.
                    if (item != null) {
                        // read item.msg
                        itemMsg = item.getMsg();
                    }
            }
        }
        // 0x32 covers data (0x2), data.editMode (0x10) and the refresh bit. A null data reads as
        // edit mode off, which hides the image.
        if ((dirtyFlags & 0x32L) != 0) {



                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(dataEditMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.editMode ? View.VISIBLE : View.GONE
                dataEditModeViewVISIBLEViewGONE = ((dataEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view write is guarded by the same mask that computed its value, so only freshly
        // computed values reach the views in a pass.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemSelectDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(dataEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.msg.setText(itemMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): item.msg
        flag 3 (0x8L): item.select
        flag 4 (0x10L): data.editMode
        flag 5 (0x20L): null
        flag 6 (0x40L): data.editMode ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.editMode ? View.VISIBLE : View.GONE
        flag 8 (0x100L): itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
        flag 9 (0x200L): itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
    flag mapping end*/
}
