/*
 * Declares the four views of the item_dite_program layout, a banner image and three texts, and
 * provides static inflate and bind helpers that return this type. The helpers without a component
 * use DataBindingUtil's default component and go through the deprecated overloads to
 * ViewDataBinding.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

public abstract class ItemDiteProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView programName;

  /**
   * Stores the views found by a subclass; with no bindable variables, callers fill the views
   * through these public fields.
   */
  protected ItemDiteProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, TextView cal, TextView days, TextView programName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cal = cal;
    this.days = days;
    this.programName = programName;
  }

  /**
   * When attachToRoot is true, the inflated item is added to root at once.
   */
  @NonNull
  public static ItemDiteProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiteProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiteProgramBinding>inflateInternal(inflater, R.layout.item_dite_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiteProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiteProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the parent's layout parameters are not applied and the view is not
    // attached.
    return ViewDataBinding.<ItemDiteProgramBinding>inflateInternal(inflater, R.layout.item_dite_program, null, false, component);
  }

  public static ItemDiteProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiteProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dite_program.
    return (ItemDiteProgramBinding)bind(component, view, R.layout.item_dite_program);
  }
}
