/*
 * Looks up the web view in the fragment's layout, stores it in the fragment's field, and nulls
 * that field again on unbind.
 */
package com.dralerio.smartscale.settings.integration;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

/**
 * Wires the Fitbit login screen's web view; one instance per bind, cleared by unbind.
 */
public class FitBitWebViewFragment_ViewBinding implements Unbinder {
  private FitBitWebViewFragment target;

  @UiThread
  public FitBitWebViewFragment_ViewBinding(FitBitWebViewFragment target, View source) {
    this.target = target;

    // Fails right here if the layout has no WebView under this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitBitWebViewFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
