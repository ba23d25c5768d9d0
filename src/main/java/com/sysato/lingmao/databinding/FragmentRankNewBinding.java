/*
 * Declares the binding type for fragment_rank_new: a refresh layout, its list, and a switch label
 * whose text depends on the bindable isHot value. Instances come from inflate or bind overloads
 * that all resolve through R.layout.fragment_rank_new. The subclass implements setIsHot, which
 * stores the value and triggers the rebind that sets the label.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;

/**
 * Binding for the ranking page of the home pager: the switch between the hot and the new-game
 * ordering over a refreshable list.
 */
public abstract class FragmentRankNewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Null until setIsHot is called. A null value is shown the same way as false.
   */
  @Bindable
  protected Boolean mIsHot;

  protected FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rv, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Stores the value, raises its dirty bit, notifies BR.isHot listeners and requests a rebind.
   */
  public abstract void setIsHot(@Nullable Boolean IsHot);

  @Nullable
  public Boolean getIsHot() {
    // Returns the value as stored, including null, rather than the unboxed value that the label
    // uses.
    return mIsHot;
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only measured against its layout
    // parameters.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root still has to be placed in a container by the
    // caller.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, null, false, component);
  }

  public static FragmentRankNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_rank_new matches this layout id.
    return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
  }
}
