/*
 * Stand-in for a Google Fit data point (play-services-fitness, not served here): a time interval
 * and one float per field of its data type.
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class DataPoint {
    private final DataType dataType;
    private long startMillis;
    private long endMillis;
    private float[] values;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
        values = new float[dataType.getFields().size()];
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    /** An aggregated point, as the history stand-in answers reads with. */
    public static DataPoint create(DataType dataType, long startMillis, long endMillis, float value) {
        return new DataPoint(dataType).setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS).setFloatValues(value);
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startMillis = unit.toMillis(start);
        endMillis = unit.toMillis(end);
        return this;
    }

    public DataPoint setFloatValues(float... values) {
        if (values.length != dataType.getFields().size())
            throw new IllegalArgumentException(dataType.getName() + " takes " + dataType.getFields().size() + " value(s)");
        this.values = values.clone();
        return this;
    }

    /** The value of the field, or null when this point's type has no such field. */
    public Float getValue(Field field) {
        int i = dataType.getFields().indexOf(field);
        return i < 0 ? null : values[i];
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public float getFirstValue() {
        return values.length == 0 ? 0 : values[0];
    }

    public static final class Builder {
        private final DataPoint point;

        Builder(DataSource dataSource) {
            point = new DataPoint(dataSource.getDataType());
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            point.setTimeInterval(start, end, unit);
            return this;
        }

        public Builder setFloatValues(float... values) {
            point.setFloatValues(values);
            return this;
        }

        public DataPoint build() {
            return point;
        }
    }
}
