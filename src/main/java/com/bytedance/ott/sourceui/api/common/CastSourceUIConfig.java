/*
 * Holds settings for the cast source UI; the nested Builder fills them in and build() copies them
 * into a fresh config. Builder takes the Application and the global dependency in its constructor.
 * Each with-method sets one or two fields and returns the builder, so calls chain. Builder fields
 * without a with-method, such as pluginDepend or ssdpBroadcast, are public and can be assigned
 * directly before build(). Config fields are also public and mutable, so the getters return
 * whatever was last written, by build() or by any later assignment.
 */
package com.bytedance.ott.sourceui.api.common;

import android.app.Application;

import com.bytedance.ott.cast.entity.api.IInitCallback;
import com.bytedance.ott.cast.entity.trace.ITraceNodeReporter;
import com.bytedance.ott.sourceui.api.bean.IUIConfigSettings;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIAppLogEvent;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIGlobalDepend;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIPluginDepend;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIWebCastDepend;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

public final class CastSourceUIConfig {
    public Application application;
    public ICastSourceUIAppLogEvent appLogEvent;
    /**
     * Boxed, so it stays null unless the builder's own field, also null by default, was assigned.
     */
    public Long bdlinkDiskCacheConnectInterval;
    public boolean bdlinkMultipleIpCorrect;
    /**
     * Defaults to true here and in Builder, so a config built without withCloudEnable has it on.
     */
    public boolean cloudEnable = true;
    /**
     * Boxed Boolean, so it can be null as well as true or false. The builder leaves it null unless
     * assigned, and getEnableJMDNS then returns null.
     */
    public Boolean enableJMDNS;
    public Boolean enableSSDP;
    public ICastSourceUIWebCastDepend webCastDepend;
    public boolean enableDLNACache;
    public boolean enableDLNACycleSearch;
    public int cycleSearchRetries;
    public boolean enableSourceIPV6;
    /**
     * Final and set only by the constructor; it is read through getDepend, not through a getter
     * named after the field.
     */
    public final ICastSourceUIGlobalDepend globalDepend;
    /**
     * Key and secret default to empty strings, not null, and withLeBoAppKeyAndSecret replaces them
     * together.
     */
    public String leBoAppKey = "";
    public String leBoAppSecret = "";
    public IInitCallback initCallback;
    public boolean debugMode;
    public ICastSourceUIPluginDepend pluginDepend;
    public ITraceNodeReporter traceNodeReporter;
    public String localProtocols;
    /**
     * Both start at -1. build() overwrites them from the builder's ssdpBroadcast and
     * ssdpCycleSearch, which also start at -1.
     */
    public int enableSSDPBroadcast = -1;
    public int enableSSDPCycleSearch = -1;
    /**
     * Null on a config made with the constructor alone. build() assigns the builder's own map, so
     * the builder and every config it builds share one map object.
     */
    public HashMap<String, Object> extras;
    /**
     * build() replaces this empty map with the builder's map, which is shared by reference rather
     * than copied.
     */
    public HashMap<String, IUIConfigSettings> configSettings = new HashMap<>();
    public int bdlinkRetryCount = -1;

    public final ICastSourceUIGlobalDepend getDepend() {
        return this.globalDepend;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final IInitCallback getInitCallback() {
        return this.initCallback;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public final ICastSourceUIPluginDepend getPluginDepend() {
        return this.pluginDepend;
    }

    public final ICastSourceUIAppLogEvent getAppLogEvent() {
        return this.appLogEvent;
    }

    public final ITraceNodeReporter getTraceNodeReporter() {
        return this.traceNodeReporter;
    }

    public final String getLocalProtocols() {
        return this.localProtocols;
    }

    public final Boolean getEnableJMDNS() {
        return this.enableJMDNS;
    }

    public final Boolean getEnableSSDP() {
        return this.enableSSDP;
    }

    public final int getEnableSSDPBroadcast() {
        return this.enableSSDPBroadcast;
    }

    public final int getEnableSSDPCycleSearch() {
        return this.enableSSDPCycleSearch;
    }

    public final boolean getEnableDLNACache() {
        return this.enableDLNACache;
    }

    public final boolean getEnableDLNACycleSearch() {
        return this.enableDLNACycleSearch;
    }

    public final boolean getEnableSourceIPV6() {
        return this.enableSourceIPV6;
    }

    public final Long getBdlinkDiskCacheConnectInterval() {
        return this.bdlinkDiskCacheConnectInterval;
    }

    public final String getLeBoAppKey() {
        return this.leBoAppKey;
    }

    public final String getLeBoAppSecret() {
        return this.leBoAppSecret;
    }

    public final ICastSourceUIWebCastDepend getWebCastDepend() {
        return this.webCastDepend;
    }

    public final boolean getCloudEnable() {
        return this.cloudEnable;
    }

    /**
     * Returns the live map, so entries put through it change this config and, after build(), the
     * builder it came from.
     */
    public final HashMap<String, IUIConfigSettings> getConfigSettings() {
        return this.configSettings;
    }

    /**
     * No field backs this getter; it always returns false, whatever the builder held.
     */
    public final boolean getEnableSdkReInit() {
        return false;
    }

    public final boolean getBdlinkMultipleIpCorrect() {
        return this.bdlinkMultipleIpCorrect;
    }

    /**
     * Sets only globalDepend; every other field keeps its initializer until build() or a caller
     * overwrites it.
     */
    public CastSourceUIConfig(ICastSourceUIGlobalDepend iCastSourceUIGlobalDepend) {
        this.globalDepend = iCastSourceUIGlobalDepend;
        // The map built here is discarded; extras is only set by Builder.build()
        new HashMap<>();
    }

    /**
     * Collects settings before a config exists. One builder can call build() several times, and
     * each call produces a new config.
     */
    public static final class Builder {
        public final Application application;
        public IInitCallback initCallback;
        public boolean bdlinkMultipleIpCorrect;
        public String leBoAppKey = "";
        public String leBoAppSecret = "";
        public final ICastSourceUIGlobalDepend globalDepend;
        public boolean debugMode;
        public ICastSourceUIPluginDepend pluginDepend;
        public ICastSourceUIAppLogEvent appLogEvent;
        public String localProtocols;
        public Boolean enableJMDNS;
        public Boolean enableSSDP;
        public int ssdpBroadcast = -1;
        public int ssdpCycleSearch = -1;
        /**
         * Final, so callers add entries to this one map rather than replacing it; build() hands it
         * to the config as it is.
         */
        public final HashMap<String, Object> extras = new HashMap<>();
        public boolean cloudEnable = true;
        public HashMap<String, IUIConfigSettings> configSettings = new HashMap<>();
        public ICastSourceUIWebCastDepend webCastDepend;
        public boolean enableDLNACache;
        public boolean enableDLNACycleSearch;
        public Long bdlinkDiskCacheConnectInterval;
        public int cycleSearchRetries;
        public int bdlinkRetryCount = -1;
        public boolean enableSourceIPV6;

        /**
         * Application and global dependency are final fields with no later setter, so they must be
         * supplied here.
         */
        public Builder(Application application, ICastSourceUIGlobalDepend iCastSourceUIGlobalDepend) {
            CheckNpeV2.throwNpe2(application, iCastSourceUIGlobalDepend, 0, 0);
            this.application = application;
            this.globalDepend = iCastSourceUIGlobalDepend;
        }

        public final Builder withDebugMode(boolean z) {
            this.debugMode = z;
            return this;
        }

        public final Builder withLocalProtocols(String str) {
            this.localProtocols = str;
            return this;
        }

        public final Builder withAppLogEvent(ICastSourceUIAppLogEvent iCastSourceUIAppLogEvent) {
            this.appLogEvent = iCastSourceUIAppLogEvent;
            return this;
        }

        /**
         * Sets key and secret in one call, so the with-methods never change one without the other.
         */
        public final Builder withLeBoAppKeyAndSecret(String str, String str2) {
            CheckNpeV2.throwNpe2(str, str2, 0, 0);
            this.leBoAppKey = str;
            this.leBoAppSecret = str2;
            return this;
        }

        public final Builder withWebCastDepend(ICastSourceUIWebCastDepend iCastSourceUIWebCastDepend) {
            this.webCastDepend = iCastSourceUIWebCastDepend;
            return this;
        }

        public final Builder withCloudEnable(boolean z) {
            this.cloudEnable = z;
            return this;
        }

        /**
         * Replaces the builder's default empty map with the caller's map instead of merging. Later
         * changes to that map therefore show up in any config built from it.
         */
        public final Builder withConfigSettings(HashMap<String, IUIConfigSettings> hashMap) {
            CheckNpeV2.throwNpe1(hashMap, 0);
            this.configSettings = hashMap;
            return this;
        }

        public final Builder withInitCallback(IInitCallback iInitCallback) {
            CheckNpeV2.throwNpe1(iInitCallback, 0);
            this.initCallback = iInitCallback;
            return this;
        }

        public final Builder withbdlinkMultipleIpCorrect(boolean z) {
            this.bdlinkMultipleIpCorrect = z;
            return this;
        }

        public final Builder withEnableSourceIPV6(boolean z) {
            this.enableSourceIPV6 = z;
            return this;
        }

        /**
         * Makes a new config on each call and copies each builder field by plain assignment.
         * extras and configSettings pass by reference, so configs from the same builder share
         * those maps.
         */
        public final CastSourceUIConfig build() {
            CastSourceUIConfig castSourceUIConfig = new CastSourceUIConfig(this.globalDepend);
            castSourceUIConfig.application = this.application;
            castSourceUIConfig.leBoAppKey = this.leBoAppKey;
            castSourceUIConfig.leBoAppSecret = this.leBoAppSecret;
            castSourceUIConfig.initCallback = this.initCallback;
            castSourceUIConfig.debugMode = this.debugMode;
            castSourceUIConfig.pluginDepend = this.pluginDepend;
            castSourceUIConfig.appLogEvent = this.appLogEvent;
            // The builder has no field for the trace reporter, so every built config starts with
            // getTraceNodeReporter() returning null.
            castSourceUIConfig.traceNodeReporter = null;
            castSourceUIConfig.localProtocols = this.localProtocols;
            castSourceUIConfig.enableJMDNS = this.enableJMDNS;
            castSourceUIConfig.enableSSDP = this.enableSSDP;
            // The builder uses different names: ssdpBroadcast and ssdpCycleSearch fill
            // enableSSDPBroadcast and enableSSDPCycleSearch.
            castSourceUIConfig.enableSSDPBroadcast = this.ssdpBroadcast;
            castSourceUIConfig.enableSSDPCycleSearch = this.ssdpCycleSearch;
            HashMap<String, Object> hashMap = this.extras;
            CheckNpeV2.throwNpe1(hashMap, 0);
            castSourceUIConfig.extras = hashMap;
            castSourceUIConfig.cloudEnable = this.cloudEnable;
            castSourceUIConfig.webCastDepend = this.webCastDepend;
            castSourceUIConfig.configSettings = this.configSettings;
            castSourceUIConfig.enableDLNACache = this.enableDLNACache;
            castSourceUIConfig.enableDLNACycleSearch = this.enableDLNACycleSearch;
            castSourceUIConfig.bdlinkDiskCacheConnectInterval = this.bdlinkDiskCacheConnectInterval;
            castSourceUIConfig.cycleSearchRetries = this.cycleSearchRetries;
            castSourceUIConfig.bdlinkRetryCount = this.bdlinkRetryCount;
            castSourceUIConfig.enableSourceIPV6 = this.enableSourceIPV6;
            castSourceUIConfig.bdlinkMultipleIpCorrect = this.bdlinkMultipleIpCorrect;
            return castSourceUIConfig;
        }
    }
}
