/*
 * Declares typed references to every id'd view of the subscription page plus one bindable
 * SubscriptionPageData, and the ways to create the binding. The inflate overloads all end in
 * inflateInternal with R.layout.activity_subscription, and the bind overloads end in
 * ViewDataBinding.bind with that id. The two-argument and three-argument forms fill in
 * DataBindingUtil's default component. The views are only held here: nothing in this class sets
 * text, listeners or adapters. The page reacts to data only after the concrete subclass's setData
 * stores it and schedules a rebind.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvanor.aichat.R;
import com.selvanor.aichat.ui.data.SubscriptionPageData;
import com.selvanor.aichat.widget.SmoothCheckBox;

/**
 * Holder for activity_subscription: the member status, the scrolling comments, the three powers,
 * the plan list, the two payment methods, the user comments and the bottom bar with the price,
 * the subscribe button and the renewal agreement. The bindable data drives the price, the payment
 * marks and which of the payment row and the agreement row shows.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout aliPay;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * This and the other two RecyclerViews, floatRv and recycler, get no adapter or layout manager
     * here; the caller must attach them before anything lists.
     */
    @NonNull
    public final RecyclerView commentRecycler;

    @NonNull
    public final RecyclerView floatRv;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final ImageView ivAliSelect;

    @NonNull
    public final ImageView ivPower1;

    @NonNull
    public final ImageView ivPower2;

    @NonNull
    public final ImageView ivPower3;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivScanSelect;

    @NonNull
    public final LinearLayout llPrivate;

    /**
     * The one NestedScrollView among the fields.
     */
    @NonNull
    public final NestedScrollView ns;

    @NonNull
    public final LinearLayout payType;

    @NonNull
    public final TextView privateText;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The only field whose type comes from the app's own widget package rather than Android or
     * AndroidX.
     */
    @NonNull
    public final SmoothCheckBox smooth;

    @NonNull
    public final TextView subscribeNow;

    @NonNull
    public final TextView tvAli;

    @NonNull
    public final TextView tvPowerBody1;

    @NonNull
    public final TextView tvPowerBody2;

    @NonNull
    public final TextView tvPowerBody3;

    @NonNull
    public final TextView tvPowerTitle1;

    @NonNull
    public final TextView tvPowerTitle2;

    @NonNull
    public final TextView tvPowerTitle3;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView unlockAllTip;

    @NonNull
    public final TextView userVipTip;

    @NonNull
    public final TextView vipMember;

    @NonNull
    public final RelativeLayout wechatPay;

    /**
     * Changed only through setData, so the subclass can observe it and schedule a rebind.
     */
    @Bindable
    protected SubscriptionPageData mData;

    /**
     * Thirty-three view parameters in alphabetical order of field name, the order the subclass
     * passes them in.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout aliPay, RelativeLayout bar, ImageView barBack, TextView barTitle,
            LinearLayout bottomView, RecyclerView commentRecycler, RecyclerView floatRv,
            ImageView ivAli, ImageView ivAliSelect, ImageView ivPower1, ImageView ivPower2,
            ImageView ivPower3, ImageView ivScan, ImageView ivScanSelect, LinearLayout llPrivate,
            NestedScrollView ns, LinearLayout payType, TextView privateText, RecyclerView recycler,
            SmoothCheckBox smooth, TextView subscribeNow, TextView tvAli, TextView tvPowerBody1,
            TextView tvPowerBody2, TextView tvPowerBody3, TextView tvPowerTitle1,
            TextView tvPowerTitle2, TextView tvPowerTitle3, TextView tvScan, TextView unlockAllTip,
            TextView userVipTip, TextView vipMember, RelativeLayout wechatPay) {
        // super must run first to set up the binding with its observable slot count. Each of the
        // 33 assignments then stores a view exactly as received, so a parameter passed in the
        // wrong position lands in the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.bar = bar;
        this.barBack = barBack;
        this.barTitle = barTitle;
        this.bottomView = bottomView;
        this.commentRecycler = commentRecycler;
        this.floatRv = floatRv;
        this.ivAli = ivAli;
        this.ivAliSelect = ivAliSelect;
        this.ivPower1 = ivPower1;
        this.ivPower2 = ivPower2;
        this.ivPower3 = ivPower3;
        this.ivScan = ivScan;
        this.ivScanSelect = ivScanSelect;
        this.llPrivate = llPrivate;
        this.ns = ns;
        this.payType = payType;
        this.privateText = privateText;
        this.recycler = recycler;
        this.smooth = smooth;
        this.subscribeNow = subscribeNow;
        this.tvAli = tvAli;
        this.tvPowerBody1 = tvPowerBody1;
        this.tvPowerBody2 = tvPowerBody2;
        this.tvPowerBody3 = tvPowerBody3;
        this.tvPowerTitle1 = tvPowerTitle1;
        this.tvPowerTitle2 = tvPowerTitle2;
        this.tvPowerTitle3 = tvPowerTitle3;
        this.tvScan = tvScan;
        this.unlockAllTip = unlockAllTip;
        this.userVipTip = userVipTip;
        this.vipMember = vipMember;
        this.wechatPay = wechatPay;
    }

    /**
     * Null is accepted. The subclass stops observing the previous object when a new one is set.
     */
    public abstract void setData(@Nullable SubscriptionPageData data);

    /**
     * Returns the last value stored through setData without copying it. It is null while nothing
     * has been set, or after setData(null).
     */
    @Nullable
    public SubscriptionPageData getData() {
        return mData;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters, as
     * with LayoutInflater.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed through to inflateInternal. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the root gets no layout parameters and is not attached. The caller
     * must add binding.getRoot() itself, for example as the content view.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach mirror the one-argument inflate above.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }

    /**
     * For a view already inflated from activity_subscription, for example one set as content
     * without this class.
     */
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class from the layout id, so the cast holds
        // only when the view is the root of an activity_subscription layout.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
