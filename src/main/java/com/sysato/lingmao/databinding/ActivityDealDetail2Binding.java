/*
 * Gives typed access to the views of the activity_deal_detail2 layout and holds two bindable
 * variables, a DealDetail.CBean and a Boolean, whose abstract setters a concrete subclass
 * implements to turn them into view state. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_deal_detail2, passing the default
 * component when none is given. The returned object is the subclass the data binding component
 * maps to that layout, cast to this type. The getters only return the stored fields.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.sysato.lingmao.domain.DealDetail;
import com.sysato.lingmao.view.Navigation;

public abstract class ActivityDealDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnOffset;

  @NonNull
  public final Button btnTips;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setData and returned by getData. It stays null until a value is set.
   */
  @Bindable
  protected DealDetail.CBean mData;

  /**
   * Written by the subclass's setMore and returned by getMore. It stays null until a value is set.
   */
  @Bindable
  protected Boolean mMore;

  /**
   * Stores views that the caller has already found and cast. The local field count is passed to
   * the superclass, which sizes its tracking of observable fields by it.
   */
  protected ActivityDealDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Button btnModify, Button btnOffset, Button btnTips,
      ConstraintLayout clGame, ImageView ivGame, LinearLayout llService, Navigation navigation,
      RecyclerView recyclerPhoto, RecyclerView rvMore, TextView tv1, TextView tv2, TextView tv3,
      TextView tvGame, TextView tvMore, TextView tvSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnModify = btnModify;
    this.btnOffset = btnOffset;
    this.btnTips = btnTips;
    this.clGame = clGame;
    this.ivGame = ivGame;
    this.llService = llService;
    this.navigation = navigation;
    this.recyclerPhoto = recyclerPhoto;
    this.rvMore = rvMore;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGame = tvGame;
    this.tvMore = tvMore;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides what else a write triggers, such as marking fields dirty and
   * scheduling a rebind.
   */
  public abstract void setData(@Nullable DealDetail.CBean data);

  @Nullable
  public DealDetail.CBean getData() {
    return mData;
  }

  public abstract void setMore(@Nullable Boolean more);

  @Nullable
  public Boolean getMore() {
    return mMore;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, the inflater still
   * uses root to build layout params for the new view.
   */
  @NonNull
  public static ActivityDealDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetail2Binding>inflateInternal(inflater, R.layout.activity_deal_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params that the root element would take
   * from a parent are not applied.
   */
  @NonNull
  public static ActivityDealDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetail2Binding>inflateInternal(inflater, R.layout.activity_deal_detail2, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_deal_detail2, using the default
   * component.
   */
  public static ActivityDealDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealDetail2Binding)bind(component, view, R.layout.activity_deal_detail2);
  }
}
