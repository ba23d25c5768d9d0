/*
 * Holds the six views of the tab page as public final fields. It also provides static entry points
 * that either inflate R.layout.fragment_tab or wrap a root that is already inflated. The short
 * overloads supply DataBindingUtil's default component and delegate to the overloads that take a
 * component, which call ViewDataBinding to inflate or bind. The constructor assigns every field
 * once from the views a concrete subclass passes in, so callers get direct, unchanging references
 * to the pager, the tab strip, the two buttons and the bar background.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.sysato.lingmao.R;

/**
 * Binding for fragment_tab with no bindable variables: the pager of the home pages, the top bar
 * background that fades in while the home page scrolls, and the bar with the tabs and two buttons.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView tabDown;

  @NonNull
  public final ImageView tabMessage;

  @NonNull
  public final ShapeView view;

  @NonNull
  public final ViewPager vp;

  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TabLayout tab, ImageView tabDown, ImageView tabMessage, ShapeView view,
      ViewPager vp) {
    // Forwards the component, the root and the observed-field count to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tab = tab;
    this.tabDown = tabDown;
    this.tabMessage = tabMessage;
    this.view = view;
    this.vp = vp;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves the same as the deprecated
    // one when no custom component is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. In both cases a non-null root supplies
    // the layout params for the top view.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller gets a detached tree and must add
    // it to a container.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_tab.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
