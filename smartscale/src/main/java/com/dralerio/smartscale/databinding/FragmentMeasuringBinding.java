/*
 * Holds typed references to the measuring screen's views and a HomeViewModel layout variable, and
 * creates bindings either by inflating fragment_measuring or by attaching to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding, which builds the
 * concrete subclass. The constructor fills each field once, and the subclass supplies the
 * variable's setter.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_measuring. The status line is bound to the activity-scoped
 * HomeViewModel; the other views are driven by the fragment.
 */
public abstract class FragmentMeasuringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView liveStatusTextView;

  @NonNull
  public final TextView liveWeightTextView;

  @NonNull
  public final TextView measuringTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView standOnSSTextview;

  @NonNull
  public final TextView weightUnitTextView;

  /**
   * Last model passed to setHomeViewModel. It is null until one is set, and getHomeViewModel
   * returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Stores each view reference once. _localFieldCount tells the base class how many observable
   * slots to keep; the subclass passes 1, for the status LiveData.
   */
  protected FragmentMeasuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView liveStatusTextView, TextView liveWeightTextView,
      TextView measuringTextView, ProgressBar progressBar, TextView standOnSSTextview,
      TextView weightUnitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.liveStatusTextView = liveStatusTextView;
    this.liveWeightTextView = liveWeightTextView;
    this.measuringTextView = measuringTextView;
    this.progressBar = progressBar;
    this.standOnSSTextview = standOnSSTextview;
    this.weightUnitTextView = weightUnitTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind so the status text follows
   * the new model.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasuringBinding>inflateInternal(inflater, R.layout.fragment_measuring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasuringBinding>inflateInternal(inflater, R.layout.fragment_measuring, null, false, component);
  }

  public static FragmentMeasuringBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from fragment_measuring.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasuringBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeasuringBinding)bind(component, view, R.layout.fragment_measuring);
  }
}
