// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Each adapter's state, by adapter name. */
public class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
