/*
 * Implements the card page binding. The constructor maps the layout into nine slots, hands the
 * views found by id to the parent, keeps the root and the two text views itself and requests a
 * first rebind. setUser records the user and marks bit 0; executeBindings later reads the flags
 * once and writes the money and nickname when either the user bit or the full-refresh bit is set.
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
 * Slots 1 and 2 are the balance and nickname lines bound to user; 3 to 8 are the views found by
 * id.
 */
public class ActivityCardBindingImpl extends ActivityCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_reward, 3);
        sViewsWithIds.put(R.id.ll_month, 4);
        sViewsWithIds.put(R.id.ll_week, 5);
        sViewsWithIds.put(R.id.navigation, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.v, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0 plus the eight slots the class comment lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sysato.lingmao.view.Navigation) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from bit 0 for user. executeBindings tests
                // both with 0x3, so either one rewrites the texts.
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
        if (BR.user == variableId) {
            setUser((com.sysato.lingmao.domain.UserInfo) variable);
        }
        else {
            // Any other variable id returns false, so a caller learns through setVariable that the
            // value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sysato.lingmao.domain.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit set alongside the user bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the new user first, and only then is the rebind
        // scheduled.
        notifyPropertyChanged(BR.user);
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
            // Taking and zeroing the flags under the lock means a setUser during binding marks the
            // binding dirty again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.UserInfo user = mUser;
        java.lang.String userMoney = null;
        java.lang.String userUinfoNicename = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user, or a user whose uinfo is null, leaves both values null, and setText
                // then clears the text rather than keeping the old text.
                if (user != null) {
                    // read user.money
                    userMoney = user.getMoney();
                    if (user.getUinfo() != null) {
                        // read user.uinfo.nicename
                        userUinfoNicename = user.getUinfo().getNicename();
                    }
                }
            // Example: money "30" with a null uinfo writes "30" into the first line and clears the
            // nickname line; text equal to what is shown is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUinfoNicename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
