/*
 * Fills the two text views of a server row from a GameBean, showing the server name and the start
 * time. setData stores the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings swaps the bits out under the lock. When either bit is set, it
 * reads both strings and writes them, with a null bean clearing both views.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;

/**
 * Binds one server row from a GameBean. Dirty bits: 0x1 data, 0x2 invalidate all.
 */
public class ItemGameServerBindingImpl extends ItemGameServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; the root and its two text views all come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGameServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout in slot 0 and the two text views in slots 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGameServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: a GameBean is not observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once mapping is done, leaving each view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that later lookups from the view find the same
        // instance.
        setRootTag(root);
        // The full-rebind bit set here makes the first bind clear both texts even before a bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a scheduled executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows that this layout does not use
        // it.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bit under the same lock as the read-and-clear in executeBindings, so an
            // update made during a bind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the bind, so several setData calls made before the next frame end in one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the bits before the views are written; a setData arriving meanwhile sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.GameBean data = mData;
        java.lang.String dataServername = null;
        java.lang.String dataStartTime = null;

        // The mask 0x3 joins the data bit and the full-rebind bit. With a null bean both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.servername
                    dataServername = data.getServername();
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string clears the text, so a recycled row rebound with a null bean shows no
            // stale server.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataServername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
