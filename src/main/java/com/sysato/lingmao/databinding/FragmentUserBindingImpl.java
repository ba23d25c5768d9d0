/*
 * Concrete binding for fragment_user that turns a click listener, a UserInfo and a coupon count
 * into view state. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them under the lock, and
 * recomputes only the expressions whose bits are set. UserInfo is observed in slot 0 and its
 * nested uinfo bean in slot 1, so property changes on either one reach onFieldChange. One
 * OnClickListenerImpl is reused to forward clicks from fourteen views to the current listener.
 */
package com.sysato.lingmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions get slots 20 to 24 here. The views the layout binds
        // expressions to fill slots 0 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHead, 20);
        sViewsWithIds.put(R.id.vip_img, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv2, 23);
        sViewsWithIds.put(R.id.rvGame, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView11 shows couponCount, and mboundView9 below shows data.money.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest mapped index, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0 for data and 1 for data.uinfo. Each bindings index is cast
        // in the order of the base constructor's view parameters; for example, index 1 becomes
        // llService.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            );
        this.cl.setTag(null);
        this.clGold.setTag(null);
        this.clPtb.setTag(null);
        this.ivUser.setTag(null);
        this.llAbout.setTag(null);
        this.llCoupon.setTag(null);
        this.llDownload.setTag(null);
        this.llGift.setTag(null);
        this.llInviteFriend.setTag(null);
        this.llMsg.setTag(null);
        this.llMyService.setTag(null);
        this.llRecharge.setTag(null);
        this.llService.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCare.setTag(null);
        this.tvFans.setTag(null);
        this.tvNickname.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidate-all bit. Every mask tested in executeBindings contains
                // it, or follows from one that does, so a full invalidation recomputes every view.
                mDirtyFlags = 0x800L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.sysato.lingmao.domain.UserInfo) variable);
        }
        else if (BR.couponCount == variableId) {
            setCouponCount((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the listener. The listener is not observable, so no registration is
            // made.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setData(@Nullable com.sysato.lingmao.domain.UserInfo Data) {
        // This moves observable slot 0 onto the new UserInfo, so later property changes on it call
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCouponCount(@Nullable java.lang.String CouponCount) {
        this.mCouponCount = CouponCount;
        synchronized(this) {
            // Bit 0x8 marks couponCount, which only the mboundView11 text reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couponCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: 0 is the UserInfo and 1 is its uinfo
        // bean. Returning true makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.sysato.lingmao.domain.UserInfo) object, fieldId);
            case 1 :
                return onChangeDataUinfo((com.sysato.lingmao.domain.UserInfo.UinfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit, and other property ids return false so no rebind
     * follows. For example, a fans change sets 0x40, and in the next pass only the masks
     * containing 0x40 (0xff3 and 0x841) rerun, refreshing just tvFans.
     */
    private boolean onChangeData(com.sysato.lingmao.domain.UserInfo Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uinfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.supermemberlevel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.collect) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fans) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100, 0x200 and 0x400 mark avatar, nicename and login. A whole-object change marks
     * 0x2, which every uinfo-dependent mask contains.
     */
    private boolean onChangeDataUinfo(com.sysato.lingmao.domain.UserInfo.UinfoBean DataUinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nicename) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.login) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared inside the lock. A change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.sysato.lingmao.domain.UserInfo data = mData;
        java.lang.String couponCount = mCouponCount;

        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String dataCollect = null;
        java.lang.String dataMoney = null;
        java.lang.String dataFans = null;
        java.lang.String uinfoNicename = null;
        java.lang.String uinfoLogin = null;
        java.lang.String uinfoAvatar = null;
        java.lang.String uinfoNicenameAndroidRStringNickname = null;
        java.lang.String uinfoNicenameAndroidRStringUserLogin = null;
        java.lang.String safeText1AndroidRStringSafeText1DataLogin = null;
        int uinfoLoginAndroidViewViewGONEUinfoLoginEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean vipSupermemberlevelEqualsNeg1 = false;
        com.sysato.lingmao.domain.UserInfo.UinfoBean uinfo = null;
        boolean uinfoLoginEmpty = false;
        boolean uinfoNicenameEmpty = false;

        // 0x804 is the listener bit or a full invalidation.
        if ((dirtyFlags & 0x804L) != 0) {



                // A null listener leaves the local value null, so the views below get a null click
                // listener instead of the wrapper.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0xff3 covers every data-related bit plus invalidate-all. The nested tests narrow it down
        // to each expression.
        if ((dirtyFlags & 0xff3L) != 0) {

                if ((dirtyFlags & 0x841L) != 0) {

                    if (data != null) {
                        // read data.fans
                        dataFans = data.getFans();
                    }
                    // The format runs even when data is null, so the fans text is always built
                    // from the R.string.user_fans pattern.
                    dataFans = (java.lang.String.format(tvFans.getResources().getString(R.string.user_fans), dataFans));
                }
                if ((dirtyFlags & 0x881L) != 0) {

                    if (data != null) {
                        // read data.money
                        dataMoney = data.getMoney();
                    }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                    if (data != null) {
                        // read data.collect
                        dataCollect = data.getCollect();
                    }
                    dataCollect = (java.lang.String.format(tvCare.getResources().getString(R.string.user_follow), dataCollect));
                }
            // 0xa13 is data, uinfo, supermemberlevel, nicename or full invalidation. Null data
            // counts as level 0, which is not -1.
            if ((dirtyFlags & 0xa13L) != 0) {

                    // read data.supermemberlevel
                    vipSupermemberlevelEqualsNeg1 = ((data != null) ? data.getSupermemberlevel() : 0) == -1;
                // The branch bit decides the nickname path. Only 0x4000, meaning the level is not
                // -1, leads to reading uinfo.nicename below.
                if((dirtyFlags & 0xa13L) != 0) {
                    if(vipSupermemberlevelEqualsNeg1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xd03 is data, uinfo, avatar, login or full invalidation. nicename is not in this
            // mask, so the nickname path reads uinfo on its own.
            if ((dirtyFlags & 0xd03L) != 0) {

                    if (data != null) {
                        // read data.uinfo
                        uinfo = data.getUinfo();
                    }
                    // This moves observable slot 1 onto the current uinfo. When data.uinfo is
                    // replaced, the observer follows the new bean; when uinfo is null, the slot
                    // observes nothing.
                    updateRegistration(1, uinfo);

                if ((dirtyFlags & 0x903L) != 0) {
                    if (uinfo != null) {
                        // read uinfo.avatar
                        uinfoAvatar = uinfo.getAvatar();
                    }
                }
                if ((dirtyFlags & 0xc03L) != 0) {
                    if (uinfo != null) {
                        // read uinfo.login
                        uinfoLogin = uinfo.getLogin();
                    }
                    // The username text is formatted even for an empty login, but in that case the
                    // view is hidden below.
                    safeText1AndroidRStringSafeText1DataLogin = (java.lang.String.format(tvUsername.getResources().getString(R.string.safe_text1), uinfoLogin));
                    uinfoLoginEmpty = (android.text.TextUtils.isEmpty(uinfoLogin));
                    if((dirtyFlags & 0xc03L) != 0) {
                        if(uinfoLoginEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // hide the user name line when there is no login
                    uinfoLoginAndroidViewViewGONEUinfoLoginEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((uinfoLoginEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // 0x4000 can only be set earlier in this same pass. uinfo is read again because the 0xd03
        // block may not have run; for example, a change to nicename alone sets 0x200, which 0xa13
        // matches but 0xd03 does not.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (data != null) {
                    // read data.uinfo
                    uinfo = data.getUinfo();
                }
                updateRegistration(1, uinfo);
                if (uinfo != null) {
                    // read uinfo.nicename
                    uinfoNicename = uinfo.getNicename();
                }
                uinfoNicenameEmpty = (android.text.TextUtils.isEmpty(uinfoNicename));
            if((dirtyFlags & 0x4000L) != 0) {
                if(uinfoNicenameEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // A null or empty nicename falls back to R.string.nickname.
                uinfoNicenameAndroidRStringNickname = ((uinfoNicenameEmpty) ? (tvNickname.getResources().getString(R.string.nickname)) : (uinfoNicename));
        }
        // Worked cases: a level of -1 shows R.string.user_login; a level of 0 with an empty
        // nicename shows R.string.nickname; a level of 0 with nicename "abc" shows "abc".
        if ((dirtyFlags & 0xa13L) != 0) {
                // a supermemberlevel of -1 shows the login prompt instead of the nickname
                uinfoNicenameAndroidRStringUserLogin = ((vipSupermemberlevelEqualsNeg1) ? (tvNickname.getResources().getString(R.string.user_login)) : (uinfoNicenameAndroidRStringNickname));
        }
        // All fourteen views share the same wrapper instance, so replacing the listener only
        // updates the wrapper and resets these click handlers.
        if ((dirtyFlags & 0x804L) != 0) {

            this.cl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.clGold.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.clPtb.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llCoupon.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llDownload.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llGift.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llInviteFriend.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMsg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llRecharge.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvCare.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvFans.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            // Runs for data, uinfo, avatar or full invalidation. It passes the avatar value, the
            // ic_user drawable, 0 and true to DataBindingHelper.setImg.
            com.sysato.lingmao.util.DataBindingHelper.setImg(this.ivUser, uinfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.ic_user), 0, true);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // The coupon count is shown exactly as given, with no format pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, couponCount);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The money value is shown unformatted, and it stays null when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataMoney);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCare, dataCollect);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, dataFans);
        }
        if ((dirtyFlags & 0xa13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, uinfoNicenameAndroidRStringUserLogin);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            // Text and visibility are applied under the same mask, so they always refresh together
            // from the same login value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, safeText1AndroidRStringSafeText1DataLogin);
            this.tvUsername.setVisibility(uinfoLoginAndroidViewViewGONEUinfoLoginEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the listener the wrapper forwards to. setValue replaces it each time the bound
         * listener changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value returns null, so callers attach no listener instead of a wrapper that
            // would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is only attached while value is non-null, so each click reaches the
            // listener most recently set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
