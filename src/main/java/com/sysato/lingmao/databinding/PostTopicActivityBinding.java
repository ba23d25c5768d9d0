package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.lingmao.R;

/**
 * View holder for post_topic_activity: back and edit buttons, a title background image, title
 * text, a SwipeRefreshLayout and a RecyclerView. It declares no variables, so there is no setter
 * to call before binding.
 */
public abstract class PostTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  protected PostTopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEdit, ImageView ivTitleBg, TextView navigationTitle,
      SwipeRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivTitleBg = ivTitleBg;
    this.navigationTitle = navigationTitle;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static PostTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostTopicActivityBinding>inflateInternal(inflater, R.layout.post_topic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters on the root of post_topic_activity are not applied until
    // the view is attached.
    return ViewDataBinding.<PostTopicActivityBinding>inflateInternal(inflater, R.layout.post_topic_activity, null, false, component);
  }

  @NonNull
  public static PostTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated post_topic_activity layout.
    return (PostTopicActivityBinding)bind(component, view, R.layout.post_topic_activity);
  }
}
