/*
 * Fills the three text views of a coupon row from a ListsBean: the rounded worth, the threshold
 * sentence and the name. setData stores the item, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock. When either bit
 * is set, it computes all three strings and writes them in one pass.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

/**
 * Slot 1 is the worth, 2 the threshold line, 3 the name.
 */
public class ItemCouponPreGiftBindingImpl extends ItemCouponPreGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; the four views all come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCouponPreGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout in slot 0 and the three text views in slots
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponPreGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched; text changes only when setData
        // or invalidateAll runs.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that later lookups from the view find the same
        // instance.
        setRootTag(root);
        // The full-rebind bit set here makes the first bind clear all three texts even before any
        // item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already triggers the rewrite of every view
                // that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown variable ids, so the caller can tell that the variable belongs
        // to no view here.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bit under the same lock as the read-and-clear in executeBindings, so an
            // update made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the bind, so several setData calls made before the next frame collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the bits before the views are written; a setData arriving meanwhile sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX.ListsBean data = mData;
        java.lang.String dataCouponMoney = null;
        java.lang.String mboundView2AndroidStringCouponText1 = null;
        java.lang.String dataName = null;

        // The mask 0x3 joins the data bit and the full-rebind bit, so either one rewrites all
        // three texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a coupon_money of 9.5, Math.round gives 10 and the worth shows "10", while
                // 9.4 shows "9". pay_money is placed into the coupon_text1 resource format through
                // String.format. For a null item all three strings stay null.
                if (data != null) {
                    // read Math.round(data.coupon_money)
                    dataCouponMoney = String.valueOf(Math.round(data.getCoupon_money()));
                    // read String.format(coupon_text1, data.pay_money)
                    mboundView2AndroidStringCouponText1 = String.format(mboundView2.getResources().getString(R.string.coupon_text1), data.getPay_money());
                    // read data.name
                    dataName = data.getName();
                }
            // A null string clears the text, so a row rebound with a null item shows no stale
            // coupon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCouponMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringCouponText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
