/*
 * Typed holder for the four TextViews of the body-composition cell layout, with static factories
 * that inflate that layout or wrap a view already inflated from it. Every factory reaches
 * ViewDataBinding keyed on R.layout.cell_share_component_body_composition. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

/**
 * Instances come from a concrete subclass that has located all four TextViews before calling the
 * protected constructor.
 */
public abstract class CellShareComponentBodyCompositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView compareValueTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDis;

  @NonNull
  public final TextView titleDiscription;

  /**
   * Stores each TextView passed by a subclass in the field of the same name. The base class
   * receives the component, the root and the observable field count, and the arguments must arrive
   * in this parameter order.
   */
  protected CellShareComponentBodyCompositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compareValueTitle, TextView title, TextView titleDis,
      TextView titleDiscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareValueTitle = compareValueTitle;
    this.title = title;
    this.titleDis = titleDis;
    this.titleDiscription = titleDiscription;
  }

  /**
   * root may be null. With attachToRoot false, root only supplies layout parameters; with
   * attachToRoot true, the cell is added to root at once.
   */
  @NonNull
  public static CellShareComponentBodyCompositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShareComponentBodyCompositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellShareComponentBodyCompositionBinding>inflateInternal(inflater, R.layout.cell_share_component_body_composition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes are not resolved against one.
   */
  @NonNull
  public static CellShareComponentBodyCompositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShareComponentBodyCompositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellShareComponentBodyCompositionBinding>inflateInternal(inflater, R.layout.cell_share_component_body_composition, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellShareComponentBodyCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareComponentBodyCompositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellShareComponentBodyCompositionBinding)bind(component, view, R.layout.cell_share_component_body_composition);
  }
}
