/*
 * Pairs a position between 0 and 1 with a drawable id; ComparisonLogic creates one per graded
 * metric.
 */
package com.dralerio.smartscale.util.smartscale;

public class ComparisonVO {
    float horizontalBias = 0.5f;
    int imageResource;

    public ComparisonVO(float horizontalBias, int imageResource) {
        this.horizontalBias = horizontalBias;
        this.imageResource = imageResource;
    }

    public float getHorizontalBias() {
        return horizontalBias;
    }

    public int getImageResource() {
        return imageResource;
    }



}
