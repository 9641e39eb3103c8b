package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Binds data.editMode to the visibility of the whole bar: shown in edit mode, gone otherwise.
 */
public class IncludeEditMsgBindingImpl extends IncludeEditMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delete and cancel have no expression and take slots 1 and 2, after the bound root 0.
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeEditMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeEditMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: data registers in slot 0.
        super(bindingComponent, root, 1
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
                // 0x4 is flag 2, contained in the 0x7 mask in executeBindings.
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
        if (BR.data == variableId) {
            setData((com.selvanor.aichat.ui.data.ChatPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.ChatPageData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selvanor.aichat.ui.data.ChatPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.ChatPageData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.editMode
        else if (fieldId == BR.editMode) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEditMode = false;
        com.selvanor.aichat.ui.data.ChatPageData data = mData;
        int dataEditModeViewVISIBLEViewGONE = 0;

        // 0x7 = data 0x1 | editMode 0x2 | full 0x4. A null data leaves editMode false, so the bar
        // is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.editMode ? View.VISIBLE : View.GONE
                dataEditModeViewVISIBLEViewGONE = ((dataEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(dataEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.editMode
        flag 2 (0x4L): null
        flag 3 (0x8L): data.editMode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
