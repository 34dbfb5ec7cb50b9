/*
 * Stand-in for the ruler-picker library's listener (not served here): the value while dragging,
 * and the value settled on.
 */
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);

    void onIntermediateValueChange(int selectedValue);
}
