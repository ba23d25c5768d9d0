/*
 * Declares the view fields and the bindable data variable for the fragment_core_2 layout, along
 * with the static factories that build a binding for it. The inflate overloads without a component
 * pass the default component to their deprecated counterparts, which inflate through
 * ViewDataBinding.inflateInternal. bind works the same way for a view that already exists. A
 * concrete subclass supplies setData and the code that moves the WelfareResult.CBean values into
 * the views.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.WelfareResult;

@SuppressWarnings("unchecked")
public abstract class FragmentCore2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRebate;

  @NonNull
  public final TabLayout giftTab;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final Space s1;

  @NonNull
  public final TextView tvRebateTitle;

  /**
   * Stored by the subclass's setData and read back through getData; it is null until set.
   */
  @Bindable
  protected WelfareResult.CBean mData;

  /**
   * Each view field is assigned once from the subclass's binding array; _localFieldCount tells the
   * base class how many observed fields the subclass registers.
   */
  protected FragmentCore2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRebate, TabLayout giftTab, LinearLayout llGift, RecyclerView rvActivity,
      RecyclerView rvCoupon, RecyclerView rvGift, Space s1, TextView tvRebateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRebate = btnRebate;
    this.giftTab = giftTab;
    this.llGift = llGift;
    this.rvActivity = rvActivity;
    this.rvCoupon = rvCoupon;
    this.rvGift = rvGift;
    this.s1 = s1;
    this.tvRebateTitle = tvRebateTitle;
  }

  public abstract void setData(@Nullable WelfareResult.CBean Data);

  @Nullable
  public WelfareResult.CBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentCore2Binding>inflateInternal(inflater, R.layout.fragment_core_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned root view is not added to any parent.
    return ViewDataBinding.<FragmentCore2Binding>inflateInternal(inflater, R.layout.fragment_core_2, null, false, component);
  }

  public static FragmentCore2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCore2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from fragment_core_2.
    return (FragmentCore2Binding)bind(component, view, R.layout.fragment_core_2);
  }
}
