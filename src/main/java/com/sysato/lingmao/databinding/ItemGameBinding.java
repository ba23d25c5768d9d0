/*
 * Declares the binding for the item_game layout: ten view references fixed at construction, five
 * bindable variables whose setters are left to the concrete binding, and getters that return the
 * stored values. Four of the variables are Boolean objects rather than primitives, so each can be
 * true, false or null; a GameBean supplies the row data. The inflate and bind factories resolve
 * item_game and pass the default data binding component when none is given.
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

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView gameIntro;

  @NonNull
  public final TextView gameItemDiscount;

  @NonNull
  public final ImageView gameItemSdv;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout tvDownload;

  @NonNull
  public final TextView tvGameName;

  /**
   * Boxed Boolean: it is null until setDark stores a value, and getDark returns it unchanged.
   */
  @Bindable
  protected Boolean mDark;

  @Bindable
  protected Boolean mScore;

  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected Boolean mHideMore;

  /**
   * Row data; getData returns the last GameBean stored by setData, or null.
   */
  @Bindable
  protected GameBean mData;

  /**
   * The ten views arrive already resolved from the layout and are stored once. The local field
   * count tells the base class how many observables the concrete binding may register.
   */
  protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout first, TextView gameIntro, TextView gameItemDiscount, ImageView gameItemSdv,
      LinearLayout llBenefit, LinearLayout llName, LinearLayout llTag1, LinearLayout other,
      LinearLayout tvDownload, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.gameIntro = gameIntro;
    this.gameItemDiscount = gameItemDiscount;
    this.gameItemSdv = gameItemSdv;
    this.llBenefit = llBenefit;
    this.llName = llName;
    this.llTag1 = llTag1;
    this.other = other;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
  }

  public abstract void setDark(@Nullable Boolean dark);

  @Nullable
  public Boolean getDark() {
    return mDark;
  }

  public abstract void setScore(@Nullable Boolean score);

  @Nullable
  public Boolean getScore() {
    return mScore;
  }

  public abstract void setHideLine(@Nullable Boolean hideLine);

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  public abstract void setHideMore(@Nullable Boolean hideMore);

  @Nullable
  public Boolean getHideMore() {
    return mHideMore;
  }

  public abstract void setData(@Nullable GameBean data);

  @Nullable
  public GameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_game; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as the root of an item_game layout and casts the result to this type.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }
}
