/*
 * Mutable configuration holder for an effect platform client: setters store values, and the
 * matching getters hand them back to whatever reads the configuration. Most setters return this
 * for chaining, but setEffectMaxCacheSize, setInsertHead, setInsertHeadPanels and
 * setByteBenchExtraParams return void. No setter validates or copies its input, and every field is
 * public, so values can also be assigned directly. Reference fields left unset stay null.
 */
package com.ss.android.ugc.aweme.services.effectplatform;

import android.content.Context;

import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker;
import com.ss.android.ugc.effectmanager.common.listener.IJsonConverter;
import com.ss.android.ugc.effectmanager.link.model.host.Host;
import com.ss.ugc.effectplatform.bridge.EffectFetcher;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EffectPlatformBuilder {
    public String accessKey;
    public String appId;
    public String appLanguage;
    public String appVersion;
    public File cacheDir;
    public String channel;
    public Context context;
    public String cyCode;
    public EffectFetcher effectFetcher;
    public IEffectNetWorker effectNetWorker;
    public ExecutorService executorService;
    public List<Host> hosts;
    public String[] insertHeadPanels;
    public boolean insertHead;
    public IJsonConverter jsonConverter;
    public String region;
    public Integer requestStrategy;
    public Integer retryCount;
    public String sdkVersion;
    public String systemLanguage;
    /**
     * The only field with an initial value other than the Java default; it stays -1 until
     * setEffectMaxCacheSize runs.
     */
    public long effectMaxCacheSize = -1;

    /**
     * Ignores its argument; the insertHead field changes only through setInsertHead or direct
     * assignment.
     */
    public void setByteBenchExtraParams(boolean insertHead) {
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public String getAppID() {
        return this.appId;
    }

    public String getAppLanguage() {
        return this.appLanguage;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public File getCacheDir() {
        return this.cacheDir;
    }

    public String getChannel() {
        return this.channel;
    }

    public Context getContext() {
        return this.context;
    }

    public String getCyCode() {
        return this.cyCode;
    }

    public EffectFetcher getEffectFetcher() {
        return this.effectFetcher;
    }

    public IEffectNetWorker getEffectNetWorker() {
        return this.effectNetWorker;
    }

    public ExecutorService getExecutorService() {
        return this.executorService;
    }

    public Long getEffectMaxCacheSize() {
        // Boxes the primitive field, so the result is never null; with no setter call it is -1L.
        return this.effectMaxCacheSize;
    }

    public List<Host> getHosts() {
        return this.hosts;
    }

    public boolean isInsertHead() {
        return this.insertHead;
    }

    public String[] getInsertHeadPanels() {
        // Returns the stored array itself, so callers that modify its elements change this
        // builder's state.
        return this.insertHeadPanels;
    }

    public IJsonConverter getJsonConverter() {
        return this.jsonConverter;
    }

    public String getRegion() {
        return this.region;
    }

    public Integer getRequestStrategy() {
        // May return null when never set, and unboxing that null to int throws
        // NullPointerException; the same holds for getRetryCount.
        return this.requestStrategy;
    }

    public Integer getRetryCount() {
        return this.retryCount;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getSystemLanguage() {
        return this.systemLanguage;
    }

    public EffectPlatformBuilder setAccessKey(String str) {
        this.accessKey = str;
        return this;
    }

    public EffectPlatformBuilder setAppID(String str) {
        this.appId = str;
        return this;
    }

    public EffectPlatformBuilder setAppLanguage(String str) {
        this.appLanguage = str;
        return this;
    }

    public EffectPlatformBuilder setAppVersion(String str) {
        this.appVersion = str;
        return this;
    }

    public EffectPlatformBuilder setCacheDir(File file) {
        this.cacheDir = file;
        return this;
    }

    public EffectPlatformBuilder setChannel(String str) {
        this.channel = str;
        return this;
    }

    public EffectPlatformBuilder setContext(Context context) {
        // The builder keeps a strong reference to this Context for as long as it is reachable.
        this.context = context;
        return this;
    }

    public EffectPlatformBuilder setCyCode(String str) {
        this.cyCode = str;
        return this;
    }

    public EffectPlatformBuilder setEffectFetcher(EffectFetcher effectFetcher) {
        this.effectFetcher = effectFetcher;
        return this;
    }

    /**
     * Returns void, so it ends a chain: setAppID("a").setRegion("b") compiles, but appending
     * .setEffectMaxCacheSize(1) leaves nothing to chain on, so call it as its own statement.
     */
    public void setEffectMaxCacheSize(long j) {
        this.effectMaxCacheSize = j;
    }

    public EffectPlatformBuilder setEffectNetWorker(IEffectNetWorker iEffectNetWorker) {
        this.effectNetWorker = iEffectNetWorker;
        return this;
    }

    public EffectPlatformBuilder setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    public EffectPlatformBuilder setHosts(List<Host> list) {
        // Keeps the caller's list reference, so later changes to that list show through getHosts.
        this.hosts = list;
        return this;
    }

    public void setInsertHead(boolean insertHead) {
        // Returns void like setEffectMaxCacheSize, so it must be called as a separate statement
        // rather than inside a chain.
        this.insertHead = insertHead;
    }

    public void setInsertHeadPanels(String[] insertHeadPanels) {
        // Stores the array reference without copying, so later writes by the caller are seen
        // through getInsertHeadPanels.
        this.insertHeadPanels = insertHeadPanels;
    }

    public EffectPlatformBuilder setJsonConverter(IJsonConverter iJsonConverter) {
        this.jsonConverter = iJsonConverter;
        return this;
    }

    public EffectPlatformBuilder setRegion(String str) {
        this.region = str;
        return this;
    }

    public EffectPlatformBuilder setRequestStrategy(Integer num) {
        this.requestStrategy = num;
        return this;
    }

    public EffectPlatformBuilder setRetryCount(Integer num) {
        this.retryCount = num;
        return this;
    }

    public EffectPlatformBuilder setSdkVersion(String str) {
        this.sdkVersion = str;
        return this;
    }

    public EffectPlatformBuilder setSystemLanguage(String str) {
        this.systemLanguage = str;
        return this;
    }
}
