// Stand-in for the QN scale SDK (not served here): which extra indicators a scale shows for a user.
package com.qn.device.out;

import java.io.Serializable;

public class QNIndicateConfig implements Serializable {
    private boolean showUserName;
    private boolean showBmi;

    public boolean isShowUserName() { return showUserName; }

    public void setShowUserName(boolean show) { showUserName = show; }

    public boolean isShowBmi() { return showBmi; }

    public void setShowBmi(boolean show) { showBmi = show; }
}
