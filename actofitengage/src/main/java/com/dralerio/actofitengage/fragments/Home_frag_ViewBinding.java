/*
 * Generated ButterKnife binding for the home fragment's add button. The constructor stores the
 * button in btnAdduser and keeps the view so unbind can remove its click listener. A tap on the
 * button calls addUser. unbind clears the field and the listener, and throws if it is called
 * twice.
 */
package com.dralerio.actofitengage.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class Home_frag_ViewBinding implements Unbinder {
  private Home_frag target;

  private View btnAdduserView;

  @UiThread
  public Home_frag_ViewBinding(final Home_frag target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no btn_adduser view. The cast below also fails if that
    // view is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.btn_adduser, "field 'btnAdduser' and method 'addUser'");
    target.btnAdduser = Utils.castView(view, R.id.btn_adduser, "field 'btnAdduser'", FloatingActionButton.class);
    btnAdduserView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the first
    // one, so a double tap opens one profile screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdduser = null;

    // Removing the listener stops the button from holding on to the fragment after unbind.
    btnAdduserView.setOnClickListener(null);
    btnAdduserView = null;
  }
}
