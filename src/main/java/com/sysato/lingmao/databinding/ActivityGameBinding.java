/*
 * Declares the abstract binding for the game detail page: public final references to the app bar,
 * toolbar, header texts, rating, download area, tabs, pager and player, plus three bindable
 * fields, the game, its download Progress and a book flag. Getters return these fields directly,
 * while their setters are abstract, so a generated subclass decides how each value reaches the
 * views. The static inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones. Those inflate R.layout.activity_game through
 * inflateInternal. bind likewise wraps an already inflated view.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Progress;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.view.Navigation;
import com.sysato.lingmao.view.WancmsStandardPlayer;

/**
 * Abstract binding for R.layout.activity_game: the game page's header, download bar, tabs and
 * pager, with the game, its download progress and the book flag as variables.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final RelativeLayout layoutDownload;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final WancmsStandardPlayer player;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager vp;

  /**
   * Stays null until a subclass stores a game through setGame; getGame returns it as is.
   */
  @Bindable
  protected GameDetail.CBean mGame;

  /**
   * The okgo download Progress for this game, or null; read back through getProgress.
   */
  @Bindable
  protected Progress mProgress;

  /**
   * Boxed Boolean, so it can be null; a caller that unboxes getBook must check for null first.
   */
  @Bindable
  protected Boolean mBook;

  /**
   * All view references are fixed once here, and _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar bar, Barrier barrier, TextView gameScore, TextView ivComment,
      ImageView ivGame, TextView ivShare, RelativeLayout layoutDownload, LinearLayout llBenefit,
      LinearLayout llCoupon, LinearLayout llScore, LinearLayout llTag1, Navigation navigation,
      WancmsStandardPlayer player, AppCompatRatingBar ratingbar, RelativeLayout rlName,
      TabLayout tab, TextView tvBook, TextView tvDiscount, TextView tvGameName, TextView tvH5,
      TextView tvOpen, TextView tvStatus, ViewPager vp) {
    // The parent must be built first; the views are then assigned in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bar = bar;
    this.barrier = barrier;
    this.gameScore = gameScore;
    this.ivComment = ivComment;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.layoutDownload = layoutDownload;
    this.llBenefit = llBenefit;
    this.llCoupon = llCoupon;
    this.llScore = llScore;
    this.llTag1 = llTag1;
    this.navigation = navigation;
    this.player = player;
    this.ratingbar = ratingbar;
    this.rlName = rlName;
    this.tab = tab;
    this.tvBook = tvBook;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvH5 = tvH5;
    this.tvOpen = tvOpen;
    this.tvStatus = tvStatus;
    this.vp = vp;
  }

  /**
   * The generated subclass implements this; getGame reads back what it stored in mGame.
   */
  public abstract void setGame(@Nullable GameDetail.CBean Game);

  @Nullable
  public GameDetail.CBean getGame() {
    return mGame;
  }

  /**
   * Null means no download task, so the button shows the plain download text.
   */
  public abstract void setProgress(@Nullable Progress Progress);

  @Nullable
  public Progress getProgress() {
    return mProgress;
  }

  /**
   * The subclass implements this; getBook returns mBook, which may be null.
   */
  public abstract void setBook(@Nullable Boolean Book);

  @Nullable
  public Boolean getBook() {
    return mBook;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both naming
    // R.layout.activity_game.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the layout is inflated standalone and the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * Uses the default component, the same one the inflate overloads use.
   */
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_game layout.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
