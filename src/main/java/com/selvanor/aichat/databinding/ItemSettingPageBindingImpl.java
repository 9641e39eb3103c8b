/*
 * Fills a settings row from an observed SettingBean: icon and title change together, while the tip
 * text has its own dirty bit so a tip property change rewrites only that text. setItem registers
 * the bean in observed slot 0; its _all and tip notifications reach onChangeItem, which ORs bits
 * into the shared mask, and executeBindings later clears the mask and writes only the views whose
 * masks match.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ItemSettingPageBindingImpl extends ItemSettingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the arrow is found by id, at slot 4; icon, title and tip come from binding tags at
        // slots 1, 2 and 3.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bean in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tip.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x7 masks, so the first pass writes all three
                // views.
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
            setItem((com.selvanor.aichat.bean.SettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.SettingBean Item) {
        // Moves the listener from the previous bean to this one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in both masks, so a new bean rewrites icon, title and tip.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.selvanor.aichat.bean.SettingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.selvanor.aichat.bean.SettingBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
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
            // Snapshot and clear under the lock so changes during the pass schedule another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvanor.aichat.bean.SettingBean item = mItem;
        int itemIcon = 0;
        java.lang.String itemTip = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // Example: a tip change sets 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x7 is 2, so only the tip is
        // read and written.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.tip
                    itemTip = item.getTip();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean the icon id is 0 and the title null, which empties the title text.
            com.selvanor.aichat.adapter.BindingAdapter.load(this.icon, itemIcon);
            this.title.setText(itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tip.setText(itemTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.tip
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
