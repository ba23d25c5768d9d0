/*
 * Concrete binding for activity_bill that turns selectPosition into a two-tab header: the label
 * for the selected tab is drawn dark and its indicator view is shown. mapBindings collects nine
 * views into an array, with slots 0 to 4 holding the views that carry expressions and slots 5 to 8
 * the id-only views listed in sViewsWithIds. setSelectPosition and invalidateAll set bits in
 * mDirtyFlags and request a rebind. The framework later runs executeBindings, which copies and
 * clears the flags under the lock and reapplies colours and visibility when bit 0x1 or 0x2 is set.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the id-only views after the five expression-bearing views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.rlPtb, 6);
        sViewsWithIds.put(R.id.rlConsume, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Navigation) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root can find it.
        setRootTag(root);
        // Schedules the first pass, which binds the still-null position as 0 and so selects the
        // first tab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything; 0x1 is kept for selectPosition changes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56: id of the selectPosition variable
        if (BR.selectPosition == variableId) {
            // A non-Integer value for this id throws ClassCastException.
            setSelectPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPosition(@Nullable Integer SelectPosition) {
        this.mSelectPosition = SelectPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectPosition);
        // The change reaches the views only when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during binding set new bits for the
            // next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.Integer selectPosition = mSelectPosition;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int tv1TextColor = 0;
        int tv2TextColor = 0;

        // 0x3 covers both a selectPosition change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // a null position counts as 0
                int selectPositionValue = ViewDataBinding.safeUnbox(selectPosition);
                // read selectPosition == 1
                boolean selectPositionInt1 = selectPositionValue == 1;
                // read selectPosition == 0
                boolean selectPositionInt0 = selectPositionValue == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(selectPositionInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectPositionInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // selected tab text is #222222, the other #666666
                tv1TextColor = selectPositionInt0 ? 0xFF222222 : 0xFF666666;
                tv2TextColor = selectPositionInt1 ? 0xFF222222 : 0xFF666666;
                // read selectPosition == 0 ? View.VISIBLE : View.GONE
                mboundView1Visibility = selectPositionInt0 ? View.VISIBLE : View.GONE;
                // read selectPosition == 1 ? View.VISIBLE : View.GONE
                mboundView3Visibility = selectPositionInt1 ? View.VISIBLE : View.GONE;
        }
        // Example: position 1 gives tv1 0xFF666666, tv2 0xFF222222, mboundView1 GONE and
        // mboundView3 VISIBLE. A value such as 2 matches neither tab, so both indicators are GONE
        // and both labels grey.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.tv1.setTextColor(tv1TextColor);
            this.tv2.setTextColor(tv2TextColor);
        }
    }
}
