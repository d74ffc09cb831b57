/*
 * Supplies the performance plugins to Dito's SPI component lookup, gated by the PerformanceConfig
 * service. getSpiComponents returns a fresh list of four plugin instances when the config exists
 * and is enabled, and an empty list otherwise. getInstance lazily creates one shared provider.
 */
package com.ss.android.ugc.aweme.dito.performance;

import X.DitoPlugin;
import X.DitoServiceHub;
import X.PerformanceConfig;

import com.bytedance.ies.ugc.aweme.dito.provider.IDitoSpiComponentProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DitoPerformanceSpiComponentProvider implements IDitoSpiComponentProvider {
    /**
     * The field is volatile so that the double-checked lock in getInstance publishes a fully
     * constructed provider to other threads.
     */
    public static volatile DitoPerformanceSpiComponentProvider instance;

    @Override
    public final List<DitoPlugin> getSpiComponents() {
        PerformanceConfig service = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        // A missing service counts as disabled.
        if (service == null || !service.enable()) {
            return CollectionsKt.emptyList();
        }
        // New plugin objects are built on every call, so separate callers never share plugin
        // state.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new DitoPluginPerformancePlugin());
        arrayList.add(new DitoComponentPerformancePlugin());
        arrayList.add(new DitoActionPerformancePlugin());
        arrayList.add(new DitoPagePerformancePlugin());
        return arrayList;
    }

    public static DitoPerformanceSpiComponentProvider getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a provider.
            synchronized (DitoPerformanceSpiComponentProvider.class) {
                if (instance == null) {
                    instance = new DitoPerformanceSpiComponentProvider();
                }
            }
        }
        return instance;
    }
}
