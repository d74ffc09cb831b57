/*
 * Collects per-sequence coverage statistics behind one shared instance and posts them as events.
 * Calls for URL, flags and params go straight to a shared SequenceCoverageStore. markCovered and
 * addCoverageItem fill a SequenceCoverageData record, which getOrCreate makes on first use.
 * reportCoverage reads that record, applies an optional sample rate and posts a
 * SequenceCoverageEvent through AdFeedHelper. Each public method checks the enabled flag first and
 * does nothing when it is false, so the store only fills while the switch is on.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.monitor;

import X.AdFeedHelper;
import X.FreeRideSelectorProvider;
import X.SequenceCoverageEvent;
import X.SequenceCoverageStore;
import X.SequenceStatisticApi;
import X.SequenceSwitch;
import X.ViewUtils2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.random.Random;

import org.json.JSONObject;

public final class SequenceCoverageStatisticProxy implements SequenceStatisticApi {
    public static final SequenceCoverageStatisticProxy INSTANCE;
    public static final SequenceCoverageStore coverageStore;
    /**
     * Read once while the class initializes, so later changes to SequenceSwitch do not reach this
     * class.
     */
    public static final boolean enabled;
    public static final HashMap<String, List<String>> aliasMap;

    static {
        SequenceCoverageStatisticProxy proxy = new SequenceCoverageStatisticProxy();
        INSTANCE = proxy;
        coverageStore = new SequenceCoverageStore();
        Boolean enabledValue = (Boolean) SequenceSwitch.ENABLED.getValue();
        enabled = enabledValue.booleanValue();
        aliasMap = FreeRideSelectorProvider.getInstance().getAliasMap();
    }

    @Override
    public final void setUrl(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        if (enabled) {
            coverageStore.setUrl(str);
        }
    }

    public final void markCovered(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        if (enabled) {
            SequenceCoverageStore sequenceCoverageStore = coverageStore;
            CheckNpeV2.throwNpe1(str, 0);
            // Creates the record on first use, so marking works even before any item is added;
            // coverage only moves from its default 0 to 1 here.
            sequenceCoverageStore.getOrCreate(str).coverage = 1;
        }
    }

    /**
     * Posts the stored record for a sequence, subject to sampling. A sequence that was never
     * marked or given items has no record, so nothing is posted.
     */
    public final void reportCoverage(String str) {
        Float f;
        CheckNpeV2.throwNpe1(str, 0);
        if (enabled) {
            SequenceCoverageStore sequenceCoverageStore = coverageStore;
            CheckNpeV2.throwNpe1(str, 0);
            // Unlike markCovered, this checks the map instead of calling getOrCreate, so reporting
            // never creates an empty record.
            if (ViewUtils2.containsKey(sequenceCoverageStore.dataMap, str)) {
                SequenceCoverageData sequenceCoverageData = (SequenceCoverageData) ViewUtils2.getValue(sequenceCoverageStore.dataMap, str);
                if (sequenceCoverageData != null) {
                    HashMap<String, Float> sampleRates = FreeRideSelectorProvider.getInstance().getSampleRates();
                    if (sampleRates != null) {
                        // The "all" rate takes precedence over the per-sequence rate.
                        f = (Float) ViewUtils2.getOrNull(sampleRates, "all");
                        if (f == null) {
                            f = (Float) ViewUtils2.getOrNull(sampleRates, str);
                        }
                        // Skip the report when the random draw is at least the rate.
                        if (f != null && f.floatValue() <= Random.Default.nextFloat()) {
                            return;
                        }
                    }
                    // Also reached when there is no rate table or no matching rate, so unsampled
                    // sequences are always reported; the reported flag is left unchanged.
                    AdFeedHelper.post(new SequenceCoverageEvent(str, sequenceCoverageData));
                }
            }
        }
    }

    @Override
    public final void recordFlag(String str, boolean z) {
        CheckNpeV2.throwNpe1(str, 0);
        if (enabled) {
            coverageStore.recordFlag(str, z);
        }
    }

    @Override
    public final void recordParams(String str, Map<String, ? extends Object> map) {
        CheckNpeV2.throwNpe2(str, map, 0, 0);
        if (enabled) {
            coverageStore.recordParams(str, map);
        }
    }

    public final void addCoverageItem(String str, String str2) {
        CheckNpeV2.throwNpe2(str, str2, 0, 0);
        if (enabled) {
            SequenceCoverageStore sequenceCoverageStore = coverageStore;
            CheckNpeV2.throwNpe2(str, str2, 0, 0);
            // coverageItems is a set, so adding the same item name twice keeps one entry.
            sequenceCoverageStore.getOrCreate(str).coverageItems.add(str2);
        }
    }

    /**
     * Mutable record of one sequence's coverage. Equality, hashing and toString all go through
     * toValueArray, so the hash changes as items are added or coverage is set.
     */
    public static final class SequenceCoverageData {
        public final JSONObject extraParams = new JSONObject();
        public final JSONObject statParams = new JSONObject();
        public final String sequenceId = "";
        public final HashSet<String> itemNames = new HashSet<>();
        public final HashSet<String> coverageItems = new HashSet<>();
        public int coverage = 0;
        public boolean reported = false;
        public final JSONObject logParams = new JSONObject();

        // The parameter is not used; all fields take their default values.
        public SequenceCoverageData(Object obj) {
        }

        public SequenceCoverageData() {
            this(null);
        }

        /**
         * The element order here fixes the order of values in toString and the pairing compared in
         * equals.
         */
        public final Object[] toValueArray() {
            return new Object[]{this.sequenceId, this.itemNames, this.coverageItems, Integer.valueOf(this.coverage), Boolean.valueOf(this.reported), this.extraParams, this.statParams, this.logParams};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SequenceCoverageData)) {
                return false;
            }
            return CheckNpe.checkEqual(((SequenceCoverageData) obj).toValueArray(), toValueArray());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(toValueArray());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("SequenceCoverageStatisticProxy$SequenceCoverageData:%s,%s,%s,%s,%s,%s,%s,%s", toValueArray());
        }
    }
}
