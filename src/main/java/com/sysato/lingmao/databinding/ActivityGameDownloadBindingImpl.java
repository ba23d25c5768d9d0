/*
 * Drives the download screen's navigation text from one nullable Boolean. setManager stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes both bits under the lock. If either bit is present, it sets the navigation's more text to
 * the cancel string when the flag is true and to the manager string otherwise. Nothing is
 * observed, so onFieldChange never asks for a rebind.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ActivityGameDownloadBindingImpl extends ActivityGameDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv is looked up by id (slot 2); slot 0 is the root and slot 1 is the navigation,
        // which receives a bound value.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGameDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root, the navigation and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGameDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the only variable is a plain Boolean.
        super(bindingComponent, root, 0
            , (com.sysato.lingmao.view.Navigation) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within mask 0x3, so the first pass sets the navigation text even
                // before setManager is called.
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
        // An unknown id returns false, and a non-Boolean value for BR.manager fails the cast with
        // ClassCastException.
        if (BR.manager == variableId) {
            setManager((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable java.lang.Boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setManager call during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean manager = mManager;
        java.lang.String navigationMoreText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(manager)
                boolean managerUnboxed = ViewDataBinding.safeUnbox(manager);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(managerUnboxed) {
                            // read dirtyFlags | 0x8L
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            // read dirtyFlags | 0x4L
                            dirtyFlags |= 0x4L;
                        }
                }
                 // read managerUnboxed ? navigation.getResources().getString(R.string.cancel) : navigation.getResources().getString(R.string.manager)
             navigationMoreText = managerUnboxed ? navigation.getResources().getString(R.string.cancel) : navigation.getResources().getString(R.string.manager);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is only pushed when bit 0x1 or 0x2 was pending, so unrelated rebinds leave
            // the navigation untouched.
            this.navigation.setMoreText(navigationMoreText);
        }
    }
}
