/*
 * Declares the views of a web-view screen with coupon and pay controls, and provides static
 * helpers that inflate R.layout.fragment_webview or bind an existing view, returning this type.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those delegate to ViewDataBinding, which returns the concrete binding for the layout.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;

/**
 * Holds views only and declares no bindable variables, so there is no model for a subclass to
 * observe.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView applyCoupon;

  @NonNull
  public final TextView applyCouponBtn;

  @NonNull
  public final EditText applyCouponEt;

  @NonNull
  public final TextView applyedTxt;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final FrameLayout containor;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView onBackPress;

  @NonNull
  public final Button payNow;

  @NonNull
  public final FrameLayout payNowBg;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views found by a subclass in final fields; the subclass must pass them in this
   * parameter order.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView applyCoupon, TextView applyCouponBtn, EditText applyCouponEt, TextView applyedTxt,
      CardView cardPay, FrameLayout containor, ImageView cross, ImageView onBackPress,
      Button payNow, FrameLayout payNowBg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCoupon = applyCoupon;
    this.applyCouponBtn = applyCouponBtn;
    this.applyCouponEt = applyCouponEt;
    this.applyedTxt = applyedTxt;
    this.cardPay = cardPay;
    this.containor = containor;
    this.cross = cross;
    this.onBackPress = onBackPress;
    this.payNow = payNow;
    this.payNowBg = payNowBg;
    this.webView = webView;
  }

  /**
   * The caller's parent is used, and attachToRoot decides whether the new view is added to it at
   * once.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_webview.
   */
  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
