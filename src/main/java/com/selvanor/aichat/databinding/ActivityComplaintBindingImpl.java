/*
 * Connects the root and ten id views of activity_complaint to the superclass fields and keeps a
 * dirty flag for binding passes. mapBindings fills an eleven-slot array once, and the private
 * constructor casts the slots into the superclass constructor. invalidateAll then requests a first
 * pass, which only clears the flag because nothing in the layout is bound.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 10 follow the views' order in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_back, 1);
        sViewsWithIds.put(R.id.bar_title, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.text_num_tip, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.email_tip, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.qq_tip, 8);
        sViewsWithIds.put(R.id.qq, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 sets every bit, which marks the binding dirty before the constructor's invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must exceed the highest slot, 10, or btn could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The third view argument is bindings[10], the btn TextView, and the fourth is bindings[7],
     * the email EditText; with three EditText casts, a wrong index still compiles.
     */
    private ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Frees the tag that marked this view as the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
