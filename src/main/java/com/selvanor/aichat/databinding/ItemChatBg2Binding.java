/*
 * Holds the view references and the item and data variables for the item_chat_bg_2 row, and
 * provides the ways to create it. The inflate overloads build the layout from a LayoutInflater,
 * and the bind overloads attach to an already inflated view. Every overload ends in a
 * ViewDataBinding helper called with the item_chat_bg_2 layout id. The getters return mItem and
 * mData as stored, without touching any view.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the id'd views of item_chat_bg_2 and its two bindable variables. The concrete subclass
 * supplies the setters.
 */
public abstract class ItemChatBg2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final android.widget.ImageView load;

    @NonNull
    public final android.widget.TextView msg;

    @NonNull
    public final android.widget.ImageView select;

    @NonNull
    public final android.widget.ImageView speak;

    @Bindable
    protected com.selvanor.aichat.bean.chat.ChatBean mItem;

    @Bindable
    protected com.selvanor.aichat.ui.data.ChatPageData mData;

    /**
     * The subclass passes in the views it located in the inflated layout. _localFieldCount is how
     * many observable variables it tracks, which is 2 in ItemChatBg2BindingImpl.
     */
    protected ItemChatBg2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll
        , android.widget.ImageView load
        , android.widget.TextView msg
        , android.widget.ImageView select
        , android.widget.ImageView speak
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.load = load;
        this.msg = msg;
        this.select = select;
        this.speak = speak;
    }

    /**
     * Left abstract so the subclass can register the item for property callbacks and mark views
     * dirty; assigning mItem directly would skip both steps.
     */
    public abstract void setItem(@Nullable com.selvanor.aichat.bean.chat.ChatBean Item);
    @Nullable
    public com.selvanor.aichat.bean.chat.ChatBean getItem() {
        return mItem;
    }

    public abstract void setData(@Nullable com.selvanor.aichat.ui.data.ChatPageData Data);
    @Nullable
    public com.selvanor.aichat.ui.data.ChatPageData getData() {
        return mData;
    }

    @NonNull
    public static ItemChatBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are passed through unchanged to the
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatBg2Binding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_chat_bg_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatBg2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatBg2Binding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_chat_bg_2, null, false, component);
    }
    @NonNull
    public static ItemChatBg2Binding bind(@NonNull View view) {
        // For a view already inflated from item_chat_bg_2, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatBg2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ItemChatBg2Binding, so the view must come from the item_chat_bg_2
        // layout named here.
        return (ItemChatBg2Binding)bind(component, view, com.selvanor.aichat.R.layout.item_chat_bg_2);
    }
}
