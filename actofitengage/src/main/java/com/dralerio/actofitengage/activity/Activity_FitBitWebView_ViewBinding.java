/*
 * Binds the activity's webView field to the view with id webview, found under the given root or,
 * by default, the window's decor view. findRequiredViewAsType throws if that view is missing or is
 * not a WebView. unbind clears both the field and the target, so a second call throws.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Activity_FitBitWebView_ViewBinding implements Unbinder {
  private Activity_FitBitWebView target;

  @UiThread
  public Activity_FitBitWebView_ViewBinding(Activity_FitBitWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FitBitWebView_ViewBinding(Activity_FitBitWebView target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_FitBitWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
