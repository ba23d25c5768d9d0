/*
 * Declares the binding type for fragment_rank: five views handed in by the concrete subclass, plus
 * the bindable isHot value that decides the tvSwitch label. Callers get an instance from an
 * inflate or bind overload keyed on R.layout.fragment_rank and then call setIsHot. The subclass
 * stores the value, marks it dirty and schedules a rebind that rewrites tvSwitch.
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

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for the ranking screen: a title bar, one tab per edition, the switch between the hot and
 * the new-game ordering, and a refreshable list.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * Custom title-bar view from the project's view package. It is found by id, and no expression
   * writes to it.
   */
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Stays null until setIsHot is first called. The subclass unboxes null as false when it picks
   * the label.
   */
  @Bindable
  protected Boolean mIsHot;

  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, SwipeRefreshLayout refresh, RecyclerView rv, TabLayout tab,
      TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.refresh = refresh;
    this.rv = rv;
    this.tab = tab;
    this.tvSwitch = tvSwitch;
  }

  /**
   * The implementation also notifies property listeners for BR.isHot, so observers of this binding
   * see the change.
   */
  public abstract void setIsHot(@Nullable Boolean IsHot);

  @Nullable
  public Boolean getIsHot() {
    // Returns the stored value unchanged, so callers must handle null before the first setIsHot
    // call.
    return mIsHot;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root follows attachToRoot. The layout id chooses the concrete
    // binding.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the binding's root itself.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_rank tree for the layout id to match it.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
