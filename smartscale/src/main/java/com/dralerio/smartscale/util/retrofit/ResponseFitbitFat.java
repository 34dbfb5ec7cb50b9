package com.dralerio.smartscale.util.retrofit;

/**
 * Reply of the fitness service to a body-fat log.
 */
public class ResponseFitbitFat {
}
