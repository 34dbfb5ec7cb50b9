/*
 * Pairs one ScaleDataEntity with a MetricScaleLimitsForUser so both travel as a single value; the
 * constructor sets both, and only getters follow, with no setters.
 */
package com.dralerio.smartscale.util.smartscale;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;

public class MetricsDataVO {

    private ScaleDataEntity scaleDataEntity;
    private MetricScaleLimitsForUser metricScaleLimitsForUser;

    public MetricsDataVO(ScaleDataEntity scaleDataEntity, MetricScaleLimitsForUser metricScaleLimitsForUser) {
        this.metricScaleLimitsForUser = metricScaleLimitsForUser;
        this.scaleDataEntity = scaleDataEntity;
    }

    public MetricScaleLimitsForUser getMetricScaleLimitsForUser() {
        return metricScaleLimitsForUser;
    }

    public ScaleDataEntity getScaleDataEntity() {
        return scaleDataEntity;
    }
}
