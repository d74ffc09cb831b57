/*
 * Collects Lynx decode cost records from a page action stream and, when the decode cost stream
 * first changes, reports them once as a single summary event. The list decodeRecords is the shared
 * state: the action observer appends to it, and the decode cost observer reads it to build the
 * event. The event is sent only if the listener service exists, the event name is enabled and at
 * least one record has arrived. The decode cost observer removes itself after its first change, so
 * records that arrive later are never reported.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.DitoPageUtils;
import X.ServiceLocator5;
import X.DitoFragmentListener;
import X.LynxDecodeCostRecord;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DitoLynxModelDataOptimizePlugin extends AbsDitoPlugin {

    /**
     * May be null if the service locator has no DitoFragmentListener, so the decode cost observer
     * checks it before reporting.
     */
    public final DitoFragmentListener listener = ServiceLocator5.INSTANCE.getInstance().getService(DitoFragmentListener.class);
    /**
     * Filled by the action observer and read by the decode cost observer; it is never cleared.
     */
    public final List<LynxDecodeCostRecord> decodeRecords = new ArrayList();

    @Override // com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
    public void onAttachViewModel(final DitoViewModel ditoViewModel) {
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        super.onAttachViewModel(ditoViewModel);
        // The observer removes itself at the end of its first change even when nothing was sent,
        // so a first change with an empty list or a disabled event loses the report for this view
        // model.
        ditoViewModel.getDataCenter().getDecodeCostLiveData().observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                DitoFragmentListener currentListener = DitoLynxModelDataOptimizePlugin.this.listener;
                // Reports the accumulated decode costs once, then stops observing
                if (currentListener != null && currentListener.isEnabled("lynx_model_decode_cost")
                        && !DitoLynxModelDataOptimizePlugin.this.decodeRecords.isEmpty()) {
                    // A LinkedHashMap keeps insertion order, so common params come first and the
                    // totals follow; a common param with the same key as a total is overwritten by
                    // it.
                    HashMap params = new LinkedHashMap<>();
                    params.putAll(ditoViewModel.getCommonParams());
                    // Sums are kept as long; for example, records with stringify costs 3 and 5 and
                    // decode costs 10 and 2 give total_stringify_cost 8, total_decode_cost 12,
                    // total_cost 20 and count 2.
                    long totalStringifyCost = 0L;
                    long totalDecodeCost = 0L;
                    for (LynxDecodeCostRecord record : DitoLynxModelDataOptimizePlugin.this.decodeRecords) {
                        totalStringifyCost += record.getStringifyCost();
                        totalDecodeCost += record.getDecodeCost();
                    }
                    params.put("total_stringify_cost", totalStringifyCost);
                    params.put("total_decode_cost", totalDecodeCost);
                    params.put("total_cost", totalStringifyCost + totalDecodeCost);
                    params.put("count", DitoLynxModelDataOptimizePlugin.this.decodeRecords.size());
                    List<LynxDecodeCostRecord> records = DitoLynxModelDataOptimizePlugin.this.decodeRecords;
                    // Pre-sizes the list to the record count, since records is a collection.
                    ArrayList details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (LynxDecodeCostRecord record : records) {
                        // Keys each record by its own key; MapsKt.toMap keeps the last pair for a
                        // repeated key, so details can hold fewer entries than count.
                        details.add(TuplesKt.to(record.getKey(), record));
                    }
                    params.put("details", MapsKt.toMap(details));
                    DitoLynxModelDataOptimizePlugin.this.listener.reportEvent("lynx_model_decode_cost", DitoPageUtils.toJson(params), null, ditoViewModel);
                }
                ditoViewModel.getDataCenter().getDecodeCostLiveData().removeObserver(this);
            }
        });
        // Only LynxDecodeCostRecord values are kept and other action values are ignored; this
        // observer is not removed here.
        ditoViewModel.getDataCenter().getActionLiveData(0, "LYNX_DATA_DECODE_ACTION").observeForever(new Observer<Object>() {

            @Override
            public void onChanged(Object obj) {
                if (obj instanceof LynxDecodeCostRecord) {
                    DitoLynxModelDataOptimizePlugin.this.decodeRecords.add((LynxDecodeCostRecord) obj);
                }
            }
        });
    }
}
