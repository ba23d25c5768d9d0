/*
 * Defines the abstract binding for the item_game_recommend layout. It holds five views (game
 * image, download, name, type and vip texts) and one GameBean variable, whose setter the concrete
 * subclass supplies. The static inflate and bind overloads build instances through ViewDataBinding
 * with the default component unless one is passed.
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
import com.sysato.lingmao.domain.GameBean;

public abstract class ItemGameRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView vipText;

  /**
   * Holds the current game; getData returns it, and only the subclass setter assigns it.
   */
  @Bindable
  protected GameBean mData;

  /**
   * The five views arrive already located by the subclass; _localFieldCount is its number of
   * observable slots.
   */
  protected ItemGameRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, TextView tvDownload, TextView tvName, TextView tvType, TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vipText = vipText;
  }

  public abstract void setData(@Nullable GameBean Data);

  @Nullable
  public GameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the item_game_recommend layout; with a null root and attach set to false, the view
    // is left unattached.
    return ViewDataBinding.<ItemGameRecommendBinding>inflateInternal(inflater, R.layout.item_game_recommend, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameRecommendBinding>inflateInternal(inflater, R.layout.item_game_recommend, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an item_game_recommend layout.
   */
  public static ItemGameRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result of bind is cast to this type, which holds only when the view was inflated from
    // item_game_recommend.
    return (ItemGameRecommendBinding)bind(bindingComponent, view, R.layout.item_game_recommend);
  }
}
