/*
 * Exposes the title, tab strip and list of the server-list layout as public final fields, and
 * offers two ways to get the binding: inflate builds a new view tree from
 * R.layout.fragment_server, and bind wraps a tree that has already been inflated. The short
 * overloads fill in DataBindingUtil's default component and hand off to the forms that take a
 * component. Those forms call into ViewDataBinding to do the work. A concrete subclass passes the
 * three views to the constructor, so each field is set once and never changes.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysato.lingmao.R;

/**
 * Abstract binding for R.layout.fragment_server, the open-server list: a title, three tabs
 * and the list. No variables.
 */
public abstract class FragmentServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TabLayout tab, TextView title) {
    // _localFieldCount is how many observable fields the subclass watches. The implementation in
    // this package passes 0, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tab = tab;
    this.title = title;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set globally through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree. The root's
    // layout_* attributes are not applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  public static FragmentServerBinding bind(@NonNull View view) {
    // Both bind overloads cast the result. The cast fits only when the view's tree came from
    // fragment_server.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_server layout.
    return (FragmentServerBinding)bind(component, view, R.layout.fragment_server);
  }
}
