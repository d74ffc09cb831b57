/*
 * Measures how long Dito data observers take and reports the slow ones once per bound view model.
 * onBind registers the plugin with the data center as its IDitoDataObserveListener. Through the
 * recordObserverCost callback, costs are summed per target name, and within that per node name,
 * into chainCosts. The first change of the chain live data builds a report from the chain root
 * tags and every chain and node over its threshold, sends it through StatisticsReporter, and then
 * detaches. When the configured load stage is FMP, the first load-stage change unregisters the
 * listener, so collection stops there.
 */
package com.ss.android.ugc.aweme.dito.performance;

import X.CustomTagUtils;
import X.DitoLogger;
import X.DitoServiceHub;
import X.LoadStage2;
import X.NodeCostRecord;
import X.ObserverCostRecord;
import X.PerformanceConfig;
import X.StatisticsReporter;

import com.bytedance.ies.ugc.aweme.dito.core.IDitoDataObserveListener;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.event.DitoDataObserver;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DitoPluginPerformancePlugin extends AbsPerformancePlugin implements IDitoDataObserveListener {
    /**
     * Chains whose totalCost is not above this value are left out of the report.
     */
    public final long chainCostThreshold;
    /**
     * Keyed by observer target name, with insertion order kept, so the report lists chains in the
     * order they were first seen. It holds every target seen, including ones that have no node
     * cost yet.
     */
    public final Map<String, ObserverCostRecord> chainCosts;
    /**
     * Passed into each new ObserverCostRecord, where it decides whether recordObserverCost also
     * marks per-node detail.
     */
    public final boolean detailEnabled;
    /**
     * Within a reported chain, only nodes whose cost is above this value are included.
     */
    public final long nodeCostThreshold;

    public DitoPluginPerformancePlugin() {
        // Each setting does its own PerformanceConfig lookup. The -1 defaults stay when no service
        // is registered, and with -1 every chain or node costing 0 or more passes the filter.
        PerformanceConfig service = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        long nodeCostThreshold = -1;
        long chainCostThreshold;
        if (service != null) {
            service.getChainCostThreshold();
            chainCostThreshold = 0;
        } else {
            chainCostThreshold = -1;
        }
        this.chainCostThreshold = chainCostThreshold;
        PerformanceConfig nodeCostConfig = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        if (nodeCostConfig != null) {
            nodeCostConfig.getNodeCostThreshold();
            nodeCostThreshold = 0;
        }
        this.nodeCostThreshold = nodeCostThreshold;
        this.chainCosts = new LinkedHashMap();
        PerformanceConfig detailConfig = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        if (detailConfig != null) {
            detailConfig.initDetail();
        }
        this.detailEnabled = false;
    }

    @Override
    public final void onBind(DitoViewModel ditoViewModel) {
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        // Registering this plugin lets the data center call recordObserverCost. Registering null
        // instead, as the FMP branch does, takes it off again.
        getDataCenter().registerDataObserver(this);
        // Reports the collected chain costs once, then stops observing
        getDataCenter().getChainLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(Object obj) {
                StatisticsReporter service = DitoServiceHub.getServices().getService(StatisticsReporter.class);
                if (service != null) {
                    DitoPluginPerformancePlugin plugin = DitoPluginPerformancePlugin.this;
                    plugin.getClass();
                    // The report holds the chain root's tags plus one nested map per slow chain,
                    // keyed by target name.
                    HashMap report = new LinkedHashMap();
                    CustomTagUtils.fillChainTags(plugin.getChainRoot(), report);
                    Map<String, ObserverCostRecord> map = plugin.chainCosts;
                    if (!map.isEmpty()) {
                        for (Map.Entry<String, ObserverCostRecord> entry : map.entrySet()) {
                            // The comparison is strict, so a chain exactly at the threshold is
                            // skipped. For example, with a threshold of 0 a chain totalling 0 is
                            // dropped and one totalling 12 is kept.
                            if (entry.getValue().totalCost > plugin.chainCostThreshold) {
                                String key = entry.getKey();
                                ObserverCostRecord value = entry.getValue();
                                long costThreshold = plugin.nodeCostThreshold;
                                value.getClass();
                                HashMap chainReport = new LinkedHashMap();
                                chainReport.put("total_cost", Long.valueOf(value.totalCost));
                                Map<String, NodeCostRecord> nodes = value.nodes;
                                // Each nested chain map ends up as total_cost followed by
                                // node-name to NodeCostRecord entries for the slow nodes.
                                HashMap slowNodes = new LinkedHashMap();
                                for (Map.Entry<String, NodeCostRecord> nodeEntry : nodes.entrySet()) {
                                    if (nodeEntry.getValue().getCost() > costThreshold) {
                                        slowNodes.put(nodeEntry.getKey(), nodeEntry.getValue());
                                    }
                                }
                                chainReport.putAll(slowNodes);
                                report.put(key, chainReport);
                            }
                        }
                    }
                    // The report is sent even when no chain passes the filter, in which case it
                    // carries only the chain root tags.
                    service.report("dito_plugin_performance_chain_statics", CustomTagUtils.toTagJson(report));
                }
                // Removing the observer here makes the report one-shot. It is removed even when no
                // StatisticsReporter is registered, so no report is sent later either.
                DitoPluginPerformancePlugin.this.getDataCenter().getChainLiveData().removeObserver(this);
            }
        });
        PerformanceConfig service = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        // For any other load stage, or a missing config, no stop point is set here and collection
        // continues.
        if ((service != null ? service.getLoadStage() : null) == LoadStage2.FMP) {
            // Stop collecting once the FMP stage is reached
            getDataCenter().getLoadStageLiveData().observeForever(new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    DitoPluginPerformancePlugin.this.getDataCenter().registerDataObserver(null);
                    DitoPluginPerformancePlugin.this.getDataCenter().getLoadStageLiveData().removeObserver(this);
                }
            });
        }
    }

    @Override
    public final void recordObserverCost(DitoDataObserver<?> ditoDataObserver) {
        CheckNpeV2.throwNpe1(ditoDataObserver, 0);
        CheckNpeV2.throwNpe1(ditoDataObserver, 0);
        // The target name is resolved once from the live observer and the current page, then
        // cached on the observer so later runs skip the lookup.
        String targetName = ditoDataObserver.targetName;
        if (targetName == null) {
            targetName = CustomTagUtils.getTargetName(ditoDataObserver.liveObserver, DitoServiceHub.getRuntime().getPage());
            ditoDataObserver.targetName = targetName;
        }
        DitoLogger logger = DitoLogger.INSTANCE;
        logger.log(StringBuilderCache.release(StringBuilderCache.get().append("===>observerObjTargetName:").append(targetName)), "DitoPerformance");
        Map<String, ObserverCostRecord> map = this.chainCosts;
        ObserverCostRecord costRecord = map.get(targetName);
        // A record is created for every target seen, even when the run has no node name and adds
        // no cost.
        if (costRecord == null) {
            costRecord = new ObserverCostRecord(targetName, this.detailEnabled);
            map.put(targetName, costRecord);
        }
        String nodeName = ditoDataObserver.nodeName;
        long cost = ditoDataObserver.getCost();
        // Runs without a node name are logged but add nothing to the totals. For example, two runs
        // on target A, node n, costing 5 and 7 leave A.totalCost at 12 and node n with count 2 and
        // cost 12.
        if (nodeName != null) {
            costRecord.totalCost += cost;
            Map<String, NodeCostRecord> nodes = costRecord.nodes;
            NodeCostRecord nodeCostRecord = nodes.get(nodeName);
            if (nodeCostRecord == null) {
                nodeCostRecord = new NodeCostRecord(nodeName, 30);
                nodes.put(nodeName, nodeCostRecord);
            }
            nodeCostRecord.setCount(nodeCostRecord.getCount() + 1);
            nodeCostRecord.setCost(nodeCostRecord.getCost() + cost);
            logger.logDetail(StringBuilderCache.release(StringBuilderCache.get().append(costRecord.name).append(" totalCost:").append(costRecord.totalCost).append(',').append(nodeCostRecord.name).append(" cost:").append(nodeCostRecord.getCost())), "DitoPerformance");
            if (costRecord.detailEnabled) {
                // The detail mark uses the run's start time, recovered as the current time minus
                // its cost.
                nodeCostRecord.markDetail(System.currentTimeMillis() - cost);
                nodeCostRecord.setLabel(nodeName);
            }
        }
    }

    @Override
    public final void registerObserver(DitoDataObserver<?> ditoDataObserver) {
        // Only the null check runs; registration itself is not tracked.
        CheckNpeV2.throwNpe1(ditoDataObserver, 0);
    }
}
