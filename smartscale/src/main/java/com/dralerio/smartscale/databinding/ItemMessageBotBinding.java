/*
 * Declares the views of a chat-bot message row (a bot image plus message and time texts) together
 * with a bindable BotMessageVO variable for subclasses to set. Static inflate and bind helpers
 * load R.layout.item_message_bot and return this type. The overloads without a component forward
 * DataBindingUtil's default component.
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

public abstract class ItemMessageBotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Starts as null and is changed only through setBotMessage in a subclass; getBotMessage returns
   * it as is.
   */
  @Bindable
  protected BotMessageVO mBotMessage;

  /**
   * Receives the three views from a subclass; the message variable is not set here.
   */
  protected ItemMessageBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botImageView, TextView messageTextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botImageView = botImageView;
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * The concrete binding implements this, and the annotation allows null.
   */
  public abstract void setBotMessage(@Nullable BotMessageVO botMessage);

  @Nullable
  public BotMessageVO getBotMessage() {
    return mBotMessage;
  }

  @NonNull
  public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBotBinding>inflateInternal(inflater, R.layout.item_message_bot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the row view itself.
   */
  @NonNull
  public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBotBinding>inflateInternal(inflater, R.layout.item_message_bot, null, false, component);
  }

  public static ItemMessageBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_message_bot.
    return (ItemMessageBotBinding)bind(component, view, R.layout.item_message_bot);
  }
}
