package com.dralerio.actofitengage.slycemessageview.utils;

/**
 * Look of the chat list shared by its rows (MessageViewHolder); the defaults are the list's own.
 */
public class CustomSettings {
}
