/*
 * Gives typed access to the views of the saved-essay screen and one bindable page-data value. A
 * subclass finds the eight views and passes them to the constructor, which keeps them in public
 * final fields, and it implements setData; callers read the value back through getData. Every
 * inflate and bind overload ends in ViewDataBinding's inflate or bind for activity_essay_history,
 * and the shorter forms fill in DataBindingUtil's default component.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvanor.aichat.R;
import com.selvanor.aichat.ui.data.EssayHistoryPageData;

/**
 * Holder for activity_essay_history: the list of saved essays with its load-more layout, the
 * empty view, and the manage / cancel / select all / delete controls. The bindable data drives
 * which controls show.
 */
public abstract class ActivityEssayHistoryBinding extends ViewDataBinding {

    /**
     * Its text comes from the bound data's allChoice flag, so text set here by hand is replaced on
     * the next pass that reads that flag.
     */
    @NonNull
    public final TextView allChoice;

    @NonNull
    public final ImageView barBack;

    /**
     * Shown only while data.editMode is true, and hidden when data is null.
     */
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView delete;

    /**
     * Visible only outside edit mode, with cancel shown in its place; it is reset from
     * data.editMode on each rebind.
     */
    @NonNull
    public final TextView manage;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * Changed only through setData, so the subclass can mark it dirty and schedule a rebind.
     */
    @Bindable
    protected EssayHistoryPageData mData;

    /**
     * View parameters follow alphabetical field order. Subclasses pass them in that order.
     */
    protected ActivityEssayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allChoice, ImageView barBack, TextView cancel, TextView delete,
            TextView manage, TextView noData, RecyclerView recycler, SmartRefreshLayout smart) {
        // The count is the number of observed data slots, and the subclass passes 1, for data.
        super(_bindingComponent, _root, _localFieldCount);
        this.allChoice = allChoice;
        this.barBack = barBack;
        this.cancel = cancel;
        this.delete = delete;
        this.manage = manage;
        this.noData = noData;
        this.recycler = recycler;
        this.smart = smart;
    }

    /**
     * Null is accepted; the controls then show as outside edit mode.
     */
    public abstract void setData(@Nullable EssayHistoryPageData data);

    @Nullable
    public EssayHistoryPageData getData() {
        // Null until setData runs, and again after setData(null).
        return mData;
    }

    @NonNull
    public static ActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEssayHistoryBinding>inflateInternal(inflater, R.layout.activity_essay_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEssayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEssayHistoryBinding>inflateInternal(inflater, R.layout.activity_essay_history, null, false, component);
    }

    public static ActivityEssayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEssayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEssayHistoryBinding)bind(component, view, R.layout.activity_essay_history);
    }
}
