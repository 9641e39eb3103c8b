/*
 * Keeps one essay-history row in step with two inputs. The essay item supplies the texts, an info
 * line and the selection icon. The page data's edit mode decides whether that icon shows. Setters
 * and observed property changes only OR bits into a shared dirty mask under the object's lock and
 * request a rebind. executeBindings later takes and clears the mask and rewrites only the view
 * groups whose mask matches: 0x11 for the texts, 0x15 for the icon drawable and 0x1a for the icon
 * visibility.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ItemEssayHistoryBindingImpl extends ItemEssayHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only this view is looked up by id, at slot 5 of the binding array; slots 0 to 4 are
        // found through the layout's binding tags, which is why those views have their tags
        // cleared below.
        sViewsWithIds.put(R.id.view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEssayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, four views handed to the base class, and the info TextView at
        // 3 kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEssayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the item and slot 1 for the page
        // data, matching updateRegistration in the setters and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.essay.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x10 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 intersects all three masks (0x10 & 0x11, 0x10 & 0x15 and 0x10 & 0x1a are
                // each nonzero), so everything is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((com.selvanor.aichat.bean.create.EssayBean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selvanor.aichat.ui.data.EssayHistoryPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.create.EssayBean Item) {
        // Moves the property listener from the previous item to this one, so later select changes
        // arrive through onFieldChange slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in the 0x11 and 0x15 masks, so the texts and the icon drawable are redone
            // but not the icon visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.EssayHistoryPageData Data) {
        // Registers the page data in observed slot 1, replacing any earlier one.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls only in the 0x1a mask, so a new page data object just rewrites the icon's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts by slot, so slot 0 must stay the item and slot 1 the page data.
                return onChangeItem((com.selvanor.aichat.bean.create.EssayBean) object, fieldId);
            case 1 :
                return onChangeData((com.selvanor.aichat.ui.data.EssayHistoryPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.selvanor.aichat.bean.create.EssayBean Item, int fieldId) {
        // _all marks the whole item dirty. select sets only 0x4, which is in the 0x15 mask alone,
        // so just the selection icon is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.EssayHistoryPageData Data, int fieldId) {
        // editMode sets only 0x8, which is in the 0x1a mask alone, so just the icon's visibility
        // is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands during this pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEssay = null;
        // Values are read once into locals. A null item leaves the strings null, the length 0 and
        // the selection false; null data leaves edit mode false.
        com.selvanor.aichat.bean.create.EssayBean item = mItem;
        com.selvanor.aichat.ui.data.EssayHistoryPageData data = mData;
        java.lang.String mboundView3AndroidStringEssayHistoryInfo = null;
        java.lang.String itemTypeName = null;
        java.lang.String itemCreateTimeStr = null;
        android.graphics.drawable.Drawable itemSelectIcSelectYIcSelectN = null;
        boolean itemSelect = false;
        int itemResponseTextLength = 0;
        boolean dataEditMode = false;

        if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataEditMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.essay
                    itemEssay = item.getEssay();
                    // read item.responseTextLength
                    itemResponseTextLength = item.getResponseTextLength();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.createTimeStr
                    itemCreateTimeStr = item.getCreateTimeStr();
                }

                // The info line is a formatted resource string taking the response length and the
                // creation time, in that order; with a null item it is built from 0 and null.
                mboundView3AndroidStringEssayHistoryInfo = mboundView3.getResources().getString(R.string.essay_history_info, itemResponseTextLength, itemCreateTimeStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Picks the filled or empty selection drawable from item.select; a null item gets
                // ic_select_n.
                itemSelectIcSelectYIcSelectN = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), itemSelect ? R.drawable.ic_select_y : R.drawable.ic_select_n);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setText(null) on a TextView shows empty text, so a null item blanks these three
            // fields.
            this.essay.setText(itemEssay);
            this.mboundView3.setText(mboundView3AndroidStringEssayHistoryInfo);
            this.type.setText(itemTypeName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, itemSelectIcSelectYIcSelectN);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: null data or editMode false gives GONE, hiding the icon and freeing its
            // space; editMode true gives VISIBLE.
            this.ivSelect.setVisibility(((dataEditMode) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Data
        flag 2 (0x4L): Item.select
        flag 3 (0x8L): Data.editMode
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): Data.editMode false
        flag 6 (0x40L): Data.editMode true
        flag 7 (0x80L): Item.select false
        flag 8 (0x100L): Item.select true
    flag mapping end*/
}
