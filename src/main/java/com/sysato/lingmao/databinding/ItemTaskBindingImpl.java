/*
 * Turns one TaskResult.CBean into the task row: the icon, title, excerpt, gold label, status text
 * and the button's enabled state. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears them and, when 0x1 or 0x2 is set, reads every field
 * once and writes all views in one batch. Status drives two views: its label is chosen from 0, 1
 * or any other value, and the button is disabled at 2 alone.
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
 * Slot 1 is the game icon (trial tasks only), 2 the title, 3 the description, 4 the gold and
 * 5 the status button: 0 "去完成", 1 "领取", 2 "已完成" (disabled).
 */
public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no mapped ids, so every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four views held here, and tvStatus at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base constructor has already set tvStatus from slot 5, so its tag can be cleared
        // here.
        this.tvStatus.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which leaves just 0x2 in place of the all-ones
                // initial value.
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
        // Any other id returns false. A value of another type fails the cast.
        if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.TaskResult.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.sysato.lingmao.domain.TaskResult.CBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told at once, while the views change on the scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Task fields are not observed, so a status change made in place shows only after setData
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setData that runs meanwhile keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysato.lingmao.domain.TaskResult.CBean data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataTitle = null;
        java.lang.String dataExcerpt = null;
        // Built as "+" followed by the gold value and the coin label, so gold 50 gives "+50" plus
        // the label. It stays null for a null task, which clears the text.
        java.lang.String dataGold = null;
        java.lang.String dataStatusText = null;
        // Defaults to 0 for a null task, so an empty row shows the first status label on an
        // enabled button.
        int dataStatus = 0;

        // One mask test guards both reading and writing, so any dirty bit recomputes and rewrites
        // every view together.
        if ((dirtyFlags & 0x3L) != 0) {

                // The label below is still computed when data is null, using the default status 0.
                if (data != null) {
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.excerpt
                    dataExcerpt = data.getExcerpt();
                    // read "+" + data.gold + "金币"
                    dataGold = "+" + data.getGold() + "金币";
                    // read data.status
                    dataStatus = data.getStatus();
                }
                // read data.status == 0 ? "去完成" : data.status == 1 ? "领取" : "已完成"
                dataStatusText = dataStatus == 0 ? "去完成" : dataStatus == 1 ? "领取" : "已完成";
            // TextUtils.isEmpty treats a null and a zero-length pic1 alike, so a task without a
            // picture, or a null task, passes true here.
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.mboundView1, android.text.TextUtils.isEmpty(dataPic1));
            // The placeholder drawable is resolved from the icon's context on each pass and passed
            // along with pic1, even when pic1 is null.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.mboundView1, dataPic1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_placeholder), 10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusText);
            // Status 2 disables the button and any other value leaves it enabled. For example,
            // status 3 shows the third label on an enabled button.
            this.tvStatus.setEnabled(dataStatus != 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
