/*
 * Maps the inflated item_coupon_pre_game views into fields and keeps them in step with a
 * ListsBeanX. setData stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under the
 * lock. If either bit is set, it writes the image url and the game name into ivGame and tvName. rv
 * takes no binding and is found only through its id.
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
 * Binds the game icon and name of a ListsBeanX; the coupon list is filled by the adapter.
 */
public class ItemCouponPreGameBindingImpl extends ItemCouponPreGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv has an id but no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array; slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCouponPreGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the views indexed by slot, four in
        // all here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponPreGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapBindings runs; clearing them leaves getTag
        // free for other code.
        this.mboundView0.setTag(null);
        this.ivGame.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so that later lookups from the view find the same
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit in the constructor, so the first pending bind writes the views
        // even if setData is never called, leaving them showing a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, because 0x2 alone already makes
                // executeBindings rewrite every view.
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
        // Returns false for any other variable id, which tells the caller that this layout has no
        // such variable.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX Data) {
        this.mData = Data;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and clear the bits, so a flag
            // set during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules the work, so several setData calls made before the next
        // frame lead to a single executeBindings.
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
            // Copies and resets the bits in one locked step; a setData that races with this bind
            // marks new work and is not wiped out.
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.CounponHallResult.CBean.ListsBeanX data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;

        // The mask 0x3 covers both the data bit and the full-rebind bit. With a null item both
        // strings stay null, so setImg gets a null url and the name text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.gamename
                    dataGamename = data.getGamename();
                }
            // The placeholder drawable is looked up again from ivGame's context on each bind.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivGame, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGame.getContext(), R.drawable.ic_placeholder), 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
