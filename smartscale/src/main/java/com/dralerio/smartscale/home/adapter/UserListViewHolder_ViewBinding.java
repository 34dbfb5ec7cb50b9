/*
 * Fills a UserListViewHolder's profile image, name, date and block views from a row view, and
 * nulls them again on unbind. Every lookup is required, so a layout lacking any of these ids, or
 * giving one the wrong view type, throws during construction. block_View is fetched as a plain
 * View, so its type is not checked.
 */
package com.dralerio.smartscale.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralerio.smartscale.R;

public class UserListViewHolder_ViewBinding implements Unbinder {
  private UserListViewHolder target;

  public UserListViewHolder_ViewBinding(UserListViewHolder target, View source) {
    this.target = target;

    target.userProfile_ImageView = Utils.findRequiredViewAsType(source, R.id.userProfile_ImageView, "field 'userProfile_ImageView'", ImageView.class);
    target.userName_TextView = Utils.findRequiredViewAsType(source, R.id.username_TextView, "field 'userName_TextView'", TextView.class);
    target.date_TextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'date_TextView'", TextView.class);
    target.block_View = Utils.findRequiredView(source, R.id.block_View, "field 'block_View'");
  }

  @Override
  public void unbind() {
    UserListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProfile_ImageView = null;
    target.userName_TextView = null;
    target.date_TextView = null;
    target.block_View = null;
  }
}
