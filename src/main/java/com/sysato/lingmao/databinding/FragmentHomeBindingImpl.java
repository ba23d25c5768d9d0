/*
 * Turns the three home page variables into view state. Each setter stores its value, sets one bit
 * in mDirtyFlags under the lock and schedules a rebind. executeBindings later takes all the bits
 * at once, updates only the views whose masks match, and then runs the included collection
 * binding. The included binding is registered as contained and shares this binding's invalidation,
 * pending check and lifecycle owner.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.HomeBean;
import com.sysato.lingmao.util.DataBindingHelper;

import java.util.List;

/**
 * Feeds the slides to the banner, the game types to their grid and the first collection to the
 * included header; the click listener goes to the shortcut entries and the sections' "more" links.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are split as follows: 0 to 12 are views that carry binding expressions, 13
        // is the included collection binding, and 14 to 21 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The LinearLayout in slot 12 holds the include of layout_home_collection, and that
        // layout's binding is placed in slot 13.
        sIncludes.setIncludes(12,
            new String[] {"layout_home_collection"},
            new int[] {13},
            new int[] {R.layout.layout_home_collection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 14);
        sViewsWithIds.put(R.id.avfRebate, 15);
        sViewsWithIds.put(R.id.rvHot, 16);
        sViewsWithIds.put(R.id.rvRecommend, 17);
        sViewsWithIds.put(R.id.rvGroup, 18);
        sViewsWithIds.put(R.id.rvServer, 19);
        sViewsWithIds.put(R.id.rvCloud, 20);
        sViewsWithIds.put(R.id.rvCollection, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView12;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical order, not the slot order. For
        // example, srl is slot 0 (the root), cb is slot 1 and includeCollection is slot 13.
        super(bindingComponent, root, 0
            , (AdapterViewFlipper) bindings[15]
            , (ConvenientBanner) bindings[1]
            , (LayoutHomeCollectionBinding) bindings[13]
            , (NestedScrollView) bindings[14]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Each view that has an expression gets the binding tag that mapBindings used to find it
        // cleared.
        this.cb.setTag(null);
        // Makes this binding the container of the included one, so a rebind request from the child
        // is routed through this binding.
        setContainedBinding(this.includeCollection);
        this.rl648.setTag(null);
        this.rlDeal.setTag(null);
        this.rlMonthCard.setTag(null);
        this.rlNewGame.setTag(null);
        this.rlSafePlay.setTag(null);
        this.rvType.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.srl.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It appears in both masks checked by
                // executeBindings, so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are redrawn when
        // executeBindingsOn runs it.
        includeCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that binding is executed as
        // part of this binding's pass.
        if (includeCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isH5 == variableId) {
            setIsH5((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((HomeBean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsH5(@Nullable Boolean IsH5) {
        // Sets bit 0x1 only. That bit is in neither mask in executeBindings, so a new isH5 value
        // on its own changes none of the views here.
        this.mIsH5 = IsH5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isH5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HomeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the data block, which updates the banner, the type list and the
            // included header's data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every step of this pass works from the same
        // values.
        Boolean isH5 = mIsH5;
        HomeBean data = mData;
        View.OnClickListener onClick = mOnClick;
        List dataSlide = null;
        List dataType = null;
        HomeBean.Collection1Bean dataCollection1 = null;

        // Mask 0xa is data plus full refresh. After only setData, the flags are 0x2, so 0x2 & 0xa
        // is 0x2 and this block runs, while 0x2 & 0xc is 0 and the click block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // With null data, the three locals stay null and are passed on as null.
                if (data != null) {
                    // read data.slide
                    dataSlide = data.getSlide();
                    // read data.type
                    dataType = data.getType();
                    // read data.collection1
                    dataCollection1 = data.getCollection1();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            DataBindingHelper.setBanner(this.cb, dataSlide);
            this.includeCollection.setData(dataCollection1);
            DataBindingHelper.setRvData(this.rvType, dataType);
        }
        // Mask 0xc is onClick plus full refresh. The same listener, which may be null, goes to the
        // included header and to the nine entries below.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.includeCollection.setOnClick(onClick);
            this.rl648.setOnClickListener(onClick);
            this.rlDeal.setOnClickListener(onClick);
            this.rlMonthCard.setOnClickListener(onClick);
            this.rlNewGame.setOnClickListener(onClick);
            this.rlSafePlay.setOnClickListener(onClick);
            this.tv1.setOnClickListener(onClick);
            this.tv2.setOnClickListener(onClick);
            this.tv4.setOnClickListener(onClick);
            this.tv5.setOnClickListener(onClick);
        }
        // Runs after the included binding has received its new data and listener above, so it
        // applies them in this same pass.
        executeBindingsOn(includeCollection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isH5
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
