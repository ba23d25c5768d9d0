/*
 * Exposes the seven views of fragment_deal2 as final fields and offers static ways to get a
 * binding, either by inflating the layout fresh or by wrapping a view tree that already exists.
 * Every factory ends in ViewDataBinding's inflate or bind path keyed on R.layout.fragment_deal2.
 * The concrete subclass fills the fields through the protected constructor.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;

/**
 * Binding for fragment_deal2, the trading home: five entries above the newest listings. No
 * variables.
 */
public abstract class FragmentDeal2Binding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSell;

  /**
   * The concrete subclass calls this once it has located the views. _localFieldCount is the number
   * of observable fields the binding watches, and each view argument is stored exactly as given.
   */
  protected FragmentDeal2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rv, TextView tvBuy, TextView tvDynamic, TextView tvNotice, TextView tvRecord, TextView tvSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.tvBuy = tvBuy;
    this.tvDynamic = tvDynamic;
    this.tvNotice = tvNotice;
    this.tvRecord = tvRecord;
    this.tvSell = tvSell;
  }

  /**
   * Inflates fragment_deal2 into root using the default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentDeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeal2Binding>inflateInternal(inflater, R.layout.fragment_deal2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root's layout_ attributes are therefore
   * not turned into LayoutParams, and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentDeal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeal2Binding>inflateInternal(inflater, R.layout.fragment_deal2, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a new one. The lookup is keyed on
   * the fragment_deal2 layout id, so the view should be that layout's root.
   */
  public static FragmentDeal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeal2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeal2Binding)bind(component, view, R.layout.fragment_deal2);
  }
}
