/*
 * Declares the binding for the item_essay_history layout. It exposes the essay, type and ivSelect
 * views plus a plain View named view. It keeps an EssayHistoryPageData in mData and an EssayBean
 * in mItem for the subclass to bind. Instances come from the inflate overloads, which build the
 * layout through ViewDataBinding.inflateInternal, or from the bind overloads, which wrap an
 * already inflated view; both use the item_essay_history layout id. The setters are abstract, so
 * what each variable drives is decided by the subclass.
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

public abstract class ItemEssayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView essay;

    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.TextView type;

    @NonNull
    public final android.view.View view;

    @Bindable
    protected com.selvanor.aichat.ui.data.EssayHistoryPageData mData;

    @Bindable
    protected com.selvanor.aichat.bean.create.EssayBean mItem;

    /**
     * The subclass passes in the four views it located in the layout; the final fields keep them
     * for the life of the binding.
     */
    protected ItemEssayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView essay
        , android.widget.ImageView ivSelect
        , android.widget.TextView type
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.essay = essay;
        this.ivSelect = ivSelect;
        this.type = type;
        this.view = view;
    }

    /**
     * Only the subclass can store the value and mark views for update; getData reads the field
     * without triggering any rebind.
     */
    public abstract void setData(@Nullable com.selvanor.aichat.ui.data.EssayHistoryPageData Data);
    @Nullable
    public com.selvanor.aichat.ui.data.EssayHistoryPageData getData() {
        return mData;
    }

    /**
     * The same holds for the item: setting mItem without this method would leave the views
     * unchanged.
     */
    public abstract void setItem(@Nullable com.selvanor.aichat.bean.create.EssayBean Item);
    @Nullable
    public com.selvanor.aichat.bean.create.EssayBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEssayHistoryBinding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_essay_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEssayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached.
        return ViewDataBinding.<ItemEssayHistoryBinding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_essay_history, null, false, component);
    }
    @NonNull
    public static ItemEssayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEssayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means the view must come from the item_essay_history layout named here.
        return (ItemEssayHistoryBinding)bind(component, view, com.selvanor.aichat.R.layout.item_essay_history);
    }
}
