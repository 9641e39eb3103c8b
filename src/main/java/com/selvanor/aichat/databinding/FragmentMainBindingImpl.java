package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Hands the page's ChatPageData on to the two included bars. The root itself binds nothing.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains two includes: include_send_msg_edit in slot 1 and
        // include_edit_msg in slot 2. The size of 10 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_send_msg_edit", "include_edit_msg"},
            new int[] {1, 2},
            new int[] {R.layout.include_send_msg_edit,
                R.layout.include_edit_msg});
        // in_bubble is a plain include with no binding tag, so it is found by its id like any
        // other view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.subscription, 4);
        sViewsWithIds.put(R.id.customer_service, 5);
        sViewsWithIds.put(R.id.reset, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.in_bubble, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 inSendEdit, 0x2 inEditMsg, 0x4 data, 0x8 full rebind. -1 sets them all for the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, two includes and seven id views (3 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers ids 0 inSendEdit, 1 inEditMsg and 2 data, matching the switch
        // in onFieldChange. The plain include is wrapped by its view binding's bind.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (bindings[9] != null) ? com.selvanor.aichat.databinding.IncludeBubbleResetCatBinding.bind((android.view.View) bindings[9]) : null
            , (com.selvanor.aichat.databinding.IncludeEditMsgBinding) bindings[2]
            , (com.selvanor.aichat.databinding.IncludeSendMsgEditBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the includes makes their changes reach onFieldChange as ids 0 and 1.
        setContainedBinding(this.inEditMsg);
        setContainedBinding(this.inSendEdit);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. The includes are invalidated too so they redraw
                // with this pass.
                mDirtyFlags = 0x8L;
        }
        inSendEdit.invalidateAll();
        inEditMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since this pass runs their bindings as well.
        if (inSendEdit.hasPendingBindings()) {
            return true;
        }
        if (inEditMsg.hasPendingBindings()) {
            return true;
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
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inSendEdit.setLifecycleOwner(lifecycleOwner);
        inEditMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInSendEdit((com.selvanor.aichat.databinding.IncludeSendMsgEditBinding) object, fieldId);
            case 1 :
                return onChangeInEditMsg((com.selvanor.aichat.databinding.IncludeEditMsgBinding) object, fieldId);
            case 2 :
                return onChangeData((com.selvanor.aichat.ui.data.ChatPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInSendEdit(com.selvanor.aichat.databinding.IncludeSendMsgEditBinding inSendEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEditMsg(com.selvanor.aichat.databinding.IncludeEditMsgBinding inEditMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.ChatPageData Data, int fieldId) {
        // Single-property changes are not followed here; the includes observe data themselves.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.selvanor.aichat.ui.data.ChatPageData data = mData;

        // 0xc is the data bit 0x4 or full 0x8. Bits 0x1 and 0x2 only cause a pass to run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inEditMsg.setData(data);
            this.inSendEdit.setData(data);
        }
        // Runs after the includes receive data, so they bind the new value within the same pass.
        executeBindingsOn(inSendEdit);
        executeBindingsOn(inEditMsg);
    }
}
