/*
 * Declares the user chat row's binding: three view fields filled once by the constructor, a
 * bindable message field read by getUserMessage, and factory methods. Every inflate overload ends
 * in inflateInternal with the item_message_user layout, and bind looks up the binding for an
 * existing view of that layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dralerio.smartscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageVO;

/**
 * The binding for item_message_user. It carries one BotMessageVO variable, the message the
 * user sent, and the concrete subclass applies it to the views.
 */
public abstract class ItemMessageUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView userImageView;

  @Bindable
  protected BotMessageVO mUserMessage;

  protected ItemMessageUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, TextView timeTextView, ImageView userImageView) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ItemMessageUserBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
    this.userImageView = userImageView;
  }

  public abstract void setUserMessage(@Nullable BotMessageVO userMessage);

  @Nullable
  public BotMessageVO getUserMessage() {
    return mUserMessage;
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemMessageUserBinding>inflateInternal(inflater, R.layout.item_message_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMessageUserBinding>inflateInternal(inflater, R.layout.item_message_user, null, false, component);
  }

  public static ItemMessageUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_message_user, since the lookup uses that
    // layout id.
    return (ItemMessageUserBinding)bind(component, view, R.layout.item_message_user);
  }
}
