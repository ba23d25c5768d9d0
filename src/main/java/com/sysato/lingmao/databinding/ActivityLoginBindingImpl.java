/*
 * Connects the nullable phone flag to the login views. It first maps the inflated tree into fixed
 * slots, then on each rebind turns the flag into visibility values, a username hint and the
 * tvChange label. setPhone and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and pushes the derived
 * values to the views only when bit 0x1 or 0x2 is set. No observable fields are tracked, so the
 * views change only through setPhone, setVariable or invalidateAll.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

/**
 * phone (true) shows the SMS-code row and the phone hint; false shows the password row, the
 * saved-account arrow and the account hint. Clicks reach LoginActivity.onClick through the layout.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts, so every slot in the bindings array holds a view from this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots in the bindings array. Slots 0 to 5 are not listed here
        // because those views are located through tags in the layout; they are the root plus the
        // five views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 6);
        sViewsWithIds.put(R.id.imBack, 7);
        sViewsWithIds.put(R.id.et_pwd, 8);
        sViewsWithIds.put(R.id.et_verify, 9);
        sViewsWithIds.put(R.id.btn_verify, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.btn_forget, 12);
        sViewsWithIds.put(R.id.btn_register, 13);
        sViewsWithIds.put(R.id.tv_quick, 14);
        sViewsWithIds.put(R.id.ll_privacy, 15);
        sViewsWithIds.put(R.id.cb, 16);
        sViewsWithIds.put(R.id.tv_policy, 17);
        sViewsWithIds.put(R.id.tv_privacy, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView4 have no public field. Slot 3 is visible only when phone is
     * false, and slot 4 only when it is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one more than the highest index (18) in sViewsWithIds, so every mapped view
        // has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. For example, etUsername
     * comes from slot 1 and etPwd from slot 8, and a swapped slot would wire the wrong view or
     * throw ClassCastException.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.sysato.lingmao.view.CountdownView) bindings[10]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to locate the tagged views during mapping, since their slots are
        // now filled. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.etUsername.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so even without a setPhone call the views show the phone-false
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just 0x2,
                // the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers that set variables by id can tell this layout
        // lacks it. A non-Boolean value under this id throws ClassCastException.
        if (BR.phone == variableId) {
            setPhone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.Boolean Phone) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // value.
        this.mPhone = Phone;
        synchronized(this) {
            // Bit 0x1 marks phone as changed. OR keeps a pending 0x2 full refresh from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change before the views are updated, because the rebind only runs
        // later.
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, since the parent receives a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPhone that lands during this pass
            // sets a fresh bit and gets its own rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean phone = mPhone;
        // safeUnbox turns null into false. Example: phone null gives ivSelect and slot 3 VISIBLE,
        // slot 4 GONE, the login_hint_account hint and the login_change_code label; phone true
        // gives the reverse set.
        boolean androidxDatabindingViewDataBindingSafeUnboxPhone = false;
        int phoneViewGONEViewVISIBLE = 0;
        int phoneViewVISIBLEViewGONE = 0;
        java.lang.String phoneEtUsernameAndroidStringLoginHintPhoneEtUsernameAndroidStringLoginHintAccount = null;
        java.lang.String phoneTvChangeAndroidStringLoginChangePwdTvChangeAndroidStringLoginChangeCode = null;

        // Either bit triggers the same full recomputation. With neither bit set, the pass makes no
        // view calls at all.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(phone)
                androidxDatabindingViewDataBindingSafeUnboxPhone = androidx.databinding.ViewDataBinding.safeUnbox(phone);

                // read phone ? View.GONE : View.VISIBLE
                phoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read phone ? View.VISIBLE : View.GONE
                phoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read phone ? @string/login_hint_phone : @string/login_hint_account
                phoneEtUsernameAndroidStringLoginHintPhoneEtUsernameAndroidStringLoginHintAccount = ((androidxDatabindingViewDataBindingSafeUnboxPhone) ? (etUsername.getResources().getString(R.string.login_hint_phone)) : (etUsername.getResources().getString(R.string.login_hint_account)));
                // read phone ? @string/login_change_pwd : @string/login_change_code
                phoneTvChangeAndroidStringLoginChangePwdTvChangeAndroidStringLoginChangeCode = ((androidxDatabindingViewDataBindingSafeUnboxPhone) ? (tvChange.getResources().getString(R.string.login_change_pwd)) : (tvChange.getResources().getString(R.string.login_change_code)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etUsername.setHint(phoneEtUsernameAndroidStringLoginHintPhoneEtUsernameAndroidStringLoginHintAccount);
            // ivSelect and slot 3 share one value and slot 4 gets the opposite one, so exactly one
            // of the two containers is visible for any phone value.
            this.ivSelect.setVisibility(phoneViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(phoneViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(phoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvChange, phoneTvChangeAndroidStringLoginChangePwdTvChangeAndroidStringLoginChangeCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
