/*
 * Callback given the index of a chosen option that returns a string in response.
 */
package com.dralerio.actofitengage.slycemessageview.listeners;

public interface OnOptionSelectedListener {

    String onOptionSelected(int optionIndex);

}
