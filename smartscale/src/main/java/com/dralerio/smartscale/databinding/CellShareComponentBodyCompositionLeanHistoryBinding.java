/*
 * Typed holder for the lean-history cell layout, which holds a LineChartView from the hellocharts
 * library and two TextViews. Its static factories inflate
 * R.layout.cell_share_component_body_composition_lean_history through ViewDataBinding or wrap a
 * view already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import lecho.lib.hellocharts.view.LineChartView;

public abstract class CellShareComponentBodyCompositionLeanHistoryBinding extends ViewDataBinding {
  /**
   * Nothing in these binding classes sets data or axes on the chart, so the code using the binding
   * must do that.
   */
  @NonNull
  public final LineChartView chart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDis;

  /**
   * Stores the chart and both TextViews in their fields unchanged, after the base class receives
   * the component, the root and the observable field count. A subclass must pass the views in this
   * parameter order.
   */
  protected CellShareComponentBodyCompositionLeanHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChartView chart, TextView title, TextView titleDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.title = title;
    this.titleDis = titleDis;
  }

  /**
   * root may be null. With attachToRoot true, the cell is added to root at once; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static CellShareComponentBodyCompositionLeanHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShareComponentBodyCompositionLeanHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellShareComponentBodyCompositionLeanHistoryBinding>inflateInternal(inflater, R.layout.cell_share_component_body_composition_lean_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree stays detached and the XML root's layout attributes are
   * not resolved against one.
   */
  @NonNull
  public static CellShareComponentBodyCompositionLeanHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShareComponentBodyCompositionLeanHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellShareComponentBodyCompositionLeanHistoryBinding>inflateInternal(inflater, R.layout.cell_share_component_body_composition_lean_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellShareComponentBodyCompositionLeanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareComponentBodyCompositionLeanHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellShareComponentBodyCompositionLeanHistoryBinding)bind(component, view, R.layout.cell_share_component_body_composition_lean_history);
  }
}
