/*
 * Holds typed, non-null references to the views of fragment_dite_home, along with the static
 * factories that build them. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated Object-typed twin. That twin then either
 * inflates R.layout.fragment_dite_home through inflateInternal or binds an existing view by that
 * layout ID, and returns the binding the base class produces. The fields are final and set once in
 * the constructor, so a subclass must supply every view when it is built.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralerio.smartscale.R;

public abstract class FragmentDiteHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ditePlanList;

  @NonNull
  public final SwipeRefreshLayout refreshSwap;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View v1;

  @NonNull
  public final ScrollView wallpaperBanner;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * are stored exactly as passed, in parameter order.
   */
  protected FragmentDiteHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ditePlanList, SwipeRefreshLayout refreshSwap, RelativeLayout relativeLayout1,
      TextView title, TextView title2, View v1, ScrollView wallpaperBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ditePlanList = ditePlanList;
    this.refreshSwap = refreshSwap;
    this.relativeLayout1 = relativeLayout1;
    this.title = title;
    this.title2 = title2;
    this.v1 = v1;
    this.wallpaperBanner = wallpaperBanner;
  }

  @NonNull
  public static FragmentDiteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // to size it and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDiteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<FragmentDiteHomeBinding>inflateInternal(inflater, R.layout.fragment_dite_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDiteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back detached and the caller must place getRoot() in
    // a hierarchy.
    return ViewDataBinding.<FragmentDiteHomeBinding>inflateInternal(inflater, R.layout.fragment_dite_home, null, false, component);
  }

  @NonNull
  public static FragmentDiteHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentDiteHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one. The cast relies on the layout
    // ID passed here.
    return (FragmentDiteHomeBinding)bind(component, view, R.layout.fragment_dite_home);
  }
}
