// Stand-in for Baidu's map SDK initializer (com.baidu.mapapi), served only as an AAR with native
// libraries that do not load on the host: no screen in the build shows a map, so there is nothing
// to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
