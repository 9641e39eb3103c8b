/*
 * Declares the binding for the item_creative_work layout, which exposes no view fields and one
 * CreativeWorkBean variable, mItem. Callers obtain an instance from the inflate or bind overloads,
 * each resolving to a ViewDataBinding helper with the item_creative_work layout id. They then
 * supply the bean through setItem, which the subclass implements.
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

public abstract class ItemCreativeWorkBinding extends ViewDataBinding {
    @Bindable
    protected com.selvanor.aichat.bean.create.CreativeWorkBean mItem;

    /**
     * Takes no views, so callers reach none of the layout's views through this class.
     */
    protected ItemCreativeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the bean and schedules a rebind; getItem only reads what was stored.
     */
    public abstract void setItem(@Nullable com.selvanor.aichat.bean.create.CreativeWorkBean Item);
    @Nullable
    public com.selvanor.aichat.bean.create.CreativeWorkBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCreativeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreativeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCreativeWorkBinding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_creative_work, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCreativeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreativeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<ItemCreativeWorkBinding>inflateInternal(inflater, com.selvanor.aichat.R.layout.item_creative_work, null, false, component);
    }
    @NonNull
    public static ItemCreativeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCreativeWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means the view must come from item_creative_work.
        return (ItemCreativeWorkBinding)bind(component, view, com.selvanor.aichat.R.layout.item_creative_work);
    }
}
