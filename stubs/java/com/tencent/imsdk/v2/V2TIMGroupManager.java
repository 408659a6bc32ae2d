// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// group info from the memberships kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String id : groupIDList) {
                Set<String> members = im.groups.get(id);
                results.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(members == null ? 0 : members.size())));
            }
        }
        V2TIMManager.succeed(callback, results);
    }
}
