package com.ss.android.ugc.aweme.commercialize.log;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Ad event logs: an ad log names its tag and label, the ad, and params, and is sent as one event. */
public final class AdBaseLogHelper {
    private AdBaseLogHelper() {
    }

    /** One ad event being built: tag (where), label (what), the ad, its params and extra data. */
    public static class InnerAdLog {
        private String tag;
        private String label;
        private String refer;
        private AwemeRawAd rawAd;
        private final JSONObject params = new JSONObject();
        private final JSONObject extraData = new JSONObject();

        public InnerAdLog tag(String tag) {
            this.tag = tag;
            return this;
        }

        public InnerAdLog label(String label) {
            this.label = label;
            return this;
        }

        public InnerAdLog refer(String refer) {
            this.refer = refer;
            return this;
        }

        public InnerAdLog rawAd(AwemeRawAd rawAd) {
            this.rawAd = rawAd;
            return this;
        }

        public InnerAdLog extraJson(JSONObject json) {
            if (json != null) {
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    put(params, k, json.opt(k));
                }
            }
            return this;
        }

        /** Adds a param: the value, then its key. */
        public InnerAdLog appendParam(Object value, String key) {
            put(params, key, value);
            return this;
        }

        /** Adds a text param given key first, as the comment anchors write it ("refer", then its value). */
        public InnerAdLog appendParam(String key, String value) {
            put(params, key, value);
            return this;
        }

        public InnerAdLog putValue(Object value, String key) {
            return appendParam(value, key);
        }

        public InnerAdLog appendParams(Map<String, ?> map) {
            if (map != null) {
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    put(params, e.getKey(), e.getValue());
                }
            }
            return this;
        }

        /** Adds a key to the event's ad_extra_data. */
        public InnerAdLog appendExtraDataParam(String key, Object value) {
            put(extraData, key, value);
            return this;
        }

        /** Adds every entry of the map to the event's ad_extra_data. */
        public InnerAdLog appendExtraDataMap(Map<String, ?> map) {
            if (map != null) {
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    put(extraData, e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public String getTag() {
            return tag;
        }

        public String getLabel() {
            return label;
        }

        /** The event as sent: the params with tag, label, refer, the ad's ids and the extra data. */
        public JSONObject build() {
            JSONObject o = new JSONObject();
            try {
                for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String k = it.next();
                    o.put(k, params.get(k));
                }
                o.put("tag", tag);
                o.put("label", label);
                if (refer != null) {
                    o.put("refer", refer);
                }
                if (rawAd != null) {
                    o.put("value", rawAd.getCreativeIdStr());
                    o.put("log_extra", rawAd.getLogExtra());
                }
                if (extraData.length() > 0) {
                    o.put("ad_extra_data", extraData.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return o;
        }

        public void send() {
            AppLogNewUtils.onEventV3(label == null ? "ad_event" : label, build());
        }

        private static void put(JSONObject o, String key, Object value) {
            if (key == null) {
                return;
            }
            try {
                o.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
