package com.dralerio.smartscale.nactus.request.create_lead;

/**
 * Mobile number of a lead; the app sends none.
 */
public class Mobile {
}
