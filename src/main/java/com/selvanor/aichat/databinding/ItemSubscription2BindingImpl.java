/*
 * Binds one VipListBean.VipData to a subscription row and redraws only the parts a change touches.
 * setItem and onChangeItem OR request bits into mDirtyFlags under the instance lock and schedule a
 * rebind. executeBindings later takes and clears those bits, calls the item getters and resources
 * it needs, then writes text, visibility, colours and the background in three mask groups. The
 * item is observed as local field 0, so its select and countDown notifications reach onChangeItem
 * through onFieldChange. invalidateAll runs from the constructor, so the first pass covers all
 * three groups.
 */
package com.selvanor.aichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.aichat.BR;
import com.selvanor.aichat.R;

/**
 * Binds one VipListBean.VipData to the item_subscription_2 row. Only the view groups whose dirty
 * bits are set get new text, visibility, colours or background.
 */
public class ItemSubscription2BindingImpl extends ItemSubscription2Binding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag, keyed to their slots in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.bottom_line, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubscription2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, matching the highest index read below; top_line and
        // bottom_line take the last two.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSubscription2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, which setItem registers as
        // id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags on the bound views once they have been located in the bindings
        // array.
        this.everyDay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.nowPrice.setTag(null);
        this.originPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings runs all
        // three groups even if no item has been set.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 means the item was replaced, 0x2 that item.select changed, 0x4 that
     * item.countDown changed, 0x8 a full refresh. Assigning instead of OR-ing loses nothing,
     * because 0x8 alone selects every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit counts as pending until executeBindings copies the flags and resets
            // them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.selvanor.aichat.bean.net.VipListBean.VipData) variable);
        }
        else {
            // An unknown id leaves the binding untouched, and false tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selvanor.aichat.bean.net.VipListBean.VipData Item) {
        // Moves the change listener to the new item under local id 0 before storing it, so later
        // notifications from this item mark the row dirty and the old item's no longer do; a null
        // item only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 makes the next pass redo every group, since it falls inside the masks 0x9, 0xb
            // and 0xd.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that item changed; requestRebind then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only registered field, so any other id returns false and schedules
            // nothing.
            case 0 :
                return onChangeItem((com.selvanor.aichat.bean.net.VipListBean.VipData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind. Field ids other than _all, select and countDown set no bit
     * and change nothing on screen.
     */
    private boolean onChangeItem(com.selvanor.aichat.bean.net.VipListBean.VipData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countDown) {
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
            // Copying and clearing under the lock keeps bits from a change that lands during this
            // pass in mDirtyFlags for the next pass instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from the same item even if setItem runs
        // meanwhile.
        com.selvanor.aichat.bean.net.VipListBean.VipData item = mItem;
        int itemNeedSaleViewVISIBLEViewINVISIBLE = 0;
        int itemSelectItemNameColor = 0;
        android.graphics.drawable.Drawable itemSelectMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgYMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgN = null;
        int itemSelectItemEveryDayColor = 0;
        int itemSelectItemNowPriceColor = 0;
        int itemSelectItemOriginPriceColor = 0;
        java.lang.String originPriceAndroidStringOriginPriceFormatItemOriginPrice = null;
        java.lang.String itemCountDown = null;
        java.lang.String itemEveryday = null;
        java.lang.String itemName = null;
        boolean itemNeedSale = false;
        float itemOriginPrice = 0f;
        boolean itemSelect = false;
        java.lang.String itemSaleTitle = null;
        float itemCurrentPrice = 0f;
        java.lang.String everyDayAndroidStringPriceFormat2ItemCurrentPrice = null;

        // Example: setItem followed by a select change before the frame leaves 0x3; 0x3 meets 0x9,
        // 0xb and 0xd, so every group runs. A lone countDown change, 0x4, passes only the 0xd
        // test.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 = 0x1 | 0x8. A change to select or countDown alone leaves name, prices and the
            // sale views untouched.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item no getter runs, so the row gets null text, prices formatted
                    // from 0f, the sale group INVISIBLE and the _n colours and background.
                    if (item != null) {
                        // read item.everyday
                        itemEveryday = item.getEveryday();
                        // read item.saleTitle
                        itemSaleTitle = item.getSaleTitle();
                        // read item.original_price
                        itemOriginPrice = item.getOriginal_price();
                        // read item.name
                        itemName = item.getName();
                        // read item.current_price
                        itemCurrentPrice = item.getCurrent_price();
                        // read item.needSale
                        itemNeedSale = item.getNeedSale();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemNeedSale) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (@string/origin_price_format)
                    originPriceAndroidStringOriginPriceFormatItemOriginPrice = this.originPrice.getResources().getString(R.string.origin_price_format, itemOriginPrice);
                    // read (@string/price_format_2)
                    everyDayAndroidStringPriceFormat2ItemCurrentPrice = this.everyDay.getResources().getString(R.string.price_format_2, itemCurrentPrice);
                    // read (item.needSale) ? (View.VISIBLE) : (View.INVISIBLE)
                    itemNeedSaleViewVISIBLEViewINVISIBLE = ((itemNeedSale) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // 0xb = 0x1 | 0x2 | 0x8, so the selection colours and background also refresh when
            // select changes.
            if ((dirtyFlags & 0xbL) != 0) {

                    // select is read only when this group runs; a null item leaves it false, which
                    // picks every _n resource below.
                    if (item != null) {
                        // read item.select
                        itemSelect = item.getSelect();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        if((dirtyFlags & 0xbL) != 0) {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        if((dirtyFlags & 0xbL) != 0) {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }


                    // read item.select ? @color/subscription_item_name_y : @color/subscription_item_name_n
                    itemSelectItemNameColor = ((itemSelect) ? (getColorFromResource(name, R.color.subscription_item_name_y)) : (getColorFromResource(name, R.color.subscription_item_name_n)));
                    // read item.select ? @color/subscription_item_now_price_y : @color/subscription_item_now_price_n
                    itemSelectItemNowPriceColor = ((itemSelect) ? (getColorFromResource(nowPrice, R.color.subscription_item_now_price_y)) : (getColorFromResource(nowPrice, R.color.subscription_item_now_price_n)));
                    // read item.select ? @color/subscription_item_now_price_y : @color/subscription_item_now_price_n
                    itemSelectItemEveryDayColor = ((itemSelect) ? (getColorFromResource(everyDay, R.color.subscription_item_now_price_y)) : (getColorFromResource(everyDay, R.color.subscription_item_now_price_n)));
                    // read (item.select) ? (AppCompatResources.getDrawable(mboundView1.getContext(),R.drawable.shape_subscription_page_vip_item_bg_y)) : (AppCompatResources.getDrawable(mboundView1.getContext(),R.drawable.shape_subscription_page_vip_item_bg_n))
                    itemSelectMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgYMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgN = ((itemSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_subscription_page_vip_item_bg_y)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_subscription_page_vip_item_bg_n)));
                    // read item.select ? @color/subscription_item_origin_price_y : @color/subscription_item_origin_price_n
                    itemSelectItemOriginPriceColor = ((itemSelect) ? (getColorFromResource(originPrice, R.color.subscription_item_origin_price_y)) : (getColorFromResource(originPrice, R.color.subscription_item_origin_price_n)));
            }


            // 0xd = 0x1 | 0x4 | 0x8, so only the countdown text follows countDown.
            if ((dirtyFlags & 0xdL) != 0) {


                    // On a countDown-only pass this is the only getter called.
                    if (item != null) {
                        // read item.countDown
                        itemCountDown = item.getCountDown();
                    }
            }
        }
        // Writes test the same masks as the reads, so a view is set only when its value was
        // computed in this pass; skipped groups keep what they last showed.
        if ((dirtyFlags & 0x9L) != 0) {

            // everyDay shows the current price through price_format_2, while nowPrice below shows
            // the item's everyday string.
            this.everyDay.setText(everyDayAndroidStringPriceFormat2ItemCurrentPrice);
            // Shows or hides the LinearLayout that holds the sale title in mboundView3.
            this.mboundView2.setVisibility(itemNeedSaleViewVISIBLEViewINVISIBLE);
            this.mboundView3.setText(itemSaleTitle);
            this.name.setText(itemName);
            this.nowPrice.setText(itemEveryday);
            this.originPrice.setText(originPriceAndroidStringOriginPriceFormatItemOriginPrice);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // everyDay takes the now_price colour pair, the same resources nowPrice uses.
            this.everyDay.setTextColor(itemSelectItemEveryDayColor);
            // The background drawable, shape_subscription_page_vip_item_bg_y or _n by select, is
            // loaded with AppCompatResources from mboundView1's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemSelectMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgYMboundView1AndroidDrawableShapeSubscriptionPageVipItemBgN);
            this.name.setTextColor(itemSelectItemNameColor);
            this.nowPrice.setTextColor(itemSelectItemNowPriceColor);
            this.originPrice.setTextColor(itemSelectItemOriginPriceColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 carries the countdown string; a null value leaves the TextView empty.
            this.mboundView4.setText(itemCountDown);
        }
    }

}
