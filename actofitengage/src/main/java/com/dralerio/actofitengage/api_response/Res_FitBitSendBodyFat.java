package com.dralerio.actofitengage.api_response;

/**
 * Reply of the Fitbit body fat log post; the app only checks that a body came back.
 */
public class Res_FitBitSendBodyFat {
}
