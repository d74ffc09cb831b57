package com.bytedance.pitaya.api.bean;

import org.json.JSONObject;

/** Stand-in for the Pitaya on-device engine's package info: a package's name, version and params. */
public final class PTYPackageInfo {
    private final String name;
    private final String version;
    private final JSONObject params;

    public PTYPackageInfo(String name, String version, JSONObject params) {
        this.name = name;
        this.version = version;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public JSONObject getParams() {
        return params;
    }
}
