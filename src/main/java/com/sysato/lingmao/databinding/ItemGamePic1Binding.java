/*
 * Defines the abstract binding for the item_game_pic1 layout, whose only exposed view is the image
 * sdvJianjie. The binding carries one PhotoBean variable, whose setter the concrete subclass
 * supplies. The static inflate and bind overloads create instances through ViewDataBinding, using
 * the default component unless one is given.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameDetail;

public abstract class ItemGamePic1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView sdvJianjie;

  /**
   * Holds the photo currently shown; the subclass setter assigns it and schedules the image
   * update.
   */
  @Bindable
  protected GameDetail.CBean.PhotoBean mData;

  /**
   * The image view is passed in already located by the subclass; _localFieldCount is its number of
   * observable slots.
   */
  protected ItemGamePic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sdvJianjie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvJianjie = sdvJianjie;
  }

  public abstract void setData(@Nullable GameDetail.CBean.PhotoBean Data);

  @Nullable
  public GameDetail.CBean.PhotoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGamePic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root receives no parent layout params.
    return ViewDataBinding.<ItemGamePic1Binding>inflateInternal(inflater, R.layout.item_game_pic1, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGamePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGamePic1Binding>inflateInternal(inflater, R.layout.item_game_pic1, root, attachToRoot, bindingComponent);
  }

  public static ItemGamePic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePic1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_game_pic1 layout for the cast to hold.
    return (ItemGamePic1Binding)bind(bindingComponent, view, R.layout.item_game_pic1);
  }
}
