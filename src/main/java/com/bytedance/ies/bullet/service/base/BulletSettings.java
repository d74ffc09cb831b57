/*
 * Holds mutable settings as public fields whose defaults come from field initializers; the
 * constructor then gives cacheConfig a fresh CacheConfig. Many list, set and boxed fields start
 * out null, while others start as empty or preset values, so readers must tell the two apart.
 * Apart from the cacheConfig setter, fields are read and written directly, and no method validates
 * them or ties them together.
 */
package com.bytedance.ies.bullet.service.base;

import shared.BridgeMethodConfig;
import shared.CacheConfig;
import shared.ResourceLoaderConfig2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BulletSettings {
    /**
     * Fields up to enableTextSelection have no initializer, so booleans start false, ints start at
     * 0, and every List, Set, String and boxed field starts null; check for null before reading
     * them.
     */
    public boolean enableHeadless;
    public Boolean enableMemoryCache;
    public Boolean enableCdnFallback;
    public boolean enablePreRender;
    public boolean enableLynxPreload;
    public boolean enableWebPreload;
    public boolean enableGeckoUpdate;
    public boolean enableBuiltinResource;
    public boolean enableResourceMonitor;
    public boolean enableJsbMonitor;
    public boolean enableBlankDetect;
    public boolean enableFirstScreenReport;
    public boolean enableFallbackReport;
    public boolean enableContainerReuse;
    public boolean enableViewPool;
    public boolean enableSchemaCheck;
    public List<String> preloadChannels;
    public boolean enableAsyncLayout;
    public boolean enableSyncFlush;
    public boolean enableDebugPanel;
    public boolean enableHighRefreshRate;
    public List<String> prefetchSchemas;
    public boolean enableHttpCache;
    public boolean enableOfflineCache;
    public boolean enableCookieSync;
    public boolean enableUaAppend;
    public boolean enableImageMemoryCache;
    public boolean enableFontPreload;
    public boolean enableTemplateCache;
    public boolean enableCodeCache;
    public boolean enableByteCode;
    public boolean enableStrictMode;
    public boolean enableLogUpload;
    public boolean enableTrace;
    public boolean enableStartupTrace;
    public Set<String> trustedHosts;
    public Set<String> blockedSchemes;
    public boolean enableSchemeCheck;
    public boolean enableUrlCheck;
    public boolean enableLoadingView;
    public List<String> disabledBridges;
    public boolean enableSizeReport;
    public List<Float> sampleRates;
    public boolean enableKitReuse;
    public boolean enablePageCache;
    public boolean enableDnsPrefetch;
    public boolean enableTtiReport;
    public HashSet<String> ignoredPaths;
    public boolean enablePreconnect;
    public List<String> preconnectHosts;
    public HashSet<String> ignoredQueries;
    public boolean enableRetry;
    public List<String> retryHosts;
    public String configVersion;
    public boolean enableMainThreadCheck;
    public boolean enableAnrMonitor;
    public boolean enableCrashMonitor;
    public boolean enableMemoryMonitor;
    public boolean enableFpsMonitor;
    public boolean enableNetworkLog;
    public boolean enableSecureLink;
    public boolean enableCspCheck;
    public boolean enableSslCheck;
    public int maxTemplateCacheSize;
    public boolean enableSsr;
    public boolean enableHydrate;
    public boolean enableDynamicComponent;
    public boolean enableLazyBundle;
    public boolean enableSnapshot;
    public boolean enableKeepAlive;
    public boolean enableIdleLoad;
    public List<String> idleLoadUrls;
    public boolean enableForceDark;
    public List<String> darkModeHosts;
    public boolean enableAutoPlay;
    public boolean enableMediaCache;
    public ResourceLoaderConfig2 resourceLoaderConfig;
    public boolean enableHostCheck;
    public boolean enableDownloadCheck;
    public boolean enableFileAccess;
    public List<String> allowedFileHosts;
    public List<String> allowedDownloadHosts;
    public List<String> allowedJsbHosts;
    public List<String> allowedMethods;
    public String userAgentSuffix;
    public boolean enableContextMenu;
    public boolean enableLongPress;
    public boolean enableTextSelection;
    /**
     * 2097152 equals 2 × 1024 × 1024.
     */
    public int maxTemplateBytes = 2097152;
    /**
     * These are mutable ArrayLists, unlike the emptyList fields below, so callers can add entries
     * in place.
     */
    public List<String> preloadUrls = new ArrayList();
    public List<String> preloadImages = new ArrayList();
    public boolean enableGecko = true;
    public boolean enableCdn = true;
    /**
     * Kotlin's emptyList returns an immutable list, and calling add on it throws
     * UnsupportedOperationException; assign a new list here and to blockedUrls and trustedUrls
     * instead of mutating them.
     */
    public List<String> cdnHosts = CollectionsKt.emptyList();
    /**
     * Autoboxed to Integer 0; code reading it as a Number must convert with intValue or
     * doubleValue.
     */
    public Number samplingRate = 0;
    public List<String> blockedUrls = CollectionsKt.emptyList();
    public List<String> trustedUrls = CollectionsKt.emptyList();
    public boolean enableMonitor = true;
    public int maxConcurrency = 1;
    public boolean enableLazyInit = true;
    public boolean enableTimingLog = true;
    public boolean enableErrorPage = true;
    /**
     * Final reference: the list itself cannot be replaced, only its contents changed.
     */
    public final List<BridgeMethodConfig> lifecycleListeners = new ArrayList();
    public boolean enableUpdateCheck = true;
    /**
     * LinkedHashMap keeps keys in insertion order. Because of the wildcard value type, put cannot
     * take a non-null value through this field, so build a Map<String, List<String>> and assign it
     * whole.
     */
    public Map<String, ? extends List<String>> customHeaders = new LinkedHashMap();
    /**
     * Unlike enableMemoryCache and enableCdnFallback, this boxed flag starts as FALSE, not null.
     */
    public Boolean forceOffline = Boolean.FALSE;
    public int connectTimeout = 10;
    public int readTimeout = 10;
    public int writeTimeout = 10;
    public boolean enableRedirect = true;
    public long cacheMaxAge = 200;
    public long cacheExpireTime = 10000;
    public long preloadDelayMs = 1500;
    public long pollIntervalMs = 500;
    public float scaleFactor = 360.0f;
    public float alphaThreshold = 0.9f;
    public long retryDelayMs = 500;
    public long refreshIntervalMs = 500;
    public long sessionTimeoutMs = 60000;
    public long idleTimeoutMs = 60000;
    public int maxRedirects = 10;
    public long loadingDelayMs = 2000;
    public int maxRetries = 10;
    public int maxPreloadCount = 10;
    public double memoryRatio = 0.2d;
    public long pingIntervalMs = 500;
    public long maxCacheBytes = 10000;
    public long heartbeatMs = 20;
    public long keepAliveMs = 240;
    public long prefetchTtlMs = 240;
    public long loadTimeoutMs = 1000;
    public long fallbackTimeoutMs = 1000;
    public boolean enableFastScroll = true;
    public long closeDelayMs = 30000;
    public boolean enableLazyRender = true;
    /**
     * Boxed defaults of 0 rather than null, so unboxing lastUpdateTime and errorCode only throws
     * once a caller stores null.
     */
    public Long lastUpdateTime = 0L;
    public boolean enableSecureCheck = true;
    public Integer errorCode = 0;
    public long sdkTimeoutMs = 1000;
    public long bridgeTimeoutMs = 1000;
    public int maxPoolSize = 10;
    public float minScale = 0.2f;
    public float maxScale = 0.2f;
    public float dragThreshold = 0.1f;
    public int maxSessions = 1;
    public int maxPending = 2;
    public int maxBuffers = 10;
    public int minPoolSize = 1;
    public boolean enableCacheWarmup = true;
    public boolean enableBackoff = true;
    public int maxAttempts = 3;
    public long sampleIntervalMs = 3000;
    public long downloadTimeoutMs = 2000;
    public int chunkSize = 100;
    public int batchSize = 50;
    public double ratioHigh = 0.7d;
    public double ratioLow = 0.7d;
    public int queueSize = 5;
    public int maxWidth = 1000;
    public int maxHeight = 1000;
    /**
     * 2592000000 exceeds Integer.MAX_VALUE (2147483647), so the L suffix is required; it equals 30
     * × 24 × 60 × 60 × 1000.
     */
    public long cacheTtlMs = 2592000000L;
    public int maxHistory = 5;
    public int maxTabs = 10;
    public int maxLogLines = 5;
    public int maxFileSizeKb = 5;
    public int maxImageCount = 5;
    public boolean enableImageDecode = true;
    public boolean enableDnsCache = true;
    /**
     * Final and set to true, so this flag and enableSandbox can never be turned off through the
     * field.
     */
    public final boolean enableNetworkMonitor = true;
    public boolean enableCrossOrigin = true;
    public final boolean enableSandbox = true;
    public boolean enableAutoSave = true;
    public boolean enableSafeBrowsing = true;
    public long bootTimeMs = 1000;
    public int minSdkLevel = 512;
    public int maxSdkLevel = 3;
    public int threadPriority = 20;
    public boolean enableProxy;
    /**
     * From here on, fields again have no initializer, so these sets and defaultChannel start null
     * and the flags false; cacheConfig is the exception, set by the constructor.
     */
    public Set<String> blacklistDomains;
    public CacheConfig cacheConfig;
    public boolean enableTimeout;
    public String defaultChannel;
    public Set<String> whitelistDomains;

    /**
     * This is the only setter with a check; cacheConfig is itself public, so direct assignment
     * bypasses it.
     */
    public final void setCacheConfig(CacheConfig cacheConfig) {
        CheckNpeV2.throwNpe1(cacheConfig, 0);
        this.cacheConfig = cacheConfig;
    }

    public final void setEnableGeckoLoaderSecure(boolean enable) {
    }

    /**
     * Field initializers run before this body, so cacheConfig is non-null after construction while
     * every other field keeps the default shown above.
     */
    public BulletSettings() {
        this.cacheConfig = new CacheConfig(0, 0, 0, 0,0, 0, false, 127, null);
    }
}
