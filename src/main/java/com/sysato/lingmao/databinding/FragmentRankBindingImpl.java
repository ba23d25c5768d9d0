/*
 * Concrete binding for fragment_rank that turns isHot into the text of tvSwitch. Two dirty bits
 * drive it: setIsHot raises 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both
 * under the object lock, then rewrites the label when either bit was set. The constructor pulls
 * views from a six-slot array and ends with invalidateAll, so the label is written on the first
 * pass even if isHot is never set.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvSwitch at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Navigation) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // tvSwitch is not in sViewsWithIds. mapBindings fills its slot from the tag on the view,
        // and that tag is cleared here once read.
        this.tvSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only the full-refresh bit 0x2, which the 0x3
                // test in executeBindings still catches.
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
        if (BR.isHot == variableId) {
            // The cast throws ClassCastException for any value that is neither a Boolean nor null.
            setIsHot((Boolean) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHot(@Nullable Boolean IsHot) {
        this.mIsHot = IsHot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change right away. The view itself changes only on the later
        // rebind.
        notifyPropertyChanged(BR.isHot);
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
        Boolean isHot = mIsHot;
        boolean isHotBoolean = false;
        String isHotText = null;

        // Worked case: after construction the flags are 0x2 and mIsHot is null, so safeUnbox gives
        // false and the second string is shown. setIsHot(true) then raises 0x1, and the next pass
        // shows the first string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isHot)
                isHotBoolean = ViewDataBinding.safeUnbox(isHot);
                // The switch names the ordering it changes to.
                isHotText = isHotBoolean ? "切换新游榜" : "切换热门榜";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSwitch, isHotText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHot
        flag 1 (0x2L): null
    flag mapping end*/
}
