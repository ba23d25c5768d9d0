/*
 * Binds a GameDetail.CBean and a click listener onto a scrolling detail layout: texts, a photo
 * list, an expandable introduction and a VIP section. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later copies and clears
 * those bits and writes only the affected views. Bit 0x1 marks data, 0x2 the listener and 0x4 a
 * full refresh, so mask 0x5 selects the data work and mask 0x6 selects the listener work. Whether
 * the VIP list is empty sets the introduction's line limit and enabled state, and whether the
 * expand row's flag is forced.
 */
package com.sysato.lingmao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameDetail;

@SuppressWarnings("unchecked")
public class FragmentCore1BindingImpl extends FragmentCore1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 13 of the 14-entry
     * array that mapBindings fills; these slot numbers must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private  OnClickListenerImpl mOnClickAndroidViewViewOnClickListener;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvExpand, 10);
        sViewsWithIds.put(R.id.tv_vip_summary , 11);
        sViewsWithIds.put(R.id.rv_vip   , 12);
        sViewsWithIds.put(R.id.rv_guess , 13);
    }
    /**
     * These views take bound values but have no field in the base class. They are read from slots
     * 0, 5, 6 and 7.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 14 slots, filled from tagged views and from the
     * id table above, then hands them to the private constructor.
     */
    public FragmentCore1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCore1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only data, which setData registers as
        // field 0. The casts hand slots to the base class's view fields, so their order must
        // follow its constructor parameters.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );

        // Clears the binding markers that mapBindings read to find each view.
        this.ivRefresh.setTag(null);
        this.ivSwitchIntroduce.setTag(null);
        this.llExpand.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvPic.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvRefresh.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x4, so the first pass writes every data
        // and listener binding even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh rewrites the
                // data-driven views and the listeners alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that this layout declares no such
        // variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((GameDetail.CBean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GameDetail.CBean Data) {
        // Registers the bean as observed local field 0 before storing it, so change notifications
        // from the bean arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is not observed, so only this setter marks bit 0x2.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((GameDetail.CBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(GameDetail.CBean Data, int fieldId) {
        // Only a whole-object notification marks data dirty. A notification for a single property
        // id returns false and leaves the views unchanged until the next setter call or full
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataExcerpt = null;
        boolean dataGoneVip = false;
        java.lang.String dataGameCompanyName = null;
        java.lang.String dataGameRecordCode = null;
        int introLines = 0;
        java.util.List<com.sysato.lingmao.domain.GameDetail.CBean.VipBean> dataVip = null;
        java.util.List<com.sysato.lingmao.domain.GameDetail.CBean.PhotoBean> dataPhoto = null;
        boolean introEnable = false;
        int dataExcerptLength = 0;
        boolean dataExcerptLength_75 = false;
        OnClickListenerImpl onClickImpl = null;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one consistent pair of values.
        GameDetail.CBean data = mData;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {
                // With null data every value keeps its default: null texts and lists, so the VIP
                // list counts as empty.
                if (data != null) {
                    dataExcerpt = data.getExcerpt();
                    dataGameCompanyName = data.getGameCompanyName();
                    dataGameRecordCode = data.getGameRecordCode();
                    dataVip = data.getVip();
                    dataPhoto = data.getPhoto();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    // read vip == null || vip.empty
                    dataGoneVip = dataVip == null || dataVip.size() == 0;
                // Of the bits added here, 0x20 gates the excerpt-length check below, and it is
                // added only when VIP entries exist.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataGoneVip) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vip == null || vip.empty ? 300 : 3
                    introLines = dataGoneVip ? 300 : 3;
                    // read vip == null || vip.empty ? false : true
                    introEnable = !dataGoneVip;
            }
            // A null excerpt leaves the length at 0, which counts as shorter than 75. For example,
            // an 80-character excerpt gives 80 < 75 = false, while a 40-character one gives true.
            if ((dirtyFlags & 0x20L) != 0) {

                if (dataExcerpt != null) {
                    // read data.excerpt.length()
                    dataExcerptLength = dataExcerpt.length();
                }


                // read data.excerpt.length() < 75
                dataExcerptLength_75 = dataExcerptLength < 75;
            }
            // With no VIP entries the flag is forced to true whatever the excerpt length, so
            // llExpand always receives true in that case.
            if((dirtyFlags & 0x5L) != 0) {

                    if(dataGoneVip) {
                        dataExcerptLength_75 = true;
                    }
            }
        }
        // Runs only when the listener changed or on a full refresh; a change to data alone leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (onClick != null) {
                    // A single wrapper is reused across passes. When onClick is null, onClickImpl
                    // stays null and all five views below lose their listener.
                    if (mOnClickAndroidViewViewOnClickListener == null) {
                        mOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onClickImpl = mOnClickAndroidViewViewOnClickListener.setValue(onClick);
                }
        }

        // tvIntroduce gets 300 max lines and is disabled when there are no VIP entries; otherwise
        // it gets 3 lines and is enabled.
        if ((dirtyFlags & 0x5L) != 0) {

            // llExpand receives the excerpt/VIP flag and mboundView5 the empty-VIP flag, both
            // through DataBindingHelper.setViewGone.
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.llExpand, dataExcerptLength_75);
            com.sysato.lingmao.util.DataBindingHelper.setViewGone(this.mboundView5, dataGoneVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGameCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGameRecordCode);
            com.sysato.lingmao.util.DataBindingHelper.setRvData(this.rvPic, dataPhoto);
            this.tvIntroduce.setMaxLines(introLines);
            this.tvIntroduce.setEnabled(introEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, dataExcerpt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivRefresh.setOnClickListener(onClickImpl);
            this.ivSwitchIntroduce.setOnClickListener(onClickImpl);
            this.llExpand.setOnClickListener(onClickImpl);
            this.tvIntroduce.setOnClickListener(onClickImpl);
            this.tvRefresh.setOnClickListener(onClickImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that clicks are forwarded to. It is replaced on each pass in which the
         * listener bits are set.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views are given no listener rather than a
         * wrapper that holds nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current listener; views hold this wrapper only while value
            // is non-null.
            this.value.onClick(arg0); 
        }
    }
}
