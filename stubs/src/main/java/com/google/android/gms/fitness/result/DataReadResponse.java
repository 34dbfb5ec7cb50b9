/*
 * Stand-in for the Google Fit read response (play-services-fitness, not served here): one
 * aggregated point per non-empty time bucket.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataPoint;

import java.util.List;

public class DataReadResponse {
    private final List<DataPoint> buckets;

    public DataReadResponse(List<DataPoint> buckets) {
        this.buckets = buckets;
    }

    public List<DataPoint> getBuckets() {
        return buckets;
    }
}
