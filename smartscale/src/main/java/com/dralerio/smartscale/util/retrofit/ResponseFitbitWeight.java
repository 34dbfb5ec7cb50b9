package com.dralerio.smartscale.util.retrofit;

/**
 * Reply of the fitness service to a weight log.
 */
public class ResponseFitbitWeight {
}
