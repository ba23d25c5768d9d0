package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;

/**
 * Binding for layout ac_t2, exposing its TabLayout and ViewPager2. Both are assigned once in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class AcT2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  protected AcT2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static AcT2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the default binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcT2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root provides layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AcT2Binding>inflateInternal(inflater, R.layout.ac_t2, root, attachToRoot, component);
  }

  @NonNull
  public static AcT2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcT2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached. The caller places the returned root.
    return ViewDataBinding.<AcT2Binding>inflateInternal(inflater, R.layout.ac_t2, null, false, component);
  }

  public static AcT2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcT2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ac_t2, because the result is cast to this binding.
    return (AcT2Binding)bind(component, view, R.layout.ac_t2);
  }
}
