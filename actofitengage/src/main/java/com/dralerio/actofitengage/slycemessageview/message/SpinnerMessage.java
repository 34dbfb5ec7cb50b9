/*
 * Message subtype whose toMessageItem ignores the context and builds a new SpinnerItem on every
 * call, carrying no content of its own.
 */
package com.dralerio.actofitengage.slycemessageview.message;

import android.content.Context;

import com.dralerio.actofitengage.slycemessageview.message.messageItem.MessageItem;
import com.dralerio.actofitengage.slycemessageview.message.messageItem.spinner.SpinnerItem;

public class SpinnerMessage extends Message {

    @Override
    public MessageItem toMessageItem(Context context) {
        return new SpinnerItem();
    }

}
