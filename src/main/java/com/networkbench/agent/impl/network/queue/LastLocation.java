/*
 * Holds one process-wide last known location behind class-level synchronization; the setter stores
 * a copy, so later changes to the caller's Location object do not reach the stored value.
 */
package com.networkbench.agent.impl.network.queue;

import android.location.Location;

public class LastLocation {

    private static Location lastLocation;

    public static synchronized void setLastLocation(Location location) {
        if (location != null) {
            lastLocation = new Location(location);
        } else {
            // Passing null clears the stored location, so hasLastLocation then returns false.
            lastLocation = null;
        }

    }

    public static synchronized Location getLastLocation() {
        return lastLocation;
    }

    public static synchronized boolean hasLastLocation() {
        return lastLocation != null;
    }
}
