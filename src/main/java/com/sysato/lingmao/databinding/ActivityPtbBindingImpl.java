/*
 * Turns selectPayPosition into the selected state of the Alipay and WeChat rows, and maps the rest
 * of the platform-coin layout into eleven slots. setSelectPayPosition and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then calls DataBindingHelper.setSelected on both rows whenever bit 0x1 or 0x2 is set. No
 * observable fields are watched, so only those entry points change the rows.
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
 * Slots 1 and 2 are the Alipay and WeChat rows, selected by selectPayPosition; the others are
 * found by id.
 */
public class ActivityPtbBindingImpl extends ActivityPtbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, is also missing from the id map. The highest listed index, 10, is why
        // the array below has 11 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 3);
        sViewsWithIds.put(R.id.et_custom, 4);
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.ll_custom, 6);
        sViewsWithIds.put(R.id.rlRoot, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tvCountContent, 9);
        sViewsWithIds.put(R.id.tvPtbContent, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPtbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPtbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llAlipay must receive slot 1 and llWechat slot 2, since those are the slots the layout
        // tags and the constructor clears below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two rows that selectPayPosition drives, their slots being
        // filled now.
        this.llAlipay.setTag(null);
        this.llWechat.setTag(null);
        setRootTag(root);
        // The first full pass marks the Alipay row, because a null position unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 both requests a full refresh and drops the all-ones starting
                // value.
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
        // Any other id returns false. A non-Integer value under this id throws ClassCastException.
        if (BR.selectPayPosition == variableId) {
            setSelectPayPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPayPosition(@Nullable java.lang.Integer SelectPayPosition) {
        this.mSelectPayPosition = SelectPayPosition;
        synchronized(this) {
            // Bit 0x1 marks the position change. OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectPayPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a change made during this pass sets a
            // new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectPayPosition = mSelectPayPosition;
        boolean selectPayPositionInt0 = false;
        boolean selectPayPositionInt1 = false;

        // Either bit recomputes both rows. Example: position 1 gives false for Alipay and true for
        // WeChat; position 2 gives false for both, so neither row is marked.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null position counts as 0
                int selectPayPositionValue = ViewDataBinding.safeUnbox(selectPayPosition);
                // read selectPayPosition == 0
                selectPayPositionInt0 = selectPayPositionValue == 0;
                // read selectPayPosition == 1
                selectPayPositionInt1 = selectPayPositionValue == 1;
            // Both rows are written on every pass, so the row chosen before loses its selection
            // when the choice moves.
            com.sysato.lingmao.util.DataBindingHelper.setSelected(this.llAlipay, selectPayPositionInt0);
            com.sysato.lingmao.util.DataBindingHelper.setSelected(this.llWechat, selectPayPositionInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
