/*
 * Concrete chat-screen binding that pushes the title into a text view and the ChatPageData into
 * both nested include bindings. Setters record the value, set a bit in mDirtyFlags and request a
 * rebind. Observed changes on the data or the includes arrive through onFieldChange and set their
 * own bits. executeBindings snapshots and clears the flags under the lock and applies only the
 * updates whose bits are set. It then runs each include's own bindings, so parent and children
 * rebind in one pass.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

public class ActivityAssistantChatBindingImpl extends ActivityAssistantChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 is the title TextView found by its binding tag, 2 is
        // the FrameLayout holding both includes, 3 and 4 are the include roots, and 5 to 9 are the
        // id-carrying views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Inside the view at slot 2, include_send_msg_edit maps to slot 3 and include_edit_msg to
        // slot 4, so the casts below read those slots as nested bindings.
        sIncludes.setIncludes(2, 
            new String[] {"include_send_msg_edit", "include_edit_msg"},
            new int[] {3, 4},
            new int[] {R.layout.include_send_msg_edit,
                R.layout.include_edit_msg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.bar_back, 6);
        sViewsWithIds.put(R.id.reset, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Bit meanings: 0x1 means the send-edit include changed, 0x2 the edit-msg include, 0x4 the
     * data, 0x8 the title and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssistantChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for inSendEdit, 1 for inEditMsg and 2 for the data object,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.selvanor.aichat.databinding.IncludeEditMsgBinding) bindings[4]
            , (com.selvanor.aichat.databinding.IncludeSendMsgEditBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.flSendEdit.setTag(null); 
        // Makes this binding the container of each include, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.inEditMsg);
        setContainedBinding(this.inSendEdit);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The includes are invalidated separately
                // below because they keep their own dirty state.
                mDirtyFlags = 0x10L;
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
        // Pending work in either include also counts, so a caller checking this binding sees
        // nested changes too.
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
        // A true result tells the caller the id was recognised.
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selvanor.aichat.ui.data.ChatPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.ChatPageData Data) {
        // Moves observer slot 2 from the previous data object to the new one, so changes on the
        // old object stop marking this binding dirty.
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
        // Passes the same owner to both includes so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inSendEdit.setLifecycleOwner(lifecycleOwner);
        inEditMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class this binding became dirty, and false leaves the
        // flags unchanged.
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
        // Only an all-fields notification from the include counts; a single-property change
        // returns false and sets no bit.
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
        // Likewise, only BR._all on the ChatPageData sets 0x4; a notification for one property
        // leaves the flags as they are.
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
        // Snapshot and clear under the lock, so bits a setter sets during this pass survive for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.selvanor.aichat.ui.data.ChatPageData data = mData;

        // 0x14 covers data (0x4) or full invalidation (0x10). For example, after setTitle alone
        // the flags are 0x8, and 0x8 & 0x14 is 0, so the includes keep their data.
        if ((dirtyFlags & 0x14L) != 0) {
            this.inEditMsg.setData(data);
            this.inSendEdit.setData(data);
        }
        // 0x18 covers title or full invalidation. After setData alone, 0x4 & 0x18 is 0, so the
        // text is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setText(title);
        }
        // Runs the includes' pending bindings after their data was set above, so they use the new
        // value in this same pass.
        executeBindingsOn(inSendEdit);
        executeBindingsOn(inEditMsg);
    }
}
