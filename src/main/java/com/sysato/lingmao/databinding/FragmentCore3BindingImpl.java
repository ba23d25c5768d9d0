/*
 * Shows one game's server rows in a list, plus a text view that appears only when the isEmpty flag
 * says so. setIsEmpty and setData store their value, set their dirty bit, notify observers and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates the
 * text's visibility, the list's rows, or both. No view is found by id: the root, the list and the
 * text all come from binding tags.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;

/**
 * Binds the server list of one game. Dirty bits: 0x1 isEmpty, 0x2 data, 0x4 invalidate all.
 */
@SuppressWarnings("unchecked")
public class FragmentCore3BindingImpl extends FragmentCore3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views found only by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCore3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list (binding_1) and the empty text (binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCore3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's rv field, which is why its tag is cleared below through
        // this.rv.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so the first pass sets
                // visibility and rows together.
                mDirtyFlags = 0x4L;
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
        // Ids not declared here fall through to false.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Setting isEmpty and then data before a frame leaves 0x3, and one executeBindings
            // serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        java.util.List data = mData;
        // Starts false, and is only read under the same 0x5 mask that assigns it.
        boolean isEmptyUnboxed = false;

        // 0x5 is isEmpty set or full rebind. A null isEmpty unboxes to false, so the text stays
        // hidden until the first answer says the list is empty.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isEmpty)
                isEmptyUnboxed = ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag is inverted before the call: isEmpty true passes false, and isEmpty false
            // passes true.
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.mboundView2, !isEmptyUnboxed);
        }
        // 0x6 is data set or full rebind; the list's adapter takes the rows.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null list is passed on as is; setRvData receives whatever setData stored.
            com.sysato.lingmao.util.DataBindingHelper.setRvData(this.rv, data);
        }
    }
}
