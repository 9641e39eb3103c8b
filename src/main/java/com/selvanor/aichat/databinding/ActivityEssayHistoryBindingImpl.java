package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Binds EssayHistoryPageData to the history screen: editMode swaps manage for cancel and shows
 * the bottom bar, allChoice turns the select-all button into its undo.
 */
public class ActivityEssayHistoryBindingImpl extends ActivityEssayHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views, found by their binding tags: 1 manage, 2 cancel, 3
        // the bottom bar, 4 allChoice. Slots 5 to 9 are plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_back, 5);
        sViewsWithIds.put(R.id.smart, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bits: 0x1 data, 0x2 data.editMode, 0x4 data.allChoice, 0x8 full rebind. -1 sets them all
     * for the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityEssayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEssayHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 is data. The casts follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.allChoice.setTag(null);
        this.cancel.setTag(null);
        this.manage.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks of executeBindings, so every bound view is written.
                mDirtyFlags = 0x8L;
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
            setData((com.selvanor.aichat.ui.data.EssayHistoryPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvanor.aichat.ui.data.EssayHistoryPageData Data) {
        // Observed under slot 0, so editMode and allChoice changes reach onChangeData.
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
                return onChangeData((com.selvanor.aichat.ui.data.EssayHistoryPageData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selvanor.aichat.ui.data.EssayHistoryPageData Data, int fieldId) {
        // _all marks everything; editMode and allChoice each mark only the views that read them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allChoice) {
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
        com.selvanor.aichat.ui.data.EssayHistoryPageData data = mData;
        boolean dataEditMode = false;
        boolean dataAllChoice = false;
        java.lang.String dataAllChoiceAllChoiceAndroidStringAllChoice = null;

        // 0xb = data | editMode | full: with a null data, edit mode reads as false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
        }
        // 0xd = data | allChoice | full.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.allChoice
                    dataAllChoice = data.getAllChoice();
                }
                // read data.allChoice ? "取消全选" : @string/all_choice
                dataAllChoiceAllChoiceAndroidStringAllChoice = dataAllChoice ? "取消全选" : allChoice.getResources().getString(R.string.all_choice);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Outside edit mode only manage shows; in edit mode cancel and the bottom bar do.
            this.manage.setVisibility(((dataEditMode) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.cancel.setVisibility(((dataEditMode) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView3.setVisibility(((dataEditMode) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.allChoice, dataAllChoiceAllChoiceAndroidStringAllChoice);
        }
    }
}
