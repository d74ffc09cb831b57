package com.ss.android.mannor_data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/** An ad's style template: its components by component id. */
public class StyleTemplate implements Serializable {
    @SerializedName("component_data")
    public Map<String, ComponentData> componentDataMap;

    public Map<String, ComponentData> getComponentDataMap() {
        return componentDataMap;
    }
}
