/*
 * Declares the binding for the head of the comments page. It exposes the comment and question
 * switch TextViews for callers to wire up, and it holds the GameDetail.CBean whose score fields
 * fill the rest of the head. Instances come from inflate or bind; setData in the subclass stores
 * the game and schedules the views to refresh.
 */
package com.sysato.lingmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.GameDetail;

/**
 * Abstract binding for R.layout.layout_game_comment_top, the head of the comments page: the
 * average score with its rating and count, and the switch between comments and questions.
 */
public abstract class LayoutGameCommentTopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and final from then on. The binding writes
   * nothing to this view, so its text and clicks are left to the caller.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Last value passed to setData, null until then; getData returns it.
   */
  @Bindable
  protected GameDetail.CBean mData;

  /**
   * The subclass locates the two switch views before this constructor runs and passes zero
   * observable fields.
   */
  protected LayoutGameCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setData(@Nullable GameDetail.CBean Data);

  @Nullable
  public GameDetail.CBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutGameCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameCommentTopBinding>inflateInternal(inflater, R.layout.layout_game_comment_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LayoutGameCommentTopBinding>inflateInternal(inflater, R.layout.layout_game_comment_top, null, false, component);
  }

  public static LayoutGameCommentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_game_comment_top layout.
    return (LayoutGameCommentTopBinding)bind(component, view, R.layout.layout_game_comment_top);
  }
}
