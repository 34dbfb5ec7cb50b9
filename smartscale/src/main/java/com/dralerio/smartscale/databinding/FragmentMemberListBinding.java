/*
 * Exposes typed references to the member list screen's views, among them a SwipeRefreshLayout, a
 * RecyclerView, a SearchView and a FloatingActionButton, and holds a HomeViewModel layout
 * variable. The static inflate and bind overloads create the concrete subclass through
 * ViewDataBinding. The shorter forms pass DataBindingUtil's default component into the deprecated
 * forms that take one explicitly. Fields are final and set once by the constructor, so each keeps
 * pointing at the same view for the binding's life.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.home.HomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.fragment_member_list: the member list with its search box and counts.
 * It carries the HomeViewModel, which no expression of the layout reads.
 */
public abstract class FragmentMemberListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addMoreUsersFab;

  @NonNull
  public final TextView adduserTextview;

  @NonNull
  public final SwipeRefreshLayout batchSwipeToRefresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView settingsTextview;

  @NonNull
  public final TextView totalUserTextView;

  @NonNull
  public final RecyclerView userListRecycleView;

  /**
   * Set through setHomeViewModel. It is null until then, and getHomeViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addMoreUsersFab, TextView adduserTextview,
      SwipeRefreshLayout batchSwipeToRefresh, SearchView searchView, ImageView settings,
      TextView settingsTextview, TextView totalUserTextView, RecyclerView userListRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreUsersFab = addMoreUsersFab;
    this.adduserTextview = adduserTextview;
    this.batchSwipeToRefresh = batchSwipeToRefresh;
    this.searchView = searchView;
    this.settings = settings;
    this.settingsTextview = settingsTextview;
    this.totalUserTextView = totalUserTextView;
    this.userListRecycleView = userListRecycleView;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
  }

  public static FragmentMemberListBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from fragment_member_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Variant taking an explicit binding component. The one-argument bind routes here with the
    // default component.
    return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
  }
}
