// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads.initialization;

/** One adapter's state after initialization. */
public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
