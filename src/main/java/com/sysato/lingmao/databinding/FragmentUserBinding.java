/*
 * Abstract binding for the fragment_user layout. It exposes the layout's views as final fields and
 * holds three bindable variables: a click listener, a UserInfo and a coupon count string. Their
 * setters are left to a subclass. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.fragment_user, which creates the concrete binding that passes the mapped views
 * into the protected constructor. Each getter returns its stored field, which stays null until the
 * matching setter runs.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.UserInfo;

/**
 * This class only keeps view references and variable values. Turning those values into view state
 * happens in the subclass's executeBindings.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout clGold;

  @NonNull
  public final LinearLayout clPtb;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMyService;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView vipImg;

  /**
   * Set only through the abstract setListener. The subclass wraps it in one forwarding listener
   * shared by the clickable rows.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Set only through setData. The subclass also observes this object and its nested uinfo for
   * property changes.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * Shown as plain text by the subclass without any formatting.
   */
  @Bindable
  protected String mCouponCount;

  /**
   * _localFieldCount is how many observable objects the base tracks, and the subclass passes 2.
   * The views arrive in the same order as the fields. Swapping two arguments of the same type
   * would still compile but would wire the wrong view into a field.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LinearLayout clGold, LinearLayout clPtb, ImageView ivUser,
      LinearLayout llAbout, LinearLayout llCoupon, LinearLayout llDownload, LinearLayout llGift,
      LinearLayout llHead, LinearLayout llInviteFriend, LinearLayout llMsg, LinearLayout llMyService,
      LinearLayout llRecharge, LinearLayout llService, RecyclerView rvGame, TextView tv1,
      TextView tv2, TextView tvCare, TextView tvFans, TextView tvNickname, TextView tvUsername,
      ImageView vipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clGold = clGold;
    this.clPtb = clPtb;
    this.ivUser = ivUser;
    this.llAbout = llAbout;
    this.llCoupon = llCoupon;
    this.llDownload = llDownload;
    this.llGift = llGift;
    this.llHead = llHead;
    this.llInviteFriend = llInviteFriend;
    this.llMsg = llMsg;
    this.llMyService = llMyService;
    this.llRecharge = llRecharge;
    this.llService = llService;
    this.rvGame = rvGame;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCare = tvCare;
    this.tvFans = tvFans;
    this.tvNickname = tvNickname;
    this.tvUsername = tvUsername;
    this.vipImg = vipImg;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  public abstract void setCouponCount(@Nullable String couponCount);

  @Nullable
  public String getCouponCount() {
    return mCouponCount;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user and returns its binding typed as this class.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_user layout, because the layout id chooses
   * which binding is built for it.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is fragment_user.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
