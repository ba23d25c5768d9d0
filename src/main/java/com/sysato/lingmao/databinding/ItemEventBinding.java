/*
 * Declares the binding for the item_event layout: it holds the event image, time and title views
 * and the current news bean, and leaves setData to the concrete binding. The inflate overloads
 * that take no component pass the default data binding component on to the deprecated ones, which
 * inflate item_event. bind attaches to a view that was already inflated from that layout.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.MessageNewsResult;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  /**
   * Last bean passed to setData; getData returns it unchanged, including null.
   */
  @Bindable
  protected MessageNewsResult.ListsBean mData;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventImage, TextView eventTime, TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventImage = eventImage;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
  }

  public abstract void setData(
      @Nullable MessageNewsResult.ListsBean data);

  @Nullable
  public MessageNewsResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_event as the expected layout of the view and casts the result to this type.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
