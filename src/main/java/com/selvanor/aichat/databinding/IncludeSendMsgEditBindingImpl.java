package com.selvanor.aichat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Binds data editMode and voiceInputMode. editMode hides the whole bar; voiceInputMode swaps etMsg
 * for tvVoice and the switch icon for the keyboard one.
 */
public class IncludeSendMsgEditBindingImpl extends IncludeSendMsgEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSend is id-only and takes slot 4, after root 0 and bound views 1..3. Hence the array
        // size 5 below.
        sViewsWithIds.put(R.id.iv_send, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSendMsgEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSendMsgEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: ivInputControl 1, etMsg 2, tvVoice 3, ivSend 4. One observable slot, for data.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.selvanor.aichat.widget.PressedView) bindings[3]
            );
        this.etMsg.setTag(null);
        this.ivInputControl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, contained in both masks in executeBindings (0xb and 0xd).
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
        // data.voiceInputMode
        else if (fieldId == BR.voiceInputMode) {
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
        boolean dataEditMode = false;
        boolean dataVoiceInputMode = false;
        com.selvanor.aichat.ui.data.ChatPageData data = mData;
        int dataEditModeViewGONEViewVISIBLE = 0;
        int dataVoiceInputModeViewGONEViewVISIBLE = 0;
        int dataVoiceInputModeViewVISIBLEViewGONE = 0;
        Drawable dataVoiceInputModeIcKeyboardIcRecord = null;

        // 0xb = data 0x1 | editMode 0x2 | full 0x8. A null data leaves editMode false, so the bar
        // is shown.
        if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.editMode
                    dataEditMode = data.getEditMode();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataEditMode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.editMode ? View.GONE : View.VISIBLE
                dataEditModeViewGONEViewVISIBLE = ((dataEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd = data 0x1 | voiceInputMode 0x4 | full 0x8. A null data means text input.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.voiceInputMode
                    dataVoiceInputMode = data.getVoiceInputMode();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataVoiceInputMode) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
            }
                // read data.voiceInputMode ? View.GONE : View.VISIBLE
                dataVoiceInputModeViewGONEViewVISIBLE = ((dataVoiceInputMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.voiceInputMode ? View.VISIBLE : View.GONE
                dataVoiceInputModeViewVISIBLEViewGONE = ((dataVoiceInputMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.voiceInputMode ? @drawable/ic_main_page_conversation_bar_keyboard : @drawable/ic_main_page_conversation_bar_record
                dataVoiceInputModeIcKeyboardIcRecord = AppCompatResources.getDrawable(this.ivInputControl.getContext(), dataVoiceInputMode ? R.drawable.ic_main_page_conversation_bar_keyboard : R.drawable.ic_main_page_conversation_bar_record);
        }
        // etMsg is always the opposite of tvVoice.
        if ((dirtyFlags & 0xdL) != 0) {
            this.etMsg.setVisibility(dataVoiceInputModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivInputControl, dataVoiceInputModeIcKeyboardIcRecord);
            this.tvVoice.setVisibility(dataVoiceInputModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(dataEditModeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.editMode
        flag 2 (0x4L): data.voiceInputMode
        flag 3 (0x8L): null
        flag 4 (0x10L): data.editMode ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.editMode ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.voiceInputMode ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data.voiceInputMode ? View.GONE : View.VISIBLE
        flag 8 (0x100L): data.voiceInputMode ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.voiceInputMode ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.voiceInputMode ? @drawable/ic_main_page_conversation_bar_keyboard : @drawable/ic_main_page_conversation_bar_record
        flag 11 (0x800L): data.voiceInputMode ? @drawable/ic_main_page_conversation_bar_keyboard : @drawable/ic_main_page_conversation_bar_record
    flag mapping end*/
}
