package com.networkbench.agent.impl.logging;

import android.util.Log;

/**
 * Stand-in for the APM agent's logger (outside code, not served by a registry): writes to
 * android.util.Log.
 */
public class AgentLog {
    public static final String TAG_TASK = "NBSAgent.task";
    public static final String TAG_STATS = "NBSAgent.stats";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String msg) {
        Log.e("NBSAgent", msg);
    }
}
