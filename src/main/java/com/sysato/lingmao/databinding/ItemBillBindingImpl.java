/*
 * Fills the three text views of a bill row from one pay record. setData stores the record, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the record's type, time and
 * signed amount and writes all three views in one pass, or clears them when the record is null. No
 * view needs an id lookup, so every slot in the bindings array is found by the layout's binding
 * tags.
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
 * Slot 1 is the kind, 2 the time, 3 the amount, signed by the tab the record came from
 * (reqType 0 recharge "+", 1 spending "-").
 */
public class ItemBillBindingImpl extends ItemBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids to map, so mapBindings locates the root and the three text views by
        // their binding tags alone.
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

    public ItemBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Together with data's bit 0x1 it forms the 0x3 mask used
                // in executeBindings.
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
        if (BR.data == variableId) {
            // Throws ClassCastException if anything other than a ListsBean is passed for data.
            setData((com.sysato.lingmao.domain.PayRecordsResult.DataBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.PayRecordsResult.DataBean.ListsBean Data) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so a setData that arrives
            // during the pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.PayRecordsResult.DataBean.ListsBean data = mData;
        java.lang.String dataType = null;
        java.lang.String dataTime = null;
        java.lang.String dataMoney = null;

        // Any change, whether to data or a full rebind, rewrites all three views. Columns are not
        // checked one by one.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the three strings stay null, and the views are set to empty
                // text.
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.time
                    dataTime = data.getTime();
                    // read (data.reqType == 1 ? "-" : "+") + data.money
                    dataMoney = (data.getReqType() == 1 ? "-" : "+") + data.getMoney();
                }
            // TextViewBindingAdapter.setText first compares the new value with the current text,
            // so an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
