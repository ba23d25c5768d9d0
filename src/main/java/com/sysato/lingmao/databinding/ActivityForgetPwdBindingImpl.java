/*
 * Binds the password-reset form: a navigation bar, username, code and password fields, a countdown
 * button and a submit button. mapBindings fills a nine-slot array with the root at 0 and the eight
 * id-mapped views at 1 to 8, and the private constructor reorders them into the parent's parameter
 * order. Besides the views, the binding holds one variable, data. setVariable routes BR.data to
 * setData, which stores the bean, sets bit 0x1 and requests a rebind. invalidateAll uses bit 0x2,
 * and executeBindings clears both bits.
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
 * Every view is found by id; data is kept for getData and rendered nowhere.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put gives the slot in the bindings array; slots 1 to 8 follow this order, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.et_verify, 4);
        sViewsWithIds.put(R.id.btn_verify, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.et_password_confirm, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not by slot: btn_register from
        // slot 8 comes first and navigation from slot 1 comes last, so editing either list means
        // matching indices by hand.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.sysato.lingmao.view.CountdownView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sysato.lingmao.view.Navigation) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, the whole-binding bit, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 from setData is replaced by 0x2. For
                // example, setData then invalidateAll leaves 0x2, not 0x3.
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
        // Only the data id is accepted; the cast throws ClassCastException if the object is not a
        // ForgetPwdDataBean, while a null value passes the cast and is stored.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.ForgetPwdDataBean) variable);
        }
        else {
            // Any other id is reported as unknown and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.ForgetPwdDataBean Data) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // sees the new bean.
        this.mData = Data;
        synchronized(this) {
            // OR keeps an earlier 0x2. Starting from clean flags (0) the value becomes 0x1; after
            // invalidateAll (0x2) it becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that data changed, separately from scheduling the
        // rebind.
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
            // Both bits are taken and reset in one locked step, so a setData or invalidateAll
            // racing with the pass is seen either now or on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
