/*
 * Settings entry whose value type is a Gson-mapped config of crash, trigger, logging, event,
 * drill-path, expiry and reporting fields. The interface constant itself is null, and each field's
 * initializer serves as its fallback.
 */
package com.ss.android.ugc.aweme.setting;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;

@SettingsKey(value = "publish_support_test2")
public interface PublishTestSupportSetting {
    @Group
    public static final PublishTestSupportConfig VALUE = null;

    /**
     * Gson builds this class through its implicit no-arg constructor, so any key absent from the
     * JSON keeps the initializer value below, such as java for crashType or true for
     * syncWithException.
     */
    public static class PublishTestSupportConfig {
        @SerializedName(value = "crashType")
        public String crashType = "java";
        @SerializedName(value = "crashStack")
        public String crashStack = "";
        /**
         * This field and the next two read JSON keys with a test prefix (testTriggerDelay,
         * testTriggerProbability, testTriggerRange) that differ from their Java names; the delay
         * falls back to -1.
         */
        @SerializedName(value = "testTriggerDelay")
        public long triggerDelay = -1;
        /**
         * With no initializer, this and triggerRange fall back to 0 when their keys are absent.
         */
        @SerializedName(value = "testTriggerProbability")
        public long triggerProbability;
        @SerializedName(value = "testTriggerRange")
        public int triggerRange;
        @SerializedName(value = "crashMsg")
        public String crashMsg = "PUBLISH_FUSED_TEST_EXCEPTION";
        @SerializedName(value = "customerDataTags")
        public String customerDataTags = "";
        @SerializedName(value = "customerFilters")
        public String customerFilters = "";
        @SerializedName(value = "logType")
        public String logType = "LOG_TYPE_PUBLISH_FUSED_TEST";
        @SerializedName(value = "appLogEvent")
        public String appLogEvent = "";
        @SerializedName(value = "appLogWithDataTags")
        public String appLogWithDataTags = "";
        @SerializedName(value = "apmEvent")
        public String apmEvent = "";
        @SerializedName(value = "apmEventKV")
        public String apmEventKV = "";
        @SerializedName(value = "drillPath")
        public String drillPath = "";
        @SerializedName(value = "syncWithException")
        public boolean syncWithException = true;
        /**
         * Falls back to Long.MAX_VALUE, the largest long, when the key is absent.
         */
        @SerializedName(value = "expireTime")
        public long expireTime = Long.MAX_VALUE;
        @SerializedName(value = "reportOnDelete")
        public boolean reportOnDelete;

        /**
         * Builds the text on a builder from StringBuilderCache.get, which release turns into the
         * String; the trigger fields are labelled with their JSON keys, and appLogWithDataTags,
         * apmEvent and apmEventKV are left out.
         */
        @Override
        public final String toString() {
            return StringBuilderCache.release(StringBuilderCache.get().append("PublishTestSupportConfig{crashType='").append(this.crashType).append('\'').append(", crashStack='").append(this.crashStack).append('\'').append(", testTriggerDelay=").append(this.triggerDelay).append(", testTriggerProbability=").append(this.triggerProbability).append(", testTriggerRange=").append(this.triggerRange).append(", crashMsg='").append(this.crashMsg).append('\'').append(", customerDataTags='").append(this.customerDataTags).append('\'').append(", customerFilters='").append(this.customerFilters).append('\'').append(", logType='").append(this.logType).append('\'').append(", appLogEvent='").append(this.appLogEvent).append('\'').append(", drillPath='").append(this.drillPath).append('\'').append(", syncWithException=").append(this.syncWithException).append('\'').append(", expireTime=").append(this.expireTime).append('\'').append(", reportOnDelete=").append(this.reportOnDelete).append('}'));
        }
    }
}
