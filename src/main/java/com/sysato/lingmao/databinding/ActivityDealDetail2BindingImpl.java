/*
 * Finds 25 views of activity_deal_detail2 in one pass and, on each rebind, copies a
 * DealDetail.CBean's game info and transaction info into text, an image, visibility and an enabled
 * state. setData sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears mDirtyFlags under the object lock, derives booleans from
 * transaction_info.status and flag, and writes the views only when bit 0x1 or 0x4 was set. setMore
 * only stores its value, and no view here depends on it.
 */
package com.sysato.lingmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class ActivityDealDetail2BindingImpl extends ActivityDealDetail2Binding {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 24 of the bindings array. These views are found by id, while
     * slots 0 to 14 are filled by mapBindings from the binding tags that setTag(null) later
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 15);
        sViewsWithIds.put(R.id.llService, 16);
        sViewsWithIds.put(R.id.cl_game, 17);
        sViewsWithIds.put(R.id.tvSymbol, 18);
        sViewsWithIds.put(R.id.tv_3, 19);
        sViewsWithIds.put(R.id.tv_2, 20);
        sViewsWithIds.put(R.id.tv_1, 21);
        sViewsWithIds.put(R.id.recycler_photo, 22);
        sViewsWithIds.put(R.id.tv_more, 23);
        sViewsWithIds.put(R.id.rv_more, 24);
    }
    /**
     * Views in slots 0, 3 to 6, 8, 10 and 11 take bound values but have no public field, so they
     * are kept privately.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityDealDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 25-element array indexed
        // by slot, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDealDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are tracked, which agrees with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sysato.lingmao.view.Navigation) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on these views were needed only to locate them during mapping, so they are
        // cleared once the views are in fields.
        this.btnBuy.setTag(null);
        this.btnModify.setTag(null);
        this.btnOffset.setTag(null);
        this.btnTips.setTag(null);
        this.ivGame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGame.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view can
        // find this instance.
        setRootTag(root);
        // Schedules a first bind even before any data is set. With null data every string stays
        // null and status stays 0, so btnOffset is visible, btnBuy is disabled and the
        // LinearLayout in slot 10 is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is bit 2. Assigning it rather than OR-ing it is enough, because
                // executeBindings checks the mask 0x5, so 0x4 alone already forces every view to
                // be written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Also true before the constructor finishes, because mDirtyFlags starts with every bit set.
     */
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
        // Dispatches on the BR id and returns false for any id other than data or more, so callers
        // can tell whether this layout declares that variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the value is not a DealDetail.CBean. A null
            // value passes the cast.
            setData((com.sysato.lingmao.domain.DealDetail.CBean) variable);
        }
        else if (BR.more == variableId) {
            setMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in this order: store the value, set bit 0x1 under the lock so a bind in
     * progress cannot lose it, notify listeners of BR.data, then request a rebind that will see
     * the bit.
     */
    public void setData(@Nullable com.sysato.lingmao.domain.DealDetail.CBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested, so changing this value alone leaves the
     * views as they are.
     */
    public void setMore(@Nullable java.lang.Boolean More) {
        this.mMore = More;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized block means a setData call during this
        // bind sets a bit for the next pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever data, gameinfo or transaction_info is null: null strings,
        // status 0 and every derived boolean false.
        java.lang.String dataGameinfoPic1 = null;
        boolean dataFlagEquals0 = false;
        int dataTransaction_infoStatus = 0;
        com.sysato.lingmao.domain.DealDetail.CBean.TransactionInfoBean dataTransaction_info = null;
        java.lang.String dataTransaction_infoTime = null;
        java.lang.String dataTransaction_infoPrices = null;
        boolean dataTransaction_infoStatus3 = false;
        java.lang.String dataTransaction_infoStatusText = null;
        java.lang.String dataTransaction_infoServer = null;
        boolean dataTransaction_infoStatusNot1 = false;
        com.sysato.lingmao.domain.DealDetail.CBean.GameinfoBean dataGameinfo = null;
        boolean dataTransaction_infoStatus2 = false;
        boolean notDataFlagEquals0 = false;
        com.sysato.lingmao.domain.DealDetail.CBean data = mData;
        java.lang.String dataGameinfoGamename = null;
        java.lang.String dataFlag = null;
        java.lang.String dataTransaction_infoTitle = null;
        java.lang.String dataTransaction_infoDescribe = null;
        boolean dataTransaction_infoStatusInt1 = false;
        java.lang.String dataTransaction_infoHint = null;
        boolean dataTransaction_infoStatus3DataTransaction_infoStatus2 = false;
        boolean dataTransaction_infoStatusNot1DataFlagEquals0 = false;
        boolean dataTransaction_infoStatusInt1DataTransaction_infoStatus0 = false;
        boolean dataTransaction_infoStatusInt1DataTransaction_infoStatus0DataTransaction_infoStatus1 = false;

        // 0x5 is the data bit OR the full-invalidate bit. When neither is set, nothing is read and
        // nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each nested read is guarded, so a null CBean or a null nested bean leaves the
                // defaults in place instead of throwing.
                if (data != null) {
                    // read data.gameinfo
                    dataGameinfo = data.getGameinfo();
                    // read data.flag
                    dataFlag = data.getFlag();
                    // read data.transaction_info
                    dataTransaction_info = data.getTransaction_info();
                }


                if (dataGameinfo != null) {
                    // read data.gameinfo.pic1
                    dataGameinfoPic1 = dataGameinfo.getPic1();
                    // read data.gameinfo.gamename
                    dataGameinfoGamename = dataGameinfo.getGamename();
                }
                // read data.flag.equals("0")
                dataFlagEquals0 = (dataFlag) != null ? (dataFlag).equals("0") : false;
                // read !data.flag.equals("0")
                notDataFlagEquals0 = !dataFlagEquals0;


                // When transaction_info is null, status stays 0, so the status-0 branches below
                // are taken.
                if (dataTransaction_info != null) {
                    // read data.transaction_info.time
                    dataTransaction_infoTime = dataTransaction_info.getTime();
                    // read data.transaction_info.prices
                    dataTransaction_infoPrices = dataTransaction_info.getPrices();
                    // read data.transaction_info.statusText
                    dataTransaction_infoStatusText = dataTransaction_info.getStatusText();
                    // read data.transaction_info.server
                    dataTransaction_infoServer = dataTransaction_info.getServer();
                    // read data.transaction_info.title
                    dataTransaction_infoTitle = dataTransaction_info.getTitle();
                    // read data.transaction_info.status
                    dataTransaction_infoStatus = dataTransaction_info.getStatus();
                    // read data.transaction_info.describe
                    dataTransaction_infoDescribe = dataTransaction_info.getDescribe();
                    // read data.transaction_info.hint
                    dataTransaction_infoHint = dataTransaction_info.getHint();
                }
                // read data.transaction_info.status == 3
                dataTransaction_infoStatus3 = (dataTransaction_infoStatus) == (3);
                // read data.transaction_info.status == 2
                dataTransaction_infoStatus2 = (dataTransaction_infoStatus) == (2);
                // read data.transaction_info.status != 1
                dataTransaction_infoStatusNot1 = (dataTransaction_infoStatus) != (1);
                // read data.transaction_info.status == -1
                dataTransaction_infoStatusInt1 = (dataTransaction_infoStatus) == (-1);
            // These checks record which branch was taken by OR-ing higher bits, 0x8 and up, into
            // the local copy only. No later test in this method reads them, and the view writes
            // use the booleans directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(notDataFlagEquals0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatus3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatus2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatusNot1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatusInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read data.transaction_info.status == 3 || data.transaction_info.status == 2
                dataTransaction_infoStatus3DataTransaction_infoStatus2 = dataTransaction_infoStatus3 || dataTransaction_infoStatus2;
                // read data.transaction_info.status != 1 || data.flag.equals("0")
                dataTransaction_infoStatusNot1DataFlagEquals0 = dataTransaction_infoStatusNot1 || dataFlagEquals0;
                // read data.transaction_info.status == -1 || data.transaction_info.status == 0
                dataTransaction_infoStatusInt1DataTransaction_infoStatus0 = dataTransaction_infoStatusInt1 || (dataTransaction_infoStatus) == (0);
                // read (data.transaction_info.status == -1 || data.transaction_info.status == 0) || data.transaction_info.status == 1
                dataTransaction_infoStatusInt1DataTransaction_infoStatus0DataTransaction_infoStatus1 = dataTransaction_infoStatusInt1DataTransaction_infoStatus0 || (dataTransaction_infoStatus) == (1);
            // The combined conditions get the same branch bits. For status 2 and flag "1": status3
            // is false and status2 is true, so btnModify is gone; not1 is true, so btnBuy is gone;
            // none of -1, 0 or 1 matches, so btnOffset is gone; status is not 3, so btnTips is
            // gone.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatus3DataTransaction_infoStatus2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatusNot1DataFlagEquals0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatusInt1DataTransaction_infoStatus0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransaction_infoStatusInt1DataTransaction_infoStatus0DataTransaction_infoStatus1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Every view below is written together whenever data changed or everything was
        // invalidated. No single view is updated on its own.
        if ((dirtyFlags & 0x5L) != 0) {

                // btnBuy is enabled when flag is not "0" and shown only when status is 1 and flag
                // is not "0". For status 1 and flag "1" it is visible and enabled. For status 1
                // and flag "0" it is gone.
                this.btnBuy.setEnabled(notDataFlagEquals0);
                this.btnBuy.setVisibility(((dataTransaction_infoStatusNot1DataFlagEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                // Hidden for status 2 or 3 and shown for any other value, including the default 0.
                this.btnModify.setVisibility(((dataTransaction_infoStatus3DataTransaction_infoStatus2) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                // Shown for status -1, 0 or 1 and hidden for any other value.
                this.btnOffset.setVisibility(((dataTransaction_infoStatusInt1DataTransaction_infoStatus0DataTransaction_infoStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // Shown only for status 3.
                this.btnTips.setVisibility(((dataTransaction_infoStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // The placeholder drawable is fetched again from ivGame's context on every bind
                // and is passed to setImg along with the pic1 string, which may be null.
                com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivGame, dataGameinfoPic1, AppCompatResources.getDrawable(this.ivGame.getContext(), R.drawable.ic_placeholder), 0, false);
                // Visible only when flag equals "0", which is exactly the case where btnBuy is
                // disabled.
                this.mboundView10.setVisibility(((notDataFlagEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                // Null strings from missing beans are handed to the adapter unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataTransaction_infoStatusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTransaction_infoPrices);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTransaction_infoServer);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTransaction_infoHint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTransaction_infoTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTransaction_infoDescribe);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGameinfoGamename);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTransaction_infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): more
        flag 2 (0x4L): null
    flag mapping end*/
}
