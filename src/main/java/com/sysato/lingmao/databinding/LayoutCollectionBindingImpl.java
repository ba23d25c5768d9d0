/*
 * Concrete binding for the collection header: setData records the TopBean and marks it dirty, and
 * executeBindings later copies its picture into the image and its description into the text. Each
 * setter and invalidateAll sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings takes and clears those bits in one locked step, then writes the views only if
 * bit 0x1 or 0x2 was set. A null TopBean leaves both values null, so the image helper gets no
 * picture and the text view is given null.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.util.DataBindingHelper;

public class LayoutCollectionBindingImpl extends LayoutCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root LinearLayout, 1 the image and 2 the description text. No
        // view needs an id slot, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, which leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the views even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits collapse into the single
                // invalidate-all bit, which still passes the 0x3 test.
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
        // Only the data variable belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.data == variableId) {
            setData((CollectionDetailResult.TopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CollectionDetailResult.TopBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing under one lock means a setData that runs while the views are
            // being written sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        CollectionDetailResult.TopBean data = mData;
        String dataPic = null;
        String dataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            DataBindingHelper.setImg(this.mboundView1, dataPic, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_placeholder), 8, false);
            TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
