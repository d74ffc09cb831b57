/*
 * Immutable mini app target: app id, host, path, title and optional JSON extras.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.host;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class MiniAppSchemaModel {
    public final String appId;
    public final JSONObject extras;
    public final String host;
    public final String path;
    public final String title;

    /**
     * Every string starts empty and extras starts null, so readers must null-check extras; only
     * path has a getter.
     */
    public MiniAppSchemaModel() {
        CheckNpeV2.throwNpe4("", "", "", "", 0, 0, 0, 0);
        this.appId = "";
        this.extras = null;
        this.host = "";
        this.path = "";
        this.title = "";
    }

    public final String getPath() {
        return this.path;
    }
}
