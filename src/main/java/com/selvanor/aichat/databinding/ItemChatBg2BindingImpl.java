/*
 * Binds a second kind of chat row. Besides the message text and a select image whose visibility
 * follows edit mode, the item's state decides which of load, msg, mboundView4 and speak are
 * visible. setItem, setData and the property callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits in one locked swap and updates only the views whose
 * inputs changed. The item is observed under local field id 0 and the data under id 1, and
 * onFieldChange routes callbacks by that id.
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

public class ItemChatBg2BindingImpl extends ItemChatBg2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll is looked up by id into slot 6. The other slots are filled by mapBindings and cast by
        // the constructor.
        sViewsWithIds.put(R.id.ll, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChatBg2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatBg2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts fix which slot feeds which field: select is slot 1, msg 2, load 3, speak 5
        // and ll 6, with the root at 0 and mboundView4 at 4.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.load.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.msg.setTag(null);
        this.select.setTag(null);
        this.speak.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single 0x40 refresh bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask executeBindings tests (0x5d, 0x49, 0x45, 0x51,
                // 0x62), so this one bit forces a full refresh.
                mDirtyFlags = 0x40L;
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
        // Ties the item's callbacks to id 0. Bit 0x1 is in the msg, select and state masks, so a
        // new item refreshes every item-driven view.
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
        // Ties the data's callbacks to id 1. Bit 0x2 appears only in 0x62, so a new data object
        // changes only the select image's visibility.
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
        return false;
    }
    private boolean onChangeItem(com.selvanor.aichat.bean.chat.ChatBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.select
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.msg
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.state
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Item properties other than _all, select, msg and state set no bits and return false.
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Data properties other than _all and editMode set no bits and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during this pass set new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMsg = null;
        com.selvanor.aichat.bean.chat.ChatBean item = mItem;
        int itemState = 0;
        int dataEditModeViewVISIBLEViewGONE = 0;
        boolean dataEditMode = false;
        Drawable itemSelectDrawable = null;
        boolean itemSelect = false;
        boolean itemStateEquals0 = false;
        com.selvanor.aichat.ui.data.ChatPageData data = mData;
        boolean itemStateEquals2 = false;

        // 0x5d joins the item bits 0x1, 0x4, 0x8 and 0x10 with the refresh bit 0x40. When none of
        // them is set, the item is not read at all.
        if ((dirtyFlags & 0x5dL) != 0) {
            // 0x49 is refresh, msg and item, so a state or select change alone leaves the text
            // unread and unwritten.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.msg
                    itemMsg = item.getMsg();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (item != null) {
                        // read item.select
                        itemSelect = item.getSelect();
                    }


                    if ((dirtyFlags & 0x45L) != 0) {
                        if(itemSelect) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
                    itemSelectDrawable = AppCompatResources.getDrawable(this.select.getContext(), itemSelect ? R.drawable.ic_select_y : R.drawable.ic_select_n);
            }
            // 0x51 is refresh, state and item. With a null item, the state reads as 0, which shows
            // load and hides msg.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
                // For example, state 2 makes itemStateEquals2 true, so load is GONE and msg,
                // mboundView4 and speak are VISIBLE. State 1 leaves both comparisons false, so
                // only msg is visible. State 0 shows load alone.
                itemStateEquals2 = itemState == 2;
                itemStateEquals0 = itemState == 0;

                if((dirtyFlags & 0x51L) != 0) {
                    if(itemStateEquals2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemStateEquals0) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                }
            }
        }
        // 0x62 is data, editMode and refresh. A null data reads as edit mode off, so select is
        // hidden.
        if ((dirtyFlags & 0x62L) != 0) {



                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(dataEditMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read data.editMode ? View.VISIBLE : View.GONE
                dataEditModeViewVISIBLEViewGONE = ((dataEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four visibilities come from the same two comparisons. This keeps load and msg
        // opposite, and mboundView4 and speak matching.
        if ((dirtyFlags & 0x51L) != 0) {
            this.load.setVisibility(((itemStateEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView4.setVisibility(((itemStateEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.msg.setVisibility(((itemStateEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.speak.setVisibility(((itemStateEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // msg's text and its visibility use separate masks, so hiding msg for state 0 leaves its
        // last text in place.
        if ((dirtyFlags & 0x49L) != 0) {
            this.msg.setText(itemMsg);
        }
        // select's drawable follows the item and its visibility follows the data, so either can
        // change without the other.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.select, itemSelectDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.select.setVisibility(dataEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): data
        flag 2 (0x4L): item.select
        flag 3 (0x8L): item.msg
        flag 4 (0x10L): item.state
        flag 5 (0x20L): data.editMode
        flag 6 (0x40L): null
        flag 7 (0x80L): item.state==0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.state==0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.editMode ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.editMode ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.state==0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.state==0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
        flag 14 (0x4000L): itemSelect ? @drawable/ic_select_y : @drawable/ic_select_n
        flag 15 (0x8000L): item.state==2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): item.state==2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
