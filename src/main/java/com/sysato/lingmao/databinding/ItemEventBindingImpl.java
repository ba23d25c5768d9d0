/*
 * Fills one news row from a MessageNewsResult.ListsBean: the picture, the post title, and the post
 * date formatted through the event_text3 string. setData stores the bean and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings rewrites all three views when either bit is present.
 * The bean is not registered as an observable, so edits inside a bean that is already set appear
 * only after setData or invalidateAll is called again.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.util.DataBindingHelper;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout sits at slot 0; the three row views occupy slots 1 to 3 of the 4-slot array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once its view reference has been taken from the mapped array.
        this.eventImage.setTag(null);
        this.eventTime.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies within the 0x3 mask that
                // executeBindings checks.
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
            setData((com.sysato.lingmao.domain.MessageNewsResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.MessageNewsResult.ListsBean Data) {
        // Only the reference is stored; changes inside the bean are not observed.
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
            // Bits are taken and cleared under the lock, so a setData call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPic1 = null;
        com.sysato.lingmao.domain.MessageNewsResult.ListsBean data = mData;
        java.lang.String dataPostDate = null;
        java.lang.String dataPostTitle = null;
        java.lang.String eventTimeAndroidStringEventText3 = null;

        // Both 0x1 and 0x2 lead here. A null bean leaves the picture, date and title null, but the
        // string resource is still read.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (data != null) {
                            // read data.pic1
                            dataPic1 = data.getPic1();
                            // read data.post_date
                            dataPostDate = data.getPost_date();
                            // read data.post_title
                            dataPostTitle = data.getPost_title();
                    }

                    // read string event_text3
                    eventTimeAndroidStringEventText3 = eventTime.getResources().getString(R.string.event_text3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read String.format(event_text3, data.post_date)
                eventTimeAndroidStringEventText3 = String.format(eventTimeAndroidStringEventText3, dataPostDate);

            // Image loading goes through the project helper, with the placeholder drawable taken
            // from the image's context.
            DataBindingHelper.setImg(this.eventImage, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(eventImage.getContext(), R.drawable.ic_placeholder), 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, eventTimeAndroidStringEventText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, dataPostTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
