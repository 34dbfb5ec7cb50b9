/*
 * Declares an empty public class with no fields or methods.
 */
package com.dralerio.actofitengage;

public class MyValueFormatter {
}
