/*
 * Gives one page of the item_home_pager layout two views reachable by name, the card container bg
 * and the inner RecyclerView rv, plus a bindable list of games. Bindings come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with the page layout id, or from
 * bind on an existing view. setData, implemented in ItemHomePagerBindingImpl, stores the list in
 * mData and schedules a rebind, but it writes nothing into rv.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;

import java.util.List;

/**
 * One page of the home page's game pager: a card holding a short list of games. The adapter sets
 * the card's width and the inner list; the page's games are kept as data.
 */
public abstract class ItemHomePagerBinding extends ViewDataBinding {
  /**
   * Exposed because the layout gives it an id, so callers reach the container directly instead of
   * through a bound expression.
   */
  @NonNull
  public final LinearLayout bg;

  /**
   * Holds no adapter or items from this binding; whatever it shows is set on it from outside.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Returned by getData for callers. No view in the layout reads it, so setting it changes nothing
   * on screen.
   */
  @Bindable
  protected List<GameBean> mData;

  protected ItemHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.rv = rv;
  }

  public abstract void setData(@Nullable List<GameBean> Data);

  @Nullable
  public List<GameBean> getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params on the page's root element are ignored until
    // the page is added to a container.
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, null, false, component);
  }

  public static ItemHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the page layout id and casts it to this type.
    return (ItemHomePagerBinding)bind(component, view, R.layout.item_home_pager);
  }
}
