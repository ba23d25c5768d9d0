package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * Binding for R.layout.activity_edit. The title field is typed as a plain View, so callers must
 * cast it before using anything more specific.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTopic;

  /**
   * Parameter order is fixed, and the subclass passes views in this order. Each field is assigned
   * once and then stays final.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvPhoto, RecyclerView rvTopic, View title,
      TextView tvSend, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvPhoto = rvPhoto;
    this.rvTopic = rvTopic;
    this.title = title;
    this.tvSend = tvSend;
    this.tvTopic = tvTopic;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay R.layout.activity_edit for the result to be this binding type.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * The view should be the root of an activity_edit inflation.
   */
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
