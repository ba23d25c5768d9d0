/*
 * Abstract data binding class for the a1activity_example layout that exposes its FrameLayout body
 * and Navigation bar as final fields and declares no bindable variables. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an
 * already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.view.Navigation;

@SuppressWarnings("unchecked")
public abstract class A1activityExampleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final Navigation navigation;

  /**
   * Receives views already found by the subclass; _localFieldCount is how many observable fields
   * the subclass watches.
   */
  protected A1activityExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.navigation = navigation;
  }

  @NonNull
  public static A1activityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A1activityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A1activityExampleBinding>inflateInternal(inflater, R.layout.a1activity_example, root, attachToRoot, component);
  }

  @NonNull
  public static A1activityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A1activityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without layout params from
    // a parent.
    return ViewDataBinding.<A1activityExampleBinding>inflateInternal(inflater, R.layout.a1activity_example, null, false, component);
  }

  public static A1activityExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static A1activityExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the a1activity_example layout id; the cast relies on the view having
    // been inflated from that layout.
    return (A1activityExampleBinding)bind(component, view, R.layout.a1activity_example);
  }
}
