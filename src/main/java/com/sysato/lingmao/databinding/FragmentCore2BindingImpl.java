/*
 * Fills a welfare screen from a WelfareResult.CBean: two texts, the activity and coupon lists, and
 * the visibility of four sections, one of which shows only when coupons, lists and cards are all
 * empty. setData stores the bean, sets bit 0x1 under the lock and asks for a rebind; invalidateAll
 * sets 0x2, so mask 0x3 covers any pending work. The bean is not observed, so changes inside it
 * reach the views only after another setData or invalidateAll call. executeBindings copies the
 * bits, counts each list with null counted as 0, works out the visibilities and then writes all
 * views in one block.
 */
package com.sysato.lingmao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.WelfareResult;

@SuppressWarnings("unchecked")
public class FragmentCore2BindingImpl extends FragmentCore2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 13 of the 14-entry binding array come from these ids, and the constructor casts
     * read the same slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s1, 8);
        sViewsWithIds.put(R.id.tv_rebate_title, 9);
        sViewsWithIds.put(R.id.btn_rebate, 10);
        sViewsWithIds.put(R.id.llGift, 11);
        sViewsWithIds.put(R.id.gift_tab, 12);
        sViewsWithIds.put(R.id.rv_gift, 13);
    }

    /**
     * Views with bound values but no public field, read from slots 0, 2, 3, 5, 6 and 7.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCore2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCore2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed local fields: data is stored without a listener registered on
        // it. The argument order must follow the base constructor.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.Space) bindings[8]
                , (android.widget.TextView) bindings[9]
        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvActivity.setTag(null);
        this.rvCoupon.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x2, so the first pass binds everything from
        // whatever data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only data is declared here; any other id returns false.
        if (BR.data == variableId) {
            setData((WelfareResult.CBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable WelfareResult.CBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataBox_content = null;
        java.lang.String dataFanli = null;
        java.util.List<com.sysato.lingmao.domain.WelfareResult.CBean.CouponsBean> dataCoupons = null;
        int dataCouponsSize = 0;
        int rvCouponVisibility = 0;
        boolean hasCoupons = false;
        java.util.List<com.sysato.lingmao.domain.WelfareResult.CBean.ListsBean> dataLists = null;
        int dataCardSize = 0;
        int dataListsSize = 0;
        java.util.List<com.sysato.lingmao.domain.WelfareResult.CBean.CardBean> dataCard = null;
        int dataCardpaySize = 0;
        boolean dataCouponsSize0 = false;
        boolean dataListsSize0 = false;
        int mboundView3Visibility = 0;
        int cardCount = 0;
        boolean noCards = false;
        boolean hasCouponsOrLists = false;
        int mboundView6Visibility = 0;
        java.util.List<com.sysato.lingmao.domain.WelfareResult.CBean.CardBean> dataCardpay = null;
        boolean hasCouponsListsOrCards = false;
        int mboundView7Visibility = 0;

        // Copy and clear under the lock; a setData call during the pass adds bits and schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WelfareResult.CBean data = mData;

        // With null data all four counts stay 0. rvCoupon, mboundView3 and mboundView6 get GONE,
        // mboundView7 gets VISIBLE, and both texts are null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataBox_content = data.getBox_content();
                dataFanli = data.getFanli();
                dataCoupons = data.getCoupons();
                dataLists = data.getLists();
                dataCard = data.getCard();
                dataCardpay = data.getCardpay();
            }
            if (dataCoupons != null) {
                // read data.coupons.size()
                dataCouponsSize = dataCoupons.size();
            }
            if (dataCard != null) {
                // read data.card.size()
                dataCardSize = dataCard.size();
            }
            if (dataLists != null) {
                // read data.lists.size()
                dataListsSize = dataLists.size();
            }
            if (dataCardpay != null) {
                // read data.cardpay.size()
                dataCardpaySize = dataCardpay.size();
            }


            // read data.coupons.size() == 0
            dataCouponsSize0 = dataCouponsSize == 0;
            // read data.lists.size() == 0
            dataListsSize0 = dataListsSize == 0;
            // read data.coupons.size() > 0
            hasCoupons = dataCouponsSize > 0;
            // read data.card.size() + data.cardpay.size()
            cardCount = dataCardSize + dataCardpaySize;
            // read data.card.size() + data.cardpay.size() == 0
            noCards = cardCount == 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCouponsSize0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x4 is added only when there are no coupons. It gates the lists check further down,
            // the way || stops at its first true term.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCoupons) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataListsSize0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The card total adds card and cardpay together. For example, 0 card and 2 cardpay
                // give 2, so mboundView6 is VISIBLE.
                if (noCards) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read data.coupons.size() == 0 ? View.GONE : View.VISIBLE
            rvCouponVisibility = dataCouponsSize0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read data.lists.size() == 0 ? View.GONE : View.VISIBLE
            mboundView3Visibility = dataListsSize0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read data.card.size() + data.cardpay.size() == 0 ? View.GONE : View.VISIBLE
            mboundView6Visibility = noCards ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Lists are counted into the OR only when coupons are absent; otherwise the next block
        // takes the true value from hasCoupons.
        if ((dirtyFlags & 0x4L) != 0) {

            // read data.lists.size() > 0
            hasCouponsOrLists = dataListsSize > 0;
        }
        // hasCouponsOrLists = coupons > 0 || lists > 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // read data.coupons.size() > 0 || data.lists.size() > 0
            hasCouponsOrLists = hasCoupons ? true : hasCouponsOrLists;
            // 0x100 is added only when there are neither coupons nor lists, so the card total is
            // tested only in that case.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCouponsOrLists) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // read data.card.size() + data.cardpay.size() > 0
            hasCouponsListsOrCards = cardCount > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hasCouponsListsOrCards = coupons > 0 || lists > 0 || card + cardpay > 0. For example,
            // 0 coupons, 0 lists, 1 card and 2 cardpay give 3 > 0, so mboundView7 is hidden.
            hasCouponsListsOrCards = hasCouponsOrLists ? true : hasCouponsListsOrCards;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCouponsListsOrCards) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read hasCouponsListsOrCards ? View.GONE : View.VISIBLE
            mboundView7Visibility = hasCouponsListsOrCards ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: 2 coupons, 0 lists and 0 cards give rvCoupon VISIBLE, mboundView3 GONE and
        // mboundView6 GONE, and since hasCoupons is true, mboundView7 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBox_content);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataFanli);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            // The lists go to DataBindingHelper.setRvData as read, null included when data or the
            // list itself is null.
            com.sysato.lingmao.util.DataBindingHelper.setRvData(this.rvActivity, dataLists);
            com.sysato.lingmao.util.DataBindingHelper.setRvData(this.rvCoupon, dataCoupons);
            // rvCoupon's visibility is set after its list has been handed over.
            this.rvCoupon.setVisibility(rvCouponVisibility);
        }
    }
}
