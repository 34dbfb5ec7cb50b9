/*
 * Pairs a type string with a list of hellocharts points for one report graph, plus an optional
 * titleDis. The list reference is stored and returned as passed, so changes the caller makes to it
 * show up here.
 */
package com.dralerio.smartscale.share_270.model;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;

public class ShareReportGraph {

    List<PointValue> graphData;
    String type, titleDis;

    /**
     * Leaves titleDis null; use the three-argument form to set it.
     */
    public ShareReportGraph(String type, List<PointValue> graphData) {
        this.graphData = graphData;
        this.type = type;
    }

    public ShareReportGraph(String type, List<PointValue> graphData, String titleDis) {
        this.graphData = graphData;
        this.type = type;
        this.titleDis = titleDis;
    }

    public List<PointValue> getGraphData() {
        return graphData;
    }

    public void setGraphData(List<PointValue> graphData) {
        this.graphData = graphData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitleDis() {
        return titleDis;
    }

    public void setTitleDis(String titleDis) {
        this.titleDis = titleDis;
    }
}
