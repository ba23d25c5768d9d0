/*
 * Data binding class for layout_rank_top_new. It holds the nine views of the three ranking
 * columns, two bindable values (the game list and the H5 flag) and static factories that inflate
 * or bind that layout. setGameList and setIsH5 are abstract here, so the subclass built for the
 * layout decides how the list fills the columns. The getters only return whatever the protected
 * fields hold. The non-deprecated inflate overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal with the layout id.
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

import java.util.List;

/**
 * Header of the single-list ranking: three columns for the first three games, second place on the
 * left, first in the middle and third on the right.
 */
public abstract class LayoutRankTopNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ImageView ivGame3;

  @NonNull
  public final LinearLayout llGame1;

  @NonNull
  public final LinearLayout llGame2;

  @NonNull
  public final LinearLayout llGame3;

  @NonNull
  public final TextView tvGame1;

  @NonNull
  public final TextView tvGame2;

  @NonNull
  public final TextView tvGame3;

  /**
   * Starts as null by Java's default; getGameList returns it as it stands, with no copy.
   */
  @Bindable
  protected List<GameBean> mGameList;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value before anything
   * sets it.
   */
  @Bindable
  protected Boolean mIsH5;

  /**
   * The subclass passes in the views it found in the layout; each is stored once in a final field,
   * and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutRankTopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame1, ImageView ivGame2, ImageView ivGame3, LinearLayout llGame1,
      LinearLayout llGame2, LinearLayout llGame3, TextView tvGame1, TextView tvGame2,
      TextView tvGame3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.ivGame3 = ivGame3;
    this.llGame1 = llGame1;
    this.llGame2 = llGame2;
    this.llGame3 = llGame3;
    this.tvGame1 = tvGame1;
    this.tvGame2 = tvGame2;
    this.tvGame3 = tvGame3;
  }

  public abstract void setGameList(@Nullable List<GameBean> GameList);

  @Nullable
  public List<GameBean> getGameList() {
    return mGameList;
  }

  public abstract void setIsH5(@Nullable Boolean IsH5);

  @Nullable
  public Boolean getIsH5() {
    return mIsH5;
  }

  @NonNull
  public static LayoutRankTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_rank_top_new under root, attaching it only when
    // attachToRoot is true, and returns the binding of its root view.
    return ViewDataBinding.<LayoutRankTopNewBinding>inflateInternal(inflater, R.layout.layout_rank_top_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent, so the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutRankTopNewBinding>inflateInternal(inflater, R.layout.layout_rank_top_new, null, false, component);
  }

  public static LayoutRankTopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankTopNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, which has to be the root of layout_rank_top_new.
    return (LayoutRankTopNewBinding)bind(component, view, R.layout.layout_rank_top_new);
  }
}
