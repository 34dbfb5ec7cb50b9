/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.dralerio.smartscale.app.razor_pay.response;

public class Item {
}
