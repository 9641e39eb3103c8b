/*
 * Concrete agreement binding that resolves the layout's views once and otherwise runs an empty
 * rebind cycle. The public constructor lets mapBindings fill a seven-slot array from the id table.
 * The private constructor casts those slots into the base fields in parameter order. The closing
 * invalidateAll marks the binding dirty, so the next rebind in executeBindings just clears the
 * flag.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the LinearLayout root, so the six ids use slots 1 to 6, matching the size 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.barBack, 2);
        sViewsWithIds.put(R.id.barTitle, 3);
        sViewsWithIds.put(R.id.barSetting, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAgreementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the constructor: barSetting is slot 4 but precedes barTitle,
        // which is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag used while mapping, now that the root is held in a field.
        this.rootLayout.setTag(null);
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

    /**
     * Returns true for any id without storing anything.
     */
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
        // Clearing the flags is the whole rebind, since no view content depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
