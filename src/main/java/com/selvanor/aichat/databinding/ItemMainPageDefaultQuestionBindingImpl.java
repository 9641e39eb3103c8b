/*
 * Fills a default-question row from a MainQuestionBean: the icon through the app's load adapter, a
 * title text and the question text. The item is stored but not observed, so edits inside the bean
 * after setItem are not shown until setItem or invalidateAll is called again. Each call only marks
 * a bit in the dirty mask and requests a rebind; executeBindings then reads the three values once
 * and writes all three views together.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ItemMainPageDefaultQuestionBindingImpl extends ItemMainPageDefaultQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view and arrow are found by id at slots 4 and 5; slots 0 to 3 come from binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMainPageDefaultQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainPageDefaultQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: setItem never calls updateRegistration, and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes all views.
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
            setItem((com.selvanor.aichat.bean.chat.MainQuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selvanor.aichat.bean.chat.MainQuestionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the other bit of the 0x3 mask, so any new item rewrites icon, title and
            // question.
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
            // Snapshot and clear under the lock so a setItem arriving mid-pass triggers its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvanor.aichat.bean.chat.MainQuestionBean item = mItem;
        int itemIcon = 0;
        java.lang.String itemQuestion = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the icon id stays 0 and both strings stay null; setText(null)
                // leaves the TextViews empty.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.question
                    itemQuestion = item.getQuestion();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvanor.aichat.adapter.BindingAdapter.load(this.icon, itemIcon);
            // mboundView2, slot 2, shows the title and question, slot 3, the question text.
            this.mboundView2.setText(itemTitle);
            this.question.setText(itemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
