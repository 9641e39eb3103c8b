/*
 * Fills the fields of DialogVoiceInputBinding from an inflated dialog_voice_input layout and
 * tracks whether a binding pass is still due. The static id table tells mapBindings which view
 * goes into which slot of the bindings array. The private constructor casts those slots into the
 * superclass fields, and invalidateAll then schedules a first pass. With no variables and no
 * observed fields, a pass only clears the dirty bit.
 */
package com.selvanor.aichat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvanor.aichat.R;

/**
 * No variables: VoiceInputDialog switches these views between listening and editing
 * itself.
 */
public class DialogVoiceInputBindingImpl extends DialogVoiceInputBinding  {

    /**
     * Null because the layout has no data-binding includes for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by tag. Slots 1 to 9 are found by id and must match the
        // casts below.
        sViewsWithIds.put(R.id.ns, 1);
        sViewsWithIds.put(R.id.response_text, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.anim, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.cancel_text, 7);
        sViewsWithIds.put(R.id.send_button, 8);
        sViewsWithIds.put(R.id.send_text, 9);
    }
    /**
     * The root is kept only so its tag can be cleared; it is not in the id table and is found by
     * tag in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogVoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; anim is slot 5 but the first
        // view.
        super(bindingComponent, root, 0
            , (com.selvanor.aichat.widget.RecordAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only to locate it; clearing it and then calling
        // setRootTag(root) makes the root lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so any nonzero value means a pass is due.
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

    /**
     * With a local field count of 0 nothing is registered for change events, and false asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has no views to update, so it only marks the work done, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
