package com.bytedance.pitaya.api.bean;

import org.json.JSONObject;

/** Stand-in for the Pitaya on-device engine's task input or output: its JSON params. */
public final class PTYTaskData {
    private final JSONObject params;

    public PTYTaskData(JSONObject params) {
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }
}
