/*
 * Captures the tip dialog's root and four text views from the views array that mapBindings fills,
 * then hands the four to the superclass. The dirty flag is the only state: invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it without touching any view, since the layout
 * binds no expressions.
 */
package com.selvanor.aichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvanor.aichat.R;

/**
 * Like the agree dialog: no variables, four views found by id. TipDialog sets their texts and
 * listeners after inflation.
 */
public class DialogTipBindingImpl extends DialogTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by tag. Slots 1 to 4 are found by id and must match the
        // casts below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text_body, 2);
        sViewsWithIds.put(R.id.left_button, 3);
        sViewsWithIds.put(R.id.right_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending before its first pass; invalidateAll then
     * sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots hold the root at 0 and the four ids at 1 through 4; an id mapped to a higher
        // index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are passed in field order: leftButton 3, rightButton 4, textBody 2, title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and ignored, since this binding stores no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
