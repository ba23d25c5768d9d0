/*
 * Abstract binding for the game layout that holds its two views, the title bar and the web view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.game_layout. Every
 * bind overload ends in ViewDataBinding.bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Abstract binding for R.layout.game_layout, the page an H5 game plays in. No variables.
 */
public abstract class GameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final WebView wv;

  /**
   * The generated subclass finds both views in the inflated tree and passes them in, so the fields
   * are set once and never change.
   */
  protected GameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.wv = wv;
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still lets the root supply layout parameters while
    // leaving the view unattached.
    return ViewDataBinding.<GameLayoutBinding>inflateInternal(inflater, R.layout.game_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated views get no parent layout parameters.
    return ViewDataBinding.<GameLayoutBinding>inflateInternal(inflater, R.layout.game_layout, null, false, component);
  }

  public static GameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a game_layout layout.
    return (GameLayoutBinding)bind(component, view, R.layout.game_layout);
  }
}
