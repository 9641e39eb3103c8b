package com.selvanor.aichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvanor.aichat.R;

/**
 * No variables. The root is rootViewCs itself, so slot 0 doubles as that field; copy,
 * delete and choices are found by id.
 */
public class DialogChatItemMenuBindingImpl extends DialogChatItemMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by tag. Slots 1 to 3 are found by id and must match the
        // casts below.
        sViewsWithIds.put(R.id.copy, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.choices, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogChatItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChatItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are passed in field order: choices 3, copy 1, delete 2, rootViewCs 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootViewCs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and marks the binding pending until the first pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
