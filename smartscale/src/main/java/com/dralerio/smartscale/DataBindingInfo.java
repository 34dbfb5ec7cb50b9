/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dralerio.smartscale;

public class DataBindingInfo {
}
