/*
 * Holds the views of the fragment_change_water layout as public final fields and supplies inflate
 * and bind factories that pass that layout id to ViewDataBinding. Two fields are a
 * LottieAnimationView and a WaveLoadingView from outside libraries, so this type cannot load
 * without both on the classpath. The short overloads use DataBindingUtil.getDefaultComponent();
 * the deprecated ones take the component explicitly.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Instances come only through the factories below, which return the concrete subclass for this
 * layout.
 */
public abstract class FragmentChangeWaterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBarContainer;

  @NonNull
  public final ImageView addCup;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView discription;

  @NonNull
  public final TextView glassCountText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView reduseCup;

  @NonNull
  public final TextView servingSize;

  @NonNull
  public final TextView smallHad;

  @NonNull
  public final TextView tipDetail;

  @NonNull
  public final LottieAnimationView v1;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * The view arguments follow field declaration order, and any subclass must pass them in that
   * order. Several share a type (five TextViews and three ImageViews), so a swap among them would
   * still compile.
   */
  protected FragmentChangeWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBarContainer, ImageView addCup, ImageView backBtn,
      TextView discription, TextView glassCountText, ProgressBar progress, ImageView reduseCup,
      TextView servingSize, TextView smallHad, TextView tipDetail, LottieAnimationView v1,
      WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarContainer = actionBarContainer;
    this.addCup = addCup;
    this.backBtn = backBtn;
    this.discription = discription;
    this.glassCountText = glassCountText;
    this.progress = progress;
    this.reduseCup = reduseCup;
    this.servingSize = servingSize;
    this.smallHad = smallHad;
    this.tipDetail = tipDetail;
    this.v1 = v1;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Inflates under the parent with the default component; attachToRoot decides whether the new
   * view is added to that parent or only takes its layout parameters.
   */
  @NonNull
  public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeWaterBinding>inflateInternal(inflater, R.layout.fragment_change_water, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and its root layout parameters are not
   * resolved.
   */
  @NonNull
  public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeWaterBinding>inflateInternal(inflater, R.layout.fragment_change_water, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_water; the layout id passed on lets
   * ViewDataBinding.bind pick the matching binding class.
   */
  public static FragmentChangeWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeWaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeWaterBinding)bind(component, view, R.layout.fragment_change_water);
  }
}
