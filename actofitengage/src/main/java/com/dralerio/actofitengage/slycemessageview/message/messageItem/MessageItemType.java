/*
 * Lists the seven kinds of chat row, by direction and by text, media, options or spinner content.
 */
package com.dralerio.actofitengage.slycemessageview.message.messageItem;

public enum MessageItemType {

    INCOMING_MEDIA,
    INCOMING_TEXT,
    OUTGOING_MEDIA,
    OUTGOING_TEXT,
    SPINNER,
    GENERAL_TEXT,
    GENERAL_OPTIONS;

    /**
     * Cached once because every values() call allocates a fresh copy of the array.
     */
    public static final MessageItemType[] values = MessageItemType.values();

}
