/*
 * Holds references to the five views of the fragment_rating_us layout, two of them Lottie
 * animation views, and declares no data variables. The inflate overloads pass
 * R.layout.fragment_rating_us to ViewDataBinding.inflateInternal, and the bind overloads use the
 * inherited bind with the same id. Each fills in DataBindingUtil's default component when none is
 * supplied.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentRatingUsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final LottieAnimationView v1;

  /**
   * _localFieldCount comes from the subclass. The five views must be passed already cast to the
   * types of the fields.
   */
  protected FragmentRatingUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView notNow, RatingBar ratingBar, Button submit,
      LottieAnimationView v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.notNow = notNow;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.v1 = v1;
  }

  /**
   * The inflated hierarchy is added to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentRatingUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the
    // fragment_rating_us layout.
    return ViewDataBinding.<FragmentRatingUsBinding>inflateInternal(inflater, R.layout.fragment_rating_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below that passes null and
   * false.
   */
  @NonNull
  public static FragmentRatingUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingUsBinding>inflateInternal(inflater, R.layout.fragment_rating_us, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_rating_us; the result is not annotated NonNull.
   */
  public static FragmentRatingUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the inherited bind is cast to this type.
    return (FragmentRatingUsBinding)bind(component, view, R.layout.fragment_rating_us);
  }
}
