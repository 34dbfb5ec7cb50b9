// Stand-in for the vendor scale BLE library (not served here): users to delete from a WSP scale on connect.
package com.dravanex.scale.config;

import com.dravanex.scale.wsp.model.send.VisitUser;

import java.util.ArrayList;
import java.util.List;

public class WspUserDeleteConfig {
    private static final WspUserDeleteConfig INSTANCE = new WspUserDeleteConfig();
    private List<VisitUser> deleteUser = new ArrayList<>();

    public static WspUserDeleteConfig getInstance() { return INSTANCE; }

    public List<VisitUser> getDeleteUser() { return deleteUser; }

    public void setDeleteUser(List<VisitUser> users) { deleteUser = users == null ? new ArrayList<>() : users; }
}
