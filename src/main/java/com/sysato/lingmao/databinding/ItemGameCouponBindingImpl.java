/*
 * Binds one coupon row to a CouponsBean, showing the coupon amount, name, formatted minimum-pay
 * text, time and game name. setData sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits and, if either was set, reads the bean and
 * writes all five text views together. No click handling or field observation is wired here.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ItemGameCouponBindingImpl extends ItemGameCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll1 and tvGot have ids but no expressions, so they get fixed slots 6 and 7 in the 8-slot
        // array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.tvGot, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGameCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared after mapping, and invalidateAll then queues the first full bind.
        this.couponNumber.setTag(null);
        this.discountName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needNumber.setTag(null);
        this.time.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it replaces pending bits and falls inside the
                // 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only data is known here; any other id returns false.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.WelfareResult.CBean.CouponsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.WelfareResult.CBean.CouponsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings cannot drop the bit while
            // clearing flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the bean show only after another setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset together, so changes made during this bind mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.WelfareResult.CBean.CouponsBean data = mData;
        java.lang.String tvDescGamename = null;
        java.lang.String dataTime = null;
        java.lang.String needNumberAndroidStringCoupon_text1DataGetPay_money = null;
        java.lang.String dataCoupon_money = null;
        java.lang.String dataGetPay_money = null;
        java.lang.String discountNameDataGetName = null;

        // Either bit triggers a full read; with null data every bean value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.gamename
                    tvDescGamename = data.getGamename();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.coupon_money
                    dataCoupon_money = data.getCoupon_money();
                    // read data.pay_money
                    dataGetPay_money = data.getPay_money();
                    // read data.name
                    discountNameDataGetName = data.getName();
                }
            // read String.format(@string/coupon_text1, data.pay_money)
            needNumberAndroidStringCoupon_text1DataGetPay_money = java.lang.String.format(this.needNumber.getResources().getString(R.string.coupon_text1), dataGetPay_money);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNumber, dataCoupon_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountName, discountNameDataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needNumber, needNumberAndroidStringCoupon_text1DataGetPay_money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTime);
            // The game name goes through dealGameName rather than plain setText, so that helper
            // decides tvDesc's final text.
            com.sysato.lingmao.util.DataBindingHelper.dealGameName(this.tvDesc, tvDescGamename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
