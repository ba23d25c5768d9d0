/*
 * Declares the typed view handle for activity_wx_pay: a Navigation bar, the tip TextView and a
 * WebView, all final and set once by the subclass constructor. The binding applies no WebView
 * settings and loads no page, so the caller loads content into wv. Each inflate or bind overload
 * passes R.layout.activity_wx_pay to ViewDataBinding, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

/**
 * Binding for activity_wx_pay: the web payment page under a tip line. No variables.
 */
public abstract class ActivityWxPayBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvTip;

  /**
   * Stored as mapped; any settings or page loads are the caller's.
   */
  @NonNull
  public final WebView wv;

  /**
   * Only stores the views it is handed; it does not look them up.
   */
  protected ActivityWxPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, TextView tvTip, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.tvTip = tvTip;
    this.wv = wv;
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, null, false, component);
  }

  public static ActivityWxPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_wx_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxPayBinding)bind(component, view, R.layout.activity_wx_pay);
  }
}
