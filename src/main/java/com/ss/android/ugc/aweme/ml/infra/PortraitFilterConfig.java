package com.ss.android.ugc.aweme.ml.infra;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user-portrait conditions of a model config: each names a portrait field and the values or
 * range it must (or, reversed, must not) fall in.
 */
public class PortraitFilterConfig {
    @SerializedName("conditions")
    public List<PortraitConditionItem> conditions;

    /** Makes the conditions ready to match: entries without a field name are dropped. */
    public void prepare() {
        if (conditions == null) {
            return;
        }
        List<PortraitConditionItem> named = new ArrayList<>();
        for (PortraitConditionItem item : conditions) {
            if (item != null && item.getName() != null && !item.getName().isEmpty()) {
                named.add(item);
            }
        }
        conditions = named;
    }
}
