/*
 * Declares the video page binding: three views as final fields and two bindable variables, a
 * nullable Boolean and a click listener. Setters for the variables are abstract, so the concrete
 * subclass can mark its own dirty bits and schedule a rebind whenever a value changes. Getters
 * return whatever was last stored. The static inflate and bind overloads follow the usual path,
 * with the short forms supplying the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;

/**
 * Binding for the video feed: the paging list of videos with the danmaku switch and the favourites
 * link over it.
 */
public abstract class FragmentVideo1Binding extends ViewDataBinding {
  @NonNull
  public final TextView ivDanmu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFavorite;

  /**
   * May be null. The concrete binding unboxes it with safeUnbox, so null picks the same label on
   * ivDanmu as false.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * The concrete binding gives this single listener to both ivDanmu and tvFavorite. It therefore
   * has to tell the two apart by the view it is called with.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDanmu, RecyclerView rv, TextView tvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDanmu = ivDanmu;
    this.rv = rv;
    this.tvFavorite = tvFavorite;
  }

  /**
   * Writing mShow directly would skip the dirty bit and the rebind. Go through this setter so the
   * label updates.
   */
  public abstract void setShow(@Nullable Boolean Show);

  @Nullable
  public Boolean getShow() {
    // Returns null until setShow has been called with a value.
    return mShow;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the listener last set, or null if none has been set.
    return mOnClick;
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_1, optionally under root. The result's concrete class depends on the
    // component used.
    return ViewDataBinding.<FragmentVideo1Binding>inflateInternal(inflater, R.layout.fragment_video_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideo1Binding>inflateInternal(inflater, R.layout.fragment_video_1, null, false, component);
  }

  public static FragmentVideo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_video_1.
    return (FragmentVideo1Binding)bind(component, view, R.layout.fragment_video_1);
  }
}
