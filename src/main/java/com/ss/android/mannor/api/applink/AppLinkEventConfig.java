/*
 * Carries the labels and context for app-link events and renders them as a JSON string. The nested
 * Builder mutates one config instance, and build fills a default for each label or tag that is
 * still null, returning that same instance. toString adds fixed values for open scene, the v3 flag
 * and extra value alongside the fields.
 */
package com.ss.android.mannor.api.applink;

import common.ViewUtils2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class AppLinkEventConfig {
    public String deeplinkFailedLabel;
    public String deeplinkSuccessLabel;
    public JSONObject extra;
    public String openUrlAppLabel;
    public String refer;
    public String tag;

    public static final class Builder {
        /**
         * Created once per builder, so setters and build share this object; a later setter call
         * also changes a config that build has already returned.
         */
        public final AppLinkEventConfig config = new AppLinkEventConfig(0);

        public final AppLinkEventConfig build() {
            AppLinkEventConfig config = this.config;
            if (config.deeplinkSuccessLabel == null) {
                config.deeplinkSuccessLabel = "deeplink_success";
            }
            if (config.deeplinkFailedLabel == null) {
                config.deeplinkFailedLabel = "deeplink_failed";
            }
            if (config.openUrlAppLabel == null) {
                config.openUrlAppLabel = "open_url_app";
            }
            if (config.tag == null) {
                setTag("embeded_ad");
            }
            return this.config;
        }

        public final Builder setRefer(String refer) {
            this.config.refer = refer;
            return this;
        }

        public final Builder setTag(String tag) {
            this.config.tag = tag;
            return this;
        }
    }

    public AppLinkEventConfig() {
    }

    public AppLinkEventConfig(int unused) {
        this();
    }

    @Override
    public final String toString() {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so unset fields such as refer or extra, and params_json, are
        // left out of the JSON; if an exception is thrown, the keys added so far remain.
        try {
            jsonObject.putOpt("deeplink_success_label", this.deeplinkSuccessLabel);
            jsonObject.putOpt("deeplink_failed_label", this.deeplinkFailedLabel);
            jsonObject.putOpt("open_url_app_label", this.openUrlAppLabel);
            jsonObject.putOpt("tag", this.tag);
            jsonObject.putOpt("refer", this.refer);
            jsonObject.putOpt("open_scene", 0);
            jsonObject.putOpt("enable_v3_event", false);
            jsonObject.putOpt("extra", this.extra);
            jsonObject.putOpt("extra_value", 0);
            jsonObject.putOpt("params_json", null);
        } catch (Exception unused) {
        }
        String json = ViewUtils2.toJsonString(jsonObject);
        CheckNpeV2.throwNpe1(json, 0);
        return json;
    }
}
