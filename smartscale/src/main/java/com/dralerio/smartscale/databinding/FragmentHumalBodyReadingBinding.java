/*
 * Exposes typed, non-null references to every view in fragment_humal_body_reading and provides the
 * static factories that create or attach the binding. The public overloads inflate and bind fill
 * in DataBindingUtil's default component and forward to deprecated overloads that take the
 * component as an Object. Those either inflate the layout through inflateInternal or bind an
 * existing view by layout ID. Twenty-one final view fields are set once, in the constructor, which
 * takes them in the same order they are declared.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

/**
 * A subclass supplies the views and the rebind logic. This class only stores the references and
 * creates instances.
 */
public abstract class FragmentHumalBodyReadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyFat;

  @NonNull
  public final TextView bodyMuscleMass;

  @NonNull
  public final ImageView bodySkalton;

  @NonNull
  public final TextView leftArmFat;

  @NonNull
  public final TextView leftArmMuscleMass;

  @NonNull
  public final TextView leftLagFat;

  @NonNull
  public final TextView leftLagMuscleMass;

  @NonNull
  public final TextView rightArmFat;

  @NonNull
  public final TextView rightArmMuscleMass;

  @NonNull
  public final TextView rightLagFat;

  @NonNull
  public final TextView rightLagMuscleMass;

  /**
   * v1, v2 and v3 are ConstraintLayouts, while v4 through v11 are plain Views, so only the first
   * three can be used as containers.
   */
  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields. The view
   * arguments must follow exactly this parameter order.
   */
  protected FragmentHumalBodyReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyFat, TextView bodyMuscleMass, ImageView bodySkalton,
      TextView leftArmFat, TextView leftArmMuscleMass, TextView leftLagFat,
      TextView leftLagMuscleMass, TextView rightArmFat, TextView rightArmMuscleMass,
      TextView rightLagFat, TextView rightLagMuscleMass, ConstraintLayout v1, View v10, View v11,
      ConstraintLayout v2, ConstraintLayout v3, View v4, View v5, View v6, View v7, View v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyFat = bodyFat;
    this.bodyMuscleMass = bodyMuscleMass;
    this.bodySkalton = bodySkalton;
    this.leftArmFat = leftArmFat;
    this.leftArmMuscleMass = leftArmMuscleMass;
    this.leftLagFat = leftLagFat;
    this.leftLagMuscleMass = leftLagMuscleMass;
    this.rightArmFat = rightArmFat;
    this.rightArmMuscleMass = rightArmMuscleMass;
    this.rightLagFat = rightLagFat;
    this.rightLagMuscleMass = rightLagMuscleMass;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @NonNull
  public static FragmentHumalBodyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the result is added to root or
    // only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumalBodyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects both the XML to inflate and the binding class to create.
    return ViewDataBinding.<FragmentHumalBodyReadingBinding>inflateInternal(inflater, R.layout.fragment_humal_body_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumalBodyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumalBodyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached layout.
    return ViewDataBinding.<FragmentHumalBodyReadingBinding>inflateInternal(inflater, R.layout.fragment_humal_body_reading, null, false, component);
  }

  @NonNull
  public static FragmentHumalBodyReadingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumalBodyReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout ID matches this binding type.
    return (FragmentHumalBodyReadingBinding)bind(component, view, R.layout.fragment_humal_body_reading);
  }
}
