/*
 * Binds a list of games to a RecyclerView. setData or setVariable stores the list, sets flag 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings then takes and clears the
 * flags under the lock, and if either was set it hands the list to DataBindingHelper.setRvData.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;
import com.sysato.lingmao.util.DataBindingHelper;

import java.util.List;

public class WeekhotListItemBindingImpl extends WeekhotListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the plain view is found by its id, at slot 2; the RecyclerView at slot 1 and the
        // root at slot 0 are not in this table.
        sViewsWithIds.put(R.id.view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WeekhotListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout, 1 the RecyclerView, 2 the plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeekhotListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.list.setTag(null);
        // Root LinearLayout, stored only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x2, so setRvData is called once even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is accepted and routed to setData; a value that is not a List fails the cast,
        // and any other id returns false.
        if (12 == variableId) {
            setData((List<GameBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable List<GameBean> Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to an executeBindings that
            // is clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, the same id setVariable accepts, then schedules a
        // pass instead of binding at once.
        notifyPropertyChanged(12);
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
            // Taking and zeroing the flags together means a setData during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<GameBean> data = mData;

        // 0x3 covers a new list (0x1) and a full refresh (0x2); for example, setData(null) sets
        // 0x1, so the next pass hands null to setRvData.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingHelper.setRvData(this.list, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
