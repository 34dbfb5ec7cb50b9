/*
 * Connects BotFragment's annotated fields and click handlers to the views of its inflated layout,
 * and undoes that on unbind. The constructor finds each required view by id, assigns the two
 * fields, and installs debounced listeners that call goBack and setMessage. The clicked views are
 * kept so unbind can remove those listeners, and unbind may run only once.
 */
package com.dralerio.smartscale.bot;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class BotFragment_ViewBinding implements Unbinder {
  private BotFragment target;

  private View backBtnView;

  private View sendImageView;

  @UiThread
  public BotFragment_ViewBinding(final BotFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, when the id is missing or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.bot_RecyclerView = Utils.findRequiredViewAsType(source, R.id.bot_RecyclerView, "field 'bot_RecyclerView'", RecyclerView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_EditText, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backBtnView = view;
    // Debouncing drops rapid repeat clicks, so a double tap on send does not store the same
    // message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_ImageView, "method 'setMessage'");
    sendImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setMessage();
      }
    });
  }

  @Override
  public void unbind() {
    BotFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bot_RecyclerView = null;
    target.messageEditText = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sendImageView.setOnClickListener(null);
    sendImageView = null;
  }
}
