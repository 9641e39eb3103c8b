/*
 * Connects the user info layout's views to its binding, with no bound variables or expressions.
 * The constructor maps the tree into a six-entry array, gives entries 1 to 5 to the superclass
 * fields and keeps entry 0, the root layout, privately. A rebind does nothing but clear the dirty
 * flags.
 */
package com.selvanor.aichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvanor.aichat.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries 1 to 5 are found by view id; entry 0 is the root.
        sViewsWithIds.put(R.id.bar_back, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_id, 3);
        sViewsWithIds.put(R.id.bind, 4);
        sViewsWithIds.put(R.id.logout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a change to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that, with no expressions, only resets the flag.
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
        synchronized(this) {
            // Nothing is written; clearing the flags makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
