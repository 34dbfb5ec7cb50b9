/*
 * Holds direct references to the views of the cell_share_component_body_fat_analysys layout and
 * offers the static entry points that create or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either way the caller gets an instance whose concrete subclass passes the
 * views to the protected constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component explicitly. Every view field is final and assigned once, in the constructor, so
 * holders can read the views but never replace them.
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
 * Abstract, so instances come only from the inflate and bind methods below, which hand back the
 * subclass matched to this layout id; callers keep this type and reach views through its public
 * fields.
 */
public abstract class CellShareComponentBodyFatAnalysysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bfHider;

  @NonNull
  public final View bluebf;

  @NonNull
  public final View bluebmi;

  @NonNull
  public final View bluesm;

  @NonNull
  public final View bluew;

  @NonNull
  public final ConstraintLayout bmiHider;

  @NonNull
  public final View darkBlue;

  @NonNull
  public final TextView descWeightTextView;

  @NonNull
  public final TextView exceed;

  @NonNull
  public final View greenBf;

  @NonNull
  public final View greenBmi;

  @NonNull
  public final View greenSm;

  @NonNull
  public final View greenW;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  /**
   * The range TextView fields come in uneven sets: weight has four (range1 to range4), body fat
   * three, and BMI and sm two each, so code that loops over them per group must not assume one
   * count.
   */
  @NonNull
  public final TextView range1BmiTextview;

  @NonNull
  public final TextView range1BodyfatTextview;

  @NonNull
  public final TextView range1SmTextview;

  @NonNull
  public final TextView range1WeightTextView;

  @NonNull
  public final TextView range2BmiTextview;

  @NonNull
  public final TextView range2BodyfatTextview;

  @NonNull
  public final TextView range2SmTextview;

  @NonNull
  public final TextView range2WeightTextView;

  @NonNull
  public final TextView range3BodyfatTextview;

  @NonNull
  public final TextView range3WeightTextView;

  @NonNull
  public final TextView range4WeightTextView;

  @NonNull
  public final View redBf;

  @NonNull
  public final View redW;

  /**
   * ringBMI, ringBodyFat, ringWeight and skeletalRing are the only ImageView fields; every other
   * field is a TextView, a plain View or a ConstraintLayout.
   */
  @NonNull
  public final ImageView ringBMI;

  @NonNull
  public final ImageView ringBodyFat;

  @NonNull
  public final ImageView ringWeight;

  @NonNull
  public final ImageView skeletalRing;

  @NonNull
  public final ConstraintLayout smHider;

  @NonNull
  public final TextView std;

  @NonNull
  public final TextView stnd;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDis;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final ConstraintLayout weightHider;

  @NonNull
  public final View yellowBf;

  @NonNull
  public final View yellowBmi;

  @NonNull
  public final View yellowSm;

  @NonNull
  public final View yellowW;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per view field in the order the fields are declared. A subclass must pass the views
   * in exactly this order, because many share a type and a swap between two TextViews or two Views
   * compiles but binds the wrong view.
   */
  protected CellShareComponentBodyFatAnalysysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bfHider, View bluebf, View bluebmi, View bluesm,
      View bluew, ConstraintLayout bmiHider, View darkBlue, TextView descWeightTextView,
      TextView exceed, View greenBf, View greenBmi, View greenSm, View greenW, TextView high,
      TextView low, TextView range1BmiTextview, TextView range1BodyfatTextview,
      TextView range1SmTextview, TextView range1WeightTextView, TextView range2BmiTextview,
      TextView range2BodyfatTextview, TextView range2SmTextview, TextView range2WeightTextView,
      TextView range3BodyfatTextview, TextView range3WeightTextView, TextView range4WeightTextView,
      View redBf, View redW, ImageView ringBMI, ImageView ringBodyFat, ImageView ringWeight,
      ImageView skeletalRing, ConstraintLayout smHider, TextView std, TextView stnd, TextView t5,
      TextView t6, TextView title, TextView titleDis, TextView txt1, TextView txt2, TextView txt4,
      TextView txt5, TextView v1, TextView v2, TextView v3, TextView v4,
      ConstraintLayout weightHider, View yellowBf, View yellowBmi, View yellowSm, View yellowW) {
    // The superclass keeps the component, root and local field count; the view fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bfHider = bfHider;
    this.bluebf = bluebf;
    this.bluebmi = bluebmi;
    this.bluesm = bluesm;
    this.bluew = bluew;
    this.bmiHider = bmiHider;
    this.darkBlue = darkBlue;
    this.descWeightTextView = descWeightTextView;
    this.exceed = exceed;
    this.greenBf = greenBf;
    this.greenBmi = greenBmi;
    this.greenSm = greenSm;
    this.greenW = greenW;
    this.high = high;
    this.low = low;
    this.range1BmiTextview = range1BmiTextview;
    this.range1BodyfatTextview = range1BodyfatTextview;
    this.range1SmTextview = range1SmTextview;
    this.range1WeightTextView = range1WeightTextView;
    this.range2BmiTextview = range2BmiTextview;
    this.range2BodyfatTextview = range2BodyfatTextview;
    this.range2SmTextview = range2SmTextview;
    this.range2WeightTextView = range2WeightTextView;
    this.range3BodyfatTextview = range3BodyfatTextview;
    this.range3WeightTextView = range3WeightTextView;
    this.range4WeightTextView = range4WeightTextView;
    this.redBf = redBf;
    this.redW = redW;
    this.ringBMI = ringBMI;
    this.ringBodyFat = ringBodyFat;
    this.ringWeight = ringWeight;
    this.skeletalRing = skeletalRing;
    this.smHider = smHider;
    this.std = std;
    this.stnd = stnd;
    this.t5 = t5;
    this.t6 = t6;
    this.title = title;
    this.titleDis = titleDis;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.weightHider = weightHider;
    this.yellowBf = yellowBf;
    this.yellowBmi = yellowBmi;
    this.yellowSm = yellowSm;
    this.yellowW = yellowW;
  }

  /**
   * Inflates under the given parent with the default binding component; with attachToRoot false
   * the parent still supplies layout parameters, but the view is not added to it.
   */
  @NonNull
  public static CellShareComponentBodyFatAnalysysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and returns the binding for
   * the new view, typed to this class by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static CellShareComponentBodyFatAnalysysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShareComponentBodyFatAnalysysBinding>inflateInternal(inflater, R.layout.cell_share_component_body_fat_analysys, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and the root's XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static CellShareComponentBodyFatAnalysysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareComponentBodyFatAnalysysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and the attach flag to false; callers that need parent layout
    // parameters must use an overload that takes a ViewGroup.
    return ViewDataBinding.<CellShareComponentBodyFatAnalysysBinding>inflateInternal(inflater, R.layout.cell_share_component_body_fat_analysys, null, false, component);
  }

  public static CellShareComponentBodyFatAnalysysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareComponentBodyFatAnalysysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to construct for the view; the
    // cast narrows its general result to this type.
    return (CellShareComponentBodyFatAnalysysBinding)bind(component, view, R.layout.cell_share_component_body_fat_analysys);
  }
}
