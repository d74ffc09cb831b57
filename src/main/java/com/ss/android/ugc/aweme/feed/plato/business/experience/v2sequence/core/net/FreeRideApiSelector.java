/*
 * Interface for supplying API-config and config-list maps keyed by string, and for registering a
 * FreeRideApiListener.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.net;

import X.FreeRideApiListener;

import java.util.List;
import java.util.Map;

public interface FreeRideApiSelector {
    Map<String, FreeRideApiConfig> getApiConfigMap();

    Map<String, List<FreeRideConfig>> getConfigMap();

    void setListener(FreeRideApiListener freeRideApiListener);
}
