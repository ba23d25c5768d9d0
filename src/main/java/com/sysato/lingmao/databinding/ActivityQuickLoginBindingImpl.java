/*
 * Fills the avatar, nickname and account text of the quick-login layout from the bean in mData.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads the bean's getters once, and writes the three views
 * when bit 0x1 or 0x2 is set. A null bean still runs a full pass with null values, so the views
 * are cleared rather than left as they were.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.util.DataBindingHelper;

/**
 * Shows the avatar, nickname and account name of data. The confirm button reaches
 * QuickLoginActivity.onClick through the layout.
 */
public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed; those views are found through layout tags because they are
        // the root and the three views the bindings write to.
        sViewsWithIds.put(R.id.rlHead, 4);
        sViewsWithIds.put(R.id.imBack, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive the avatar, the nickname and the formatted account name,
     * in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityQuickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with data still null, so the avatar falls back to ic_user and the
        // texts get null values until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full refresh and drops the all-ones starting value.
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
        // Any other id returns false. A value of another type under this id throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.UserInfo.UinfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.UserInfo.UinfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced. OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bean are not observed. Only a new setData call or invalidateAll
        // refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setData made during this pass trigger its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        com.sysato.lingmao.domain.UserInfo.UinfoBean data = mData;
        java.lang.String dataNicename = null;
        java.lang.String dataLogin = null;
        java.lang.String mboundView3AndroidStringSafeText1DataLogin = null;

        // Either bit recomputes all values. With data null, the three strings stay null, and
        // safe_text1 is still formatted with null as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nicename
                    dataNicename = data.getNicename();
                    // read data.login
                    dataLogin = data.getLogin();
                }

                // read @string/safe_text1(data.login)
                mboundView3AndroidStringSafeText1DataLogin = mboundView3.getResources().getString(R.string.safe_text1, dataLogin);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            DataBindingHelper.setImg(this.mboundView1, dataAvatar, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_user), 0, true);
            TextViewBindingAdapter.setText(this.mboundView2, dataNicename);
            // mboundView3 gets the string formatted with safe_text1, not the raw login value.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSafeText1DataLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
