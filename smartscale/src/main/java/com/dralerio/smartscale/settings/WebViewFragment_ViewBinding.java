/*
 * Fills eleven view fields of a WebViewFragment from its inflated layout and clears them again in
 * unbind. No click listeners are attached here, so the fragment itself must attach any handlers
 * these views need.
 */
package com.dralerio.smartscale.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    // Storing target lets unbind find the fragment later and detect a repeated call.
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the stated
    // type, so the layout must contain all eleven views.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.containor = Utils.findRequiredViewAsType(source, R.id.containor, "field 'containor'", FrameLayout.class);
    target.onBackPress = Utils.findRequiredViewAsType(source, R.id.on_back_press, "field 'onBackPress'", ImageView.class);
    target.applyedResponce = Utils.findRequiredViewAsType(source, R.id.applyed_txt, "field 'applyedResponce'", TextView.class);
    target.applyCoupon = Utils.findRequiredViewAsType(source, R.id.apply_coupon, "field 'applyCoupon'", CardView.class);
    target.cardPay = Utils.findRequiredViewAsType(source, R.id.card_pay, "field 'cardPay'", CardView.class);
    target.applyCouponEt = Utils.findRequiredViewAsType(source, R.id.apply_coupon_et, "field 'applyCouponEt'", EditText.class);
    target.applyCouponBtn = Utils.findRequiredViewAsType(source, R.id.apply_coupon_btn, "field 'applyCouponBtn'", TextView.class);
    target.payNow = Utils.findRequiredViewAsType(source, R.id.pay_now, "field 'payNow'", Button.class);
    target.pay_now_bg = Utils.findRequiredViewAsType(source, R.id.pay_now_bg, "field 'pay_now_bg'", FrameLayout.class);
    target.cross_ = Utils.findRequiredViewAsType(source, R.id.cross_, "field 'cross_'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are all null, so the fragment must not touch them
    // until it is bound again.
    target.webView = null;
    target.containor = null;
    target.onBackPress = null;
    target.applyedResponce = null;
    target.applyCoupon = null;
    target.cardPay = null;
    target.applyCouponEt = null;
    target.applyCouponBtn = null;
    target.payNow = null;
    target.pay_now_bg = null;
    target.cross_ = null;
  }
}
