/*
 * Holds one session's common fields, extras and named stages. toJSON writes common and stages but
 * not extras. copyWithStage builds a separate instance that copies common and extras and holds new
 * stage objects: either the one named stage or all of them.
 */
package com.bytedance.android.ec.opt.session.model;

import X.ViewUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ECPerfSessionData {
    public final Map<String, Object> common = new LinkedHashMap<>();
    public final Map<String, Object> extras = new LinkedHashMap<>();
    /**
     * Insertion order is kept here and becomes the element order of the "stages" array in toJSON.
     */
    public final LinkedHashMap<String, ECPerfStageData> stages = new LinkedHashMap<>();

    public final JSONObject toJSON() {
        JSONObject internal = new JSONObject();

        // Any failure is swallowed and the partly filled object is returned. For example, if a
        // stage's toJson throws, "common" is present but "stages" is missing.
        try {
            JSONObject commonJson = new JSONObject();
            Iterator commonIterator = ((LinkedHashMap) this.common).entrySet().iterator();

            while (commonIterator.hasNext()) {
                Entry it = (Entry) commonIterator.next();
                // putOpt skips entries whose value is null, so those keys are left out of
                // "common".
                commonJson.putOpt((String) it.getKey(), it.getValue());
            }

            internal.putOpt("common", commonJson);
            JSONArray stagesJson = new JSONArray();
            Iterator stageIterator = stages.entrySet().iterator();

            while (stageIterator.hasNext()) {
                Entry it = (Entry) stageIterator.next();
                stagesJson.put(((ECPerfStageData) it.getValue()).toJson());
            }

            internal.putOpt("stages", stagesJson);
        } catch (Throwable e) {
        }

        return internal;
    }

    public final ECPerfSessionData copyWithStage(String stageName) {
        ECPerfSessionData newData = new ECPerfSessionData();
        // putAll copies the references only, so common and extras values are shared with the
        // source.
        newData.extras.putAll(this.extras);
        newData.common.putAll(this.common);
        // A null or blank name, such as "" or "  ", falls through to copying every stage. A name
        // that has no stage gives a copy with no stages.
        if (stageName != null && !StringsKt.isBlank(stageName)) {
            ECPerfStageData stage = (ECPerfStageData) ViewUtils2.mapGet(this.stages, stageName);
            if (stage != null) {
                LinkedHashMap<String, ECPerfStageData> newStages = newData.stages;
                // A new stage object is built with the same name, scene, timestamp and metrics,
                // instead of sharing the stored one.
                ECPerfStageData copy = new ECPerfStageData(stage.name, stage.scene);
                copy.timestamp = stage.timestamp;
                copy.update(stage.metrics);
                ViewUtils2.mapPut(newStages, stageName, copy);
            }

            return newData;
        }

        // No stage given: copy every stage.
        LinkedHashMap<String, ECPerfStageData> sourceStages = this.stages;
        // Sizing the map from the source count avoids rehashing while the copies are added.
        HashMap<String, ECPerfStageData> copies = new LinkedHashMap<>(MapsKt.mapCapacity(sourceStages.size()));
        for (Map.Entry<String, ECPerfStageData> entry : sourceStages.entrySet()) {
            String key = entry.getKey();
            ECPerfStageData value = entry.getValue();
            ECPerfStageData copy = new ECPerfStageData(value.name, value.scene);
            copy.timestamp = value.timestamp;
            copy.update(value.metrics);
            copies.put(key, copy);
        }

        newData.stages.putAll(copies);
        return newData;
    }

    public final Map<String, Object> getCommon() {
        return this.common;
    }

    /**
     * This returns the live map, and writeSession changes stages through it.
     */
    public final LinkedHashMap<String, ECPerfStageData> getStages() {
        return this.stages;
    }
}
