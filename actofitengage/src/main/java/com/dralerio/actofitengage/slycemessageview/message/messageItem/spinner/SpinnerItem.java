package com.dralerio.actofitengage.slycemessageview.message.messageItem.spinner;

import com.dralerio.actofitengage.slycemessageview.message.messageItem.MessageItem;
import com.dralerio.actofitengage.slycemessageview.message.messageItem.MessageItemType;

/**
 * The "typing..." row shown while an answer is awaited.
 */
public class SpinnerItem extends MessageItem {

    @Override
    public MessageItemType getMessageItemType() {
        return MessageItemType.SPINNER;
    }

}
