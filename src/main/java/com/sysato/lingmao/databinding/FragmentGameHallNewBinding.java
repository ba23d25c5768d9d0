/*
 * Gives typed access to the refresh container and the two lists of fragment_game_hall_new, rvType
 * and rvGame. It offers inflate and bind factories that all resolve to
 * R.layout.fragment_game_hall_new, and it declares no variables, so only the view fields are
 * exposed.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;

/**
 * Binding for the game hall: the category list on the left and the games of the chosen category
 * on the right.
 */
public abstract class FragmentGameHallNewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The two RecyclerView parameters are easy to swap. rvGame comes before rvType here, while the
   * subclass's view array puts rvType in the lower slot.
   */
  protected FragmentGameHallNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rvGame, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvGame = rvGame;
    this.rvType = rvType;
  }

  /**
   * Standard entry point: inflates with the default binding component and adds the layout to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGameHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHallNewBinding>inflateInternal(inflater, R.layout.fragment_game_hall_new, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the returned root has no parent until the caller adds it to one.
   */
  @NonNull
  public static FragmentGameHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHallNewBinding>inflateInternal(inflater, R.layout.fragment_game_hall_new, null, false, component);
  }

  /**
   * Wraps a fragment_game_hall_new tree that is already inflated and returns it typed as this
   * binding.
   */
  public static FragmentGameHallNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHallNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameHallNewBinding)bind(component, view, R.layout.fragment_game_hall_new);
  }
}
