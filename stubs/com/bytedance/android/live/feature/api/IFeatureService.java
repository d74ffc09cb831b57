package com.bytedance.android.live.feature.api;

/**
 * Stand-in for the live SDK's feature service: its feature manager holds the named features that
 * the live SDK's on-device strategies read (monitor features put in by the host and taken out again).
 */
public interface IFeatureService {
    FeatureManager getFeatureManager();

    /** The named features: a monitor feature is put in under its name and removed by that name. */
    interface FeatureManager {
        void putMonitorFeature(String name, Object value);

        void removeFeature(String name);
    }
}
