/*
 * Exposes the assistant chat screen's views, two nested include bindings and two bindable values
 * (a title string and a ChatPageData), along with static methods to inflate or attach the layout.
 * The subclass fills the view fields once through the protected constructor. The title and data
 * change only through the abstract setters, which the subclass implements to store the value and
 * schedule a rebind. The getters return the last value set, or null before any set.
 */
package com.selvanor.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvanor.aichat.R;
import com.selvanor.aichat.ui.data.ChatPageData;

public abstract class ActivityAssistantChatBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final FrameLayout flSendEdit;

    /**
     * These are nested bindings for included layouts rather than plain views, and each keeps its
     * own views and pending state.
     */
    @NonNull
    public final IncludeEditMsgBinding inEditMsg;

    @NonNull
    public final IncludeSendMsgEditBinding inSendEdit;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final ImageView reset;

    /**
     * Backing field for getTitle. setTitle in the subclass writes it, and it is null until then.
     */
    @Bindable
    protected String mTitle;

    /**
     * Last ChatPageData passed to setData. The subclass also observes this object, so changes on
     * it can trigger a rebind.
     */
    @Bindable
    protected ChatPageData mData;

    /**
     * _localFieldCount sets how many observed objects the base class can track; the subclass
     * passes 3.
     */
    protected ActivityAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bar, ImageView barBack, FrameLayout flSendEdit,
            IncludeEditMsgBinding inEditMsg, IncludeSendMsgEditBinding inSendEdit,
            RecyclerView recycler, SwipeRefreshLayout refresh, ImageView reset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.barBack = barBack;
        this.flSendEdit = flSendEdit;
        this.inEditMsg = inEditMsg;
        this.inSendEdit = inSendEdit;
        this.recycler = recycler;
        this.refresh = refresh;
        this.reset = reset;
    }

    /**
     * Implementations store the value and request a rebind, so the views update on the next
     * executeBindings, not during this call.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setData(@Nullable ChatPageData data);

    @Nullable
    public ChatPageData getData() {
        return mData;
    }

    @NonNull
    public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, null, false, component);
    }

    public static ActivityAssistantChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssistantChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses the activity_assistant_chat layout id, so view should be the root
        // of that layout.
        return (ActivityAssistantChatBinding)bind(component, view, R.layout.activity_assistant_chat);
    }
}
