package com.networkbench.agent.impl.logging;

import android.util.Log;

/**
 * Stand-in for the APM agent's debug checks (outside code, not served by a registry): a failed
 * check is logged, never thrown.
 */
public class DebugAssert {
    private static final String TAG = "NBSAgent.assert";

    public static void onError(Exception e) {
        Log.e(TAG, "error", e);
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            Log.e(TAG, "assertion failed");
        }
    }

    public static void notNull(Object o) {
        if (o == null) {
            Log.e(TAG, "unexpected null");
        }
    }
}
