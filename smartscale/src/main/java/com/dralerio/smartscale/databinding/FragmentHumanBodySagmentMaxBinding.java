/*
 * Exposes typed, non-null references to all 43 views of fragment_human_body_sagment_max, plus
 * static factories that inflate or bind the layout. The views fall into three families: a
 * container, a max group (fat texts, each paired with a Per text, an ImageView and the maxV views)
 * and a maxTwo group (muscle-mass texts, each paired with a PerValue text, an ImageView and the
 * maxTwoV views). The public overloads add DataBindingUtil's default component and forward to
 * deprecated Object-typed overloads, which either inflate the layout through inflateInternal or
 * bind an existing view by layout ID. Every field is final and set once in the constructor.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

/**
 * A subclass supplies all the views and the rebind logic. This class stores references and creates
 * instances.
 */
public abstract class FragmentHumanBodySagmentMaxBinding extends ViewDataBinding {
  /**
   * container is a LinearLayout, the only field of that type.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Each max…Fat text has a max…FatPer partner for the same body part, for example maxLeftArmFat
   * and maxLeftArmFatPer.
   */
  @NonNull
  public final TextView maxBodyFat;

  @NonNull
  public final TextView maxBodyFatPer;

  /**
   * One of two ImageViews; maxTwoBodySkalton is the other.
   */
  @NonNull
  public final ImageView maxBodySkalton;

  @NonNull
  public final TextView maxLeftArmFat;

  @NonNull
  public final TextView maxLeftArmFatPer;

  @NonNull
  public final TextView maxLeftLagFat;

  @NonNull
  public final TextView maxLeftLagFatPer;

  @NonNull
  public final TextView maxRightArmFat;

  @NonNull
  public final TextView maxRightArmFatPer;

  @NonNull
  public final TextView maxRightLagFat;

  @NonNull
  public final TextView maxRightLagFatPer;

  /**
   * The maxTwo texts come in pairs, each with a PerValue partner, for example maxTwoBodyMuscleMass
   * and maxTwoBodyMuscleMassPerValue.
   */
  @NonNull
  public final TextView maxTwoBodyMuscleMass;

  @NonNull
  public final TextView maxTwoBodyMuscleMassPerValue;

  @NonNull
  public final ImageView maxTwoBodySkalton;

  @NonNull
  public final TextView maxTwoLeftArmMuscleMass;

  @NonNull
  public final TextView maxTwoLeftArmMuscleMassPerValue;

  @NonNull
  public final TextView maxTwoLeftLagMuscleMass;

  @NonNull
  public final TextView maxTwoLeftLagMuscleMassPerValue;

  @NonNull
  public final TextView maxTwoRightArmMuscleMass;

  @NonNull
  public final TextView maxTwoRightArmMuscleMassPerValue;

  @NonNull
  public final TextView maxTwoRightLagMuscleMass;

  @NonNull
  public final TextView maxTwoRightLagMuscleMassPerValue;

  /**
   * maxTwoV1 through maxTwoV3 are ConstraintLayouts, and maxTwoV4 through maxTwoV11 are plain
   * Views.
   */
  @NonNull
  public final ConstraintLayout maxTwoV1;

  @NonNull
  public final View maxTwoV10;

  @NonNull
  public final View maxTwoV11;

  @NonNull
  public final ConstraintLayout maxTwoV2;

  @NonNull
  public final ConstraintLayout maxTwoV3;

  @NonNull
  public final View maxTwoV4;

  @NonNull
  public final View maxTwoV5;

  @NonNull
  public final View maxTwoV6;

  @NonNull
  public final View maxTwoV7;

  @NonNull
  public final View maxTwoV8;

  /**
   * The maxV views mirror the maxTwoV set: V1 to V3 are ConstraintLayouts and the rest are plain
   * Views.
   */
  @NonNull
  public final ConstraintLayout maxV1;

  @NonNull
  public final View maxV10;

  @NonNull
  public final View maxV11;

  @NonNull
  public final ConstraintLayout maxV2;

  @NonNull
  public final ConstraintLayout maxV3;

  @NonNull
  public final View maxV4;

  @NonNull
  public final View maxV5;

  @NonNull
  public final View maxV6;

  @NonNull
  public final View maxV7;

  @NonNull
  public final View maxV8;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The 43 view arguments must be passed in
   * exactly this parameter order, and swapping two of the same type still compiles but binds the
   * wrong view.
   */
  protected FragmentHumanBodySagmentMaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView maxBodyFat, TextView maxBodyFatPer,
      ImageView maxBodySkalton, TextView maxLeftArmFat, TextView maxLeftArmFatPer,
      TextView maxLeftLagFat, TextView maxLeftLagFatPer, TextView maxRightArmFat,
      TextView maxRightArmFatPer, TextView maxRightLagFat, TextView maxRightLagFatPer,
      TextView maxTwoBodyMuscleMass, TextView maxTwoBodyMuscleMassPerValue,
      ImageView maxTwoBodySkalton, TextView maxTwoLeftArmMuscleMass,
      TextView maxTwoLeftArmMuscleMassPerValue, TextView maxTwoLeftLagMuscleMass,
      TextView maxTwoLeftLagMuscleMassPerValue, TextView maxTwoRightArmMuscleMass,
      TextView maxTwoRightArmMuscleMassPerValue, TextView maxTwoRightLagMuscleMass,
      TextView maxTwoRightLagMuscleMassPerValue, ConstraintLayout maxTwoV1, View maxTwoV10,
      View maxTwoV11, ConstraintLayout maxTwoV2, ConstraintLayout maxTwoV3, View maxTwoV4,
      View maxTwoV5, View maxTwoV6, View maxTwoV7, View maxTwoV8, ConstraintLayout maxV1,
      View maxV10, View maxV11, ConstraintLayout maxV2, ConstraintLayout maxV3, View maxV4,
      View maxV5, View maxV6, View maxV7, View maxV8) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.maxBodyFat = maxBodyFat;
    this.maxBodyFatPer = maxBodyFatPer;
    this.maxBodySkalton = maxBodySkalton;
    this.maxLeftArmFat = maxLeftArmFat;
    this.maxLeftArmFatPer = maxLeftArmFatPer;
    this.maxLeftLagFat = maxLeftLagFat;
    this.maxLeftLagFatPer = maxLeftLagFatPer;
    this.maxRightArmFat = maxRightArmFat;
    this.maxRightArmFatPer = maxRightArmFatPer;
    this.maxRightLagFat = maxRightLagFat;
    this.maxRightLagFatPer = maxRightLagFatPer;
    this.maxTwoBodyMuscleMass = maxTwoBodyMuscleMass;
    this.maxTwoBodyMuscleMassPerValue = maxTwoBodyMuscleMassPerValue;
    this.maxTwoBodySkalton = maxTwoBodySkalton;
    this.maxTwoLeftArmMuscleMass = maxTwoLeftArmMuscleMass;
    this.maxTwoLeftArmMuscleMassPerValue = maxTwoLeftArmMuscleMassPerValue;
    this.maxTwoLeftLagMuscleMass = maxTwoLeftLagMuscleMass;
    this.maxTwoLeftLagMuscleMassPerValue = maxTwoLeftLagMuscleMassPerValue;
    this.maxTwoRightArmMuscleMass = maxTwoRightArmMuscleMass;
    this.maxTwoRightArmMuscleMassPerValue = maxTwoRightArmMuscleMassPerValue;
    this.maxTwoRightLagMuscleMass = maxTwoRightLagMuscleMass;
    this.maxTwoRightLagMuscleMassPerValue = maxTwoRightLagMuscleMassPerValue;
    this.maxTwoV1 = maxTwoV1;
    this.maxTwoV10 = maxTwoV10;
    this.maxTwoV11 = maxTwoV11;
    this.maxTwoV2 = maxTwoV2;
    this.maxTwoV3 = maxTwoV3;
    this.maxTwoV4 = maxTwoV4;
    this.maxTwoV5 = maxTwoV5;
    this.maxTwoV6 = maxTwoV6;
    this.maxTwoV7 = maxTwoV7;
    this.maxTwoV8 = maxTwoV8;
    this.maxV1 = maxV1;
    this.maxV10 = maxV10;
    this.maxV11 = maxV11;
    this.maxV2 = maxV2;
    this.maxV3 = maxV3;
    this.maxV4 = maxV4;
    this.maxV5 = maxV5;
    this.maxV6 = maxV6;
    this.maxV7 = maxV7;
    this.maxV8 = maxV8;
  }

  @NonNull
  public static FragmentHumanBodySagmentMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated layout joins
    // root or is only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHumanBodySagmentMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal both what to inflate and which binding class to build.
    return ViewDataBinding.<FragmentHumanBodySagmentMaxBinding>inflateInternal(inflater, R.layout.fragment_human_body_sagment_max, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumanBodySagmentMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHumanBodySagmentMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached layout.
    return ViewDataBinding.<FragmentHumanBodySagmentMaxBinding>inflateInternal(inflater, R.layout.fragment_human_body_sagment_max, null, false, component);
  }

  @NonNull
  public static FragmentHumanBodySagmentMaxBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentHumanBodySagmentMaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID matching this binding type.
    return (FragmentHumanBodySagmentMaxBinding)bind(component, view, R.layout.fragment_human_body_sagment_max);
  }
}
