/*
 * Stand-in for the Google Fit read request (play-services-fitness, not served here): one
 * aggregate (input type summed into output type) over a time range, bucketed by time.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    public final DataType inputType;
    public final DataType outputType;
    public final long startMillis;
    public final long endMillis;
    public final long bucketMillis;

    private DataReadRequest(Builder b) {
        inputType = b.inputType;
        outputType = b.outputType;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        bucketMillis = b.bucketMillis;
    }

    public static class Builder {
        private DataType inputType;
        private DataType outputType;
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataType inputType, DataType outputType) {
            this.inputType = inputType;
            this.outputType = outputType;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            // Only bucketed aggregate reads can be built here; Google Fit's builder also offers
            // read(DataType) for reads without bucketing.
            if (bucketMillis <= 0 || endMillis < startMillis) throw new IllegalStateException("Invalid read request");
            return new DataReadRequest(this);
        }
    }
}
