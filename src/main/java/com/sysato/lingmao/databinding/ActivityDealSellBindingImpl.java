/*
 * Concrete binding for activity_deal_sell that finds every view by id in one pass and hands them
 * to the abstract base. A static table maps each view id to a slot from 1 to 32. The public
 * constructor asks mapBindings to fill a 33-element array from the root, and the private
 * constructor casts each slot into the base constructor, with slot 0 being the root LinearLayout.
 * The layout declares no variables or expressions, so the dirty-flag cycle tracks a single bit:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;

public class ActivityDealSellBindingImpl extends ActivityDealSellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there are no nested bindings to map.
        sIncludes = null;
        // Slot numbers must stay unique and below the array size of 33 given to mapBindings. The
        // root has no entry here because it occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.search_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.select_game_root, 4);
        sViewsWithIds.put(R.id.image_select_game, 5);
        sViewsWithIds.put(R.id.show_game, 6);
        sViewsWithIds.put(R.id.select_xiaohao_root, 7);
        sViewsWithIds.put(R.id.image_select_xiaohao, 8);
        sViewsWithIds.put(R.id.show_xiaohao, 9);
        sViewsWithIds.put(R.id.select_device_root, 10);
        sViewsWithIds.put(R.id.text_device, 11);
        sViewsWithIds.put(R.id.select_zone_root, 12);
        sViewsWithIds.put(R.id.input_zone, 13);
        sViewsWithIds.put(R.id.select_price_root, 14);
        sViewsWithIds.put(R.id.input_price, 15);
        sViewsWithIds.put(R.id.select_earnings_root, 16);
        sViewsWithIds.put(R.id.show_earnings, 17);
        sViewsWithIds.put(R.id.title_root, 18);
        sViewsWithIds.put(R.id.image_title, 19);
        sViewsWithIds.put(R.id.title_show, 20);
        sViewsWithIds.put(R.id.description_root, 21);
        sViewsWithIds.put(R.id.text_description, 22);
        sViewsWithIds.put(R.id.des_show, 23);
        sViewsWithIds.put(R.id.image_description, 24);
        sViewsWithIds.put(R.id.secondpwd_root, 25);
        sViewsWithIds.put(R.id.image_secondpwd, 26);
        sViewsWithIds.put(R.id.screenshot_root, 27);
        sViewsWithIds.put(R.id.screenshot_title_root, 28);
        sViewsWithIds.put(R.id.tvScreenTitle, 29);
        sViewsWithIds.put(R.id.screenshot_des, 30);
        sViewsWithIds.put(R.id.recycler_photo, 31);
        sViewsWithIds.put(R.id.btn_sell, 32);
    }

    public ActivityDealSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots means 32 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or construction fails with a
     * ClassCastException. The 0 passed as the local field count means no observable fields are
     * tracked.
     */
    private ActivityDealSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (com.sysato.lingmao.view.Navigation) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag that mapping read from the root. setRootTag then records this binding on
        // the root, so later lookups from that view return this instance.
        this.sellRoot.setTag(null);
        setRootTag(root);
        // Starts the dirty-flag cycle even though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1. The
     * methods above read and write it only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
