package com.dralerio.actofitengage.api_response;

/**
 * Reply of the Fitbit weight log post; the app only checks that a body came back.
 */
public class Res_FitBitSendWeight {
}
