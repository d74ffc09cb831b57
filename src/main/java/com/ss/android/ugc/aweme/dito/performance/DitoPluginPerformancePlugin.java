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

/**
 * Sums observer costs per target name and per node, and reports the chains over the threshold
 * once, when chain data first changes.
 */
public final class DitoPluginPerformancePlugin extends AbsPerformancePlugin implements IDitoDataObserveListener {
    public final long chainCostThreshold;
    public final Map<String, ObserverCostRecord> chainCosts;
    public final boolean detailEnabled;
    public final long nodeCostThreshold;

    public DitoPluginPerformancePlugin() {
        PerformanceConfig service = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        long j = -1;
        long chainCostThreshold;
        if (service != null) {
            service.getChainCostThreshold();
            chainCostThreshold = 0;
        } else {
            chainCostThreshold = -1;
        }
        // A chain is reported only when its totalCost is strictly greater than this value. With 0,
        // zero-cost chains are dropped. With -1, they are kept.
        this.chainCostThreshold = chainCostThreshold;
        PerformanceConfig service2 = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        if (service2 != null) {
            service2.getNodeCostThreshold();
            j = 0;
        }
        this.nodeCostThreshold = j;
        this.chainCosts = new LinkedHashMap();
        PerformanceConfig service3 = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        if (service3 != null) {
            service3.initDetail();
        }
        // Records created by recordObserverCost therefore start with detail disabled.
        this.detailEnabled = false;
    }

    @Override
    public final void onBind(DitoViewModel ditoViewModel) {
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        // The FMP observer below replaces this registration with null to end collection.
        getDataCenter().registerDataObserver(this);
        // Reports the collected chain costs once, then stops observing
        getDataCenter().getChainLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(Object obj) {
                StatisticsReporter service = DitoServiceHub.getServices().getService(StatisticsReporter.class);
                if (service != null) {
                    DitoPluginPerformancePlugin ditoPluginPerformancePlugin = DitoPluginPerformancePlugin.this;
                    ditoPluginPerformancePlugin.getClass();
                    // Holds the chain root tags first, then one nested map per chain that passes
                    // the threshold.
                    HashMap hashMap = new LinkedHashMap();
                    CustomTagUtils.fillChainTags(ditoPluginPerformancePlugin.getChainRoot(), hashMap);
                    Map<String, ObserverCostRecord> map = ditoPluginPerformancePlugin.chainCosts;
                    if (!map.isEmpty()) {
                        for (Map.Entry<String, ObserverCostRecord> entry : map.entrySet()) {
                            if (entry.getValue().totalCost > ditoPluginPerformancePlugin.chainCostThreshold) {
                                String key = entry.getKey();
                                ObserverCostRecord value = entry.getValue();
                                long costThreshold = ditoPluginPerformancePlugin.nodeCostThreshold;
                                value.getClass();
                                HashMap hashMap2 = new LinkedHashMap();
                                hashMap2.put("total_cost", Long.valueOf(value.totalCost));
                                Map<String, NodeCostRecord> map2 = value.nodes;
                                HashMap hashMap3 = new LinkedHashMap();
                                for (Map.Entry<String, NodeCostRecord> entry2 : map2.entrySet()) {
                                    // A node whose cost equals the threshold is left out. For
                                    // example, with a threshold of 0, nodes that cost 0 are
                                    // dropped.
                                    if (entry2.getValue().getCost() > costThreshold) {
                                        hashMap3.put(entry2.getKey(), entry2.getValue());
                                    }
                                }
                                // Node entries share a map with "total_cost", so a node with that
                                // exact name replaces the total.
                                hashMap2.putAll(hashMap3);
                                hashMap.put(key, hashMap2);
                            }
                        }
                    }
                    // The report is sent even when no chain passes, and then it carries only the
                    // root tags.
                    service.report("dito_plugin_performance_chain_statics", CustomTagUtils.toTagJson(hashMap));
                }
                // The observer is removed even when no StatisticsReporter exists, so those costs
                // are never reported.
                DitoPluginPerformancePlugin.this.getDataCenter().getChainLiveData().removeObserver(this);
            }
        });
        PerformanceConfig service = DitoServiceHub.getServices().getService(PerformanceConfig.class);
        // For any other load stage, nothing here unregisters the data observer.
        if ((service != null ? service.getLoadStage() : null) == LoadStage2.FMP) {
            // Stop collecting once the FMP stage is reached
            getDataCenter().getLoadStageLiveData().observeForever(new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // Any emitted value ends collection, because the value itself is ignored.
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
        String str = ditoDataObserver.targetName;
        // The target name is resolved once and cached on the observer for later calls.
        if (str == null) {
            str = CustomTagUtils.getTargetName(ditoDataObserver.liveObserver, DitoServiceHub.getRuntime().getPage());
            ditoDataObserver.targetName = str;
        }
        DitoLogger logger = DitoLogger.INSTANCE;
        logger.log(StringBuilderCache.release(StringBuilderCache.get().append("===>observerObjTargetName:").append(str)), "DitoPerformance");
        Map<String, ObserverCostRecord> map = this.chainCosts;
        ObserverCostRecord costRecord = map.get(str);
        // A record is created per target even when nodeName is null. Such a target stays at
        // totalCost 0.
        if (costRecord == null) {
            costRecord = new ObserverCostRecord(str, this.detailEnabled);
            map.put(str, costRecord);
        }
        String str2 = ditoDataObserver.nodeName;
        long cost = ditoDataObserver.getCost();
        // Cost counts only for named nodes. For example, calls of 5 and 7 on node A give totalCost
        // 12, and A gets count 2 and cost 12.
        if (str2 != null) {
            costRecord.totalCost += cost;
            Map<String, NodeCostRecord> map2 = costRecord.nodes;
            NodeCostRecord nodeCostRecord = map2.get(str2);
            if (nodeCostRecord == null) {
                nodeCostRecord = new NodeCostRecord(str2, 30);
                map2.put(str2, nodeCostRecord);
            }
            nodeCostRecord.setCount(nodeCostRecord.getCount() + 1);
            nodeCostRecord.setCost(nodeCostRecord.getCost() + cost);
            logger.logDetail(StringBuilderCache.release(StringBuilderCache.get().append(costRecord.name).append(" totalCost:").append(costRecord.totalCost).append(',').append(nodeCostRecord.name).append(" cost:").append(nodeCostRecord.getCost())), "DitoPerformance");
            if (costRecord.detailEnabled) {
                // The detail mark is back-dated by cost from the current time.
                nodeCostRecord.markDetail(System.currentTimeMillis() - cost);
                nodeCostRecord.setLabel(str2);
            }
        }
    }

    @Override
    public final void registerObserver(DitoDataObserver<?> ditoDataObserver) {
        CheckNpeV2.throwNpe1(ditoDataObserver, 0);
    }
}
