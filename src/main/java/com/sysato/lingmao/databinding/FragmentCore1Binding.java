/*
 * Holds the ten id-bearing views of the fragment_core_1 layout: the lists rvGuess, rvPic and
 * rvVip, plus image, layout and text views such as ivRefresh, llExpand and tvIntroduce. Two
 * bindable values, a GameDetail.CBean and a click listener, live in protected fields. Their
 * abstract setters are implemented by the subclass, which marks itself dirty and rebinds, and the
 * getters return the stored fields. The static inflate forms inflate the layout, with the forms
 * without a component supplying the default one, while bind wraps a view that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameDetail;

/**
 * Abstract binding for R.layout.fragment_core_1, the details page: introduction, pictures, VIP
 * table and guess-you-like, with the game and a click listener as variables.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCore1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSwitchIntroduce;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView rvGuess;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVipSummary;

  /**
   * Null until setData runs, and getData returns it as stored.
   */
  @Bindable
  protected GameDetail.CBean mData;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive in alphabetical order of field name, and the subclass must cast its slots to
   * match this order.
   */
  protected FragmentCore1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, ImageView ivSwitchIntroduce, LinearLayout llExpand, RecyclerView rvGuess,
      RecyclerView rvPic, RecyclerView rvVip, TextView tvExpand, TextView tvIntroduce,
      TextView tvRefresh, TextView tvVipSummary) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.ivSwitchIntroduce = ivSwitchIntroduce;
    this.llExpand = llExpand;
    this.rvGuess = rvGuess;
    this.rvPic = rvPic;
    this.rvVip = rvVip;
    this.tvExpand = tvExpand;
    this.tvIntroduce = tvIntroduce;
    this.tvRefresh = tvRefresh;
    this.tvVipSummary = tvVipSummary;
  }

  /**
   * Implementations store the value and request a rebind; the annotation allows a null game.
   */
  public abstract void setData(@Nullable GameDetail.CBean Data);

  @Nullable
  public GameDetail.CBean getData() {
    return mData;
  }

  /**
   * One listener for the five clickable views of the page.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentCore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, and the binding for the inflated layout
    // is still returned.
    return ViewDataBinding.<FragmentCore1Binding>inflateInternal(inflater, R.layout.fragment_core_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any parent, and the
    // root comes back detached.
    return ViewDataBinding.<FragmentCore1Binding>inflateInternal(inflater, R.layout.fragment_core_1, null, false, component);
  }

  public static FragmentCore1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCore1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_core_1 layout.
    return (FragmentCore1Binding)bind(component, view, R.layout.fragment_core_1);
  }
}
