/*
 * Defines the abstract binding for the item_game_one layout. It holds the seven views the layout
 * exposes and five bindable variables: dark, score, hideLine, hideMore and a GameBean. It supplies
 * getters and leaves each setter to the concrete subclass. The static inflate and bind overloads
 * create instances through ViewDataBinding, using the default binding component unless one is
 * passed.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameBean;

public abstract class ItemGameOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameItemDiscount;

  @NonNull
  public final ImageView gameItemSdv;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameName;

  /**
   * The flag values are only stored here; whether they reach any view depends on the subclass
   * setters.
   */
  @Bindable
  protected Boolean mDark;

  @Bindable
  protected Boolean mScore;

  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected Boolean mHideMore;

  @Bindable
  protected GameBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already located by the subclass.
   */
  protected ItemGameOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameItemDiscount, ImageView gameItemSdv, LinearLayout llName, LinearLayout llTag,
      LinearLayout llTag2, TextView tvDiscount, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameItemDiscount = gameItemDiscount;
    this.gameItemSdv = gameItemSdv;
    this.llName = llName;
    this.llTag = llTag;
    this.llTag2 = llTag2;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
  }

  public abstract void setDark(@Nullable Boolean Dark);

  @Nullable
  public Boolean getDark() {
    return mDark;
  }

  public abstract void setScore(@Nullable Boolean Score);

  @Nullable
  public Boolean getScore() {
    return mScore;
  }

  public abstract void setHideLine(@Nullable Boolean HideLine);

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  public abstract void setHideMore(@Nullable Boolean HideMore);

  @Nullable
  public Boolean getHideMore() {
    return mHideMore;
  }

  public abstract void setData(@Nullable GameBean Data);

  @Nullable
  public GameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflation and binding both go through inflateInternal with the item_game_one layout id,
    // which yields an instance of this type.
    return ViewDataBinding.<ItemGameOneBinding>inflateInternal(inflater, R.layout.item_game_one, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGameOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameOneBinding>inflateInternal(inflater, R.layout.item_game_one, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated item_game_one layout for the cast in the overload
   * below to hold.
   */
  public static ItemGameOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGameOneBinding)bind(bindingComponent, view, R.layout.item_game_one);
  }
}
