/*
 * Shows one game screenshot: it loads the PhotoBean's URL into the root ImageView, using
 * ic_placeholder_3 as the placeholder drawable. setData sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and calls
 * setImg whenever either bit is set.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ItemGamePic1BindingImpl extends ItemGamePic1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGamePic1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single tagged view, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGamePic1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the root and the image; there are no observable slots, so photo
        // changes show only through setData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.sdvJianjie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is assigned rather than ORed, replacing any
                // pending bits.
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
            if (BR.data == variableId) {
                setData((com.sysato.lingmao.domain.GameDetail.CBean.PhotoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.GameDetail.CBean.PhotoBean Data) {
        // Sets 0x1, which lies in mask 0x3, so the next pass reloads the image.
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
            mDirtyFlags = 0;
        }
        java.lang.String dataGetUrl = null;
        com.sysato.lingmao.domain.GameDetail.CBean.PhotoBean data = mData;

        // Either bit leads to reading the URL; null data leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.url
                    dataGetUrl = data.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the URL is null, with the ic_placeholder_3 drawable and the values
            // 10 and false.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.sdvJianjie, dataGetUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(sdvJianjie.getContext(), R.drawable.ic_placeholder_3), 10, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
