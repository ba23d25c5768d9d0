/*
 * Declares the binding type for fragment_new_game, which exposes one RecyclerView. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_new_game, and that layout id selects the concrete binding to build. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.sysato.lingmao.R;

/**
 * Binding for the new-game list: one list whose layout manager, set in the layout, is linear.
 */
public abstract class FragmentNewGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    // The local field count is zero here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root to
    // a container itself.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, null, false, component);
  }

  public static FragmentNewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_new_game tree, because the layout id
    // decides which binding reads it.
    return (FragmentNewGameBinding)bind(component, view, R.layout.fragment_new_game);
  }
}
