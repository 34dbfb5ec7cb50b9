/*
 * ButterKnife binder that fills AddDevice's view fields from the layout and sends clicks on four
 * views to its handler methods. The one-argument constructor binds against the activity's window
 * decor view. unbind clears the fields and the listeners, and it may be called only once.
 */
package com.dralerio.actofitengage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.actofitengage.R;

public class AddDevice_ViewBinding implements Unbinder {
  private AddDevice target;

  private View txtDisNameView;
  private View deleteBtnView;
  private View helpView;
  private View arrowView;

  @UiThread
  public AddDevice_ViewBinding(AddDevice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDevice_ViewBinding(final AddDevice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class. The
    // string names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txttital, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.txtDisName, "field 'txtDisName' and method 'onclick_exitemac'");
    target.txtDisName = Utils.castView(view, R.id.txtDisName, "field 'txtDisName'", TextView.class);
    txtDisNameView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick_exitemac();
      }
    });
    view = Utils.findRequiredView(source, R.id.deletebtn, "field 'imgDelete' and method 'deleteimage'");
    target.imgDelete = Utils.castView(view, R.id.deletebtn, "field 'imgDelete'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteimage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcompare, "field 'imgHelp' and method 'onHelpClick'");
    target.imgHelp = Utils.castView(view, R.id.imgcompare, "field 'imgHelp'", ImageView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpClick();
      }
    });
    // imgarrow has no field, only a handler, so only the view is kept so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.imgarrow, "method 'onclick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDevice target = this.target;
    // Because target is nulled first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDisName = null;
    target.imgDelete = null;
    target.imgHelp = null;

    // Removing listeners drops their references to the target activity.
    txtDisNameView.setOnClickListener(null);
    txtDisNameView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
