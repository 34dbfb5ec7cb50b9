/*
 * Declares no members at all, so an instance holds no data.
 */
package com.dralerio.smartscale.app.razor_pay.response;

public class ResponseTransfer {
}
