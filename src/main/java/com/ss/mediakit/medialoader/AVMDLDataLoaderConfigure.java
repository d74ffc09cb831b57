/*
 * Holds the media data loader's settings as public, mutable fields that callers set directly. The
 * constructor seeds defaults for the idle, polling, timeout and live fields. parseLiveConfig reads
 * the JSON held in liveConfigJson and may overwrite enableMdlProto. The two build methods turn
 * directory arrays into '|'-separated strings stored in protectCacheDirList and cacheDirList. A
 * build method rebuilds its field from scratch on each call that passes its guards, so a later
 * call discards the earlier result.
 */
package com.ss.mediakit.medialoader;

import X.APLogCat;

import android.text.TextUtils;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils;

import java.util.Locale;

import org.json.JSONObject;

public class AVMDLDataLoaderConfigure {
    public int liveQualityLevelFallback;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public int writeTimeoutMs;
    public int prefetchBlockCount;
    /**
     * Input to parseLiveConfig; while it is null, that method changes nothing.
     */
    public String liveConfigJson;
    /**
     * Written only by parseLiveConfig, and only when the JSON has a non-null "enable_mdl_proto";
     * otherwise it keeps its earlier value.
     */
    public int enableMdlProto;
    public int downloadChunkSize;
    public int maxCacheEntries;
    public int cacheExpireSeconds;
    public int dnsTimeoutMs;
    public int seekTolerance;
    public int bitrateSwitchThreshold;
    public int hlsRetryCount;
    public int keepAliveInterval;
    public int preloadWindowSize;
    public int playlistRefreshMs;
    public int sliceDurationMs;
    public int sliceRetryLimit;
    public int minBufferMs;
    public int maxBufferMs;
    public int resumeThresholdMs;
    public int stallTimeoutMs;
    public int probeSizeBytes;
    public int connectRetryCount;
    public int sockTimeoutMs;
    public int maxRedirects;
    public int proxyPort;
    public String proxyHost;
    public int proxyEnabled;
    public String cdnHostList;
    public String cdnFallbackHost;
    public int cdnPriority;
    public int dnsCacheTtl;
    public int dnsRetryCount;
    public String userAgent;
    public String referer;
    public String cookie;
    public String authToken;
    public int dnsPreferIpv6;
    public int encryptMode;
    public int keyRotationCount;
    public int keyFetchTimeout;
    public int drmLevel;
    public int drmFlags;
    public int pieceSize;
    public int pieceCount;
    public int pieceRetryLimit;
    public int speedLimitKbps;
    public String speedLabel;
    public String logTag;
    public String logFilePath;
    public int speedWindowMs;
    public int logLevel;
    public int logMaxBytes;
    public int reportIntervalSec;
    public int reportEnabled;
    public int statsSampleRate;
    public int statsBatchSize;
    public int statsFlushMs;
    public int traceEnabled;
    public int traceLevel;
    public int traceBufferSize;
    public int sessionTimeoutMs;
    public int sessionRetryMs;
    public int sessionKeepAlive;
    public int heartbeatIntervalMs;
    public int heartbeatTimeoutMs;
    public int heartbeatMissLimit;
    public int localCacheEnabled;
    public int localCacheQuotaMb;
    public int localCacheMinFree;
    public int localCacheTrimMs;
    public int loaderThreadCount;
    public int workerQueueSize;
    public long totalByteLimit;
    public long startOffset;
    public int ioThreadCount;
    public int maxDirCount;
    public int dirCleanupIntervalMs;
    public int indexSaveIntervalMs;
    public int indexEntryLimit;
    public int indexVersion;
    public int indexBackupCount;
    public int indexLockTimeoutMs;
    public int manifestTimeoutMs;
    public int manifestRetryCount;
    public int manifestVersion;
    public int manifestCacheSize;
    public int mdlRetryLimit;
    public int mdlBackoffMs;
    public String cacheDirPath;
    public long cacheDirTotalSpace;
    public long cacheDirFreeSpace;
    public String cacheKeyPrefix;
    /**
     * Output of buildCacheDirList, for example "/a$10|/b$30"; null when every given dir was null
     * or empty.
     */
    public String cacheDirList;
    public String indexPath;
    public String manifestUrl;
    public int mdlMaxBackoffMs;
    public int mdlJitterMs;
    public int mdlHedgeDelayMs;
    public int mdlPoolSize;
    public int mdlPoolIdleMs;
    public String manifestSignature;
    public int mdlWarmupCount;
    public int mdlWarmupIntervalMs;
    public int mdlWarmupBytes;
    public int mdlSessionIdleMs;
    public String mdlSessionToken;
    public int mdlSessionLimit;
    public String playerTag;
    public int playerRetryCount;
    public int playerMaxSessions;
    public int sdkVersionCode;
    public int sdkBuildType;
    public int sdkFlags;
    public int sdkLogLevel;
    public int sdkTimeoutMs;
    public int sdkRetryCount;
    public int deviceMemoryMb;
    public int deviceApiLevel;
    public int deviceCoreCount;
    public String playerVersion;
    public int hardwareDecodeEnabled;
    public int hardwareDecodeLevel;
    public int hardwareDecodeMaxWidth;
    public String playerBuildId;
    public String playerName;
    public String playerDeviceId;
    public String deviceModel;
    public String deviceCpuAbi;
    public String deviceManufacturer;
    public int hardwareDecodeMaxHeight;
    public int hardwareDecodeMaxFps;
    public int hardwareDecodeBitDepth;
    public int liveQualityLevelOverride;
    public int seekAlignment;
    public int pollRetryCount;
    public int fsyncEnabled;
    public int writeBufferSize;
    public int readAheadBytes;
    public String deviceTimezone;
    public int verifyChecksum;
    public int checksumAlgo;
    public int indexReadTimeoutMs;
    public String cacheDirBackupPath;
    public String cacheDirTempPath;
    public int dirQuotaMb;
    public int dirMinFree;
    public int dirRetryCount;
    public int dirScanIntervalMs;
    public int fileHandleLimit;
    public int fileSyncIntervalMs;
    /**
     * Output of buildProtectCacheDirList, for example "/x|/y"; null when every given dir was null
     * or empty.
     */
    public String protectCacheDirList;
    public String protectCacheDirSeparator;
    public String mAppInfo;
    public int mLiveP2pAllow;
    public int maxIdleSeconds;
    public int maxIdleConnections;
    public int keepAliveCount;
    public int pollThreadCount;
    public int pollBatchSize;
    public int requestQueueLimit;
    public int cacheSizeLimit;
    public int mOpenTimeOut;
    public int mRWTimeOut;
    public int mTryCount;
    public String liveRoomId;
    public int liveProtocolVersion;
    public int liveConfigTtlSec;
    public int liveEnabled;
    public int liveRetryEnabled;
    public int liveReconnectDelaySec;
    public int liveMaxReconnect;
    public int liveP2pEnabled;
    public int liveBitrateLimit;
    public int liveLatencyTarget;
    public int liveLatencyMax;
    public int liveBufferBytes;
    public int mLiveLoaderType;
    public int liveFetchTimeoutMs;
    public int liveSegmentTimeoutMs;
    public int liveRetryIntervalMs;
    public int liveMaxRetries;
    public int liveIdleTimeoutMs;
    public int liveStallTimeoutMs;
    public int liveSwitchRetries;
    public int liveSwitchLimit;
    public int liveMaxBitrate;
    public int liveBufferMs;
    public int liveTtlSec;
    public int liveQualityLevel;
    public int liveQualityDefault;
    public int liveQualityMin;

    /**
     * Reads liveConfigJson and copies "enable_mdl_proto" into enableMdlProto. It catches any
     * exception raised by parsing or reading the key and logs it, so a malformed string never
     * reaches the caller. The field then keeps its earlier value.
     */
    public final void parseLiveConfig() {
        String liveConfigJSON = this.liveConfigJson;

    try
        {

            if (liveConfigJSON != null) {

                // A string that is not a JSON object throws here and goes straight to the catch
                // block.
                JSONObject object = new JSONObject(JSONTokenerGetter.get(liveConfigJSON));
                // isNull is true both for a missing key and for an explicit JSON null, so both
                // leave enableMdlProto alone.
                if (!object.isNull("enable_mdl_proto")) {

                    this.enableMdlProto = JSONObjectProtectorUtils.getInt("enable_mdl_proto", object);

                    String message = StringBuilderCache.release(StringBuilderCache.get()
                            .append("mdl live json enable_mdl_proto:").append(this.enableMdlProto));
                    // At level 5 the tagged message is formatted before the return. In every path
                    // the method ends after this block.
                    if (APLogCat.isLoggable(5)) {
                        String.format(Locale.US, "<%s>%s", "ttmn", message);
                        return;
                    }

                }
                
            }
        } catch (Exception e) {
            // The failure is logged under the same "ttmn" tag as the success message, with the
            // exception's toString text.
            APLogCat.e("ttmn", StringBuilderCache.release(StringBuilderCache.get()
                    .append("parse json config fail:").append(e.toString())));
        }
    }

    // Joins the non-empty dirs with '|'.
    public final void buildProtectCacheDirList(String[] dirs) {
        // An empty array leaves the previous list and logs nothing. A null array throws on the
        // length read.
        if (dirs.length != 0) {
            // Resetting first makes the loop's null check mark the first kept entry. Without it, a
            // second call would append to the old list.
            this.protectCacheDirList = null;

            for(int i = 0; i < dirs.length; ++i) {
                // TextUtils.isEmpty is true for both null and "", so such entries are skipped
                // without adding an extra '|'.
                if (!TextUtils.isEmpty(dirs[i])) {
                    if (this.protectCacheDirList == null) {
                        this.protectCacheDirList = dirs[i];
                    } else {
                        // Each later entry builds a new string from the list so far, '|', and the
                        // dir. For example, {"/x", "", "/y"} gives "/x" and then "/x|/y".
                        StringBuilder builder = StringBuilderCache.get();
                        builder.append(this.protectCacheDirList).append("|").append(dirs[i]);
                        this.protectCacheDirList = StringBuilderCache.release(builder);
                    }
                }
            }

            // Reached when every entry was skipped, so the field is still null from the reset
            // above.
            if (TextUtils.isEmpty(this.protectCacheDirList)) {
                String nullMessage = "protect cache dir list str is null";
                APLogCat.e("AVMDLDataLoaderConfigure", nullMessage);
            } else {
                String prefix = "protect cache dir list str is:";
                StringBuilder builder = StringBuilderCache.get();
                builder.append(prefix).append(this.protectCacheDirList);
                APLogCat.i("AVMDLDataLoaderConfigure", StringBuilderCache.release(builder));
            }
        }

    }

    // Joins the non-empty dirs as "dir$size" entries separated by '|'.
    public final void buildCacheDirList(String[] dirs, long[] sizes) {
        // Any of these three guards failing leaves cacheDirList unchanged and logs nothing. They
        // catch an empty dirs array, an empty sizes array, or lengths that differ. Null arrays
        // throw instead.
        if (dirs.length != 0) {
            if (sizes.length != 0) {
                if (dirs.length == sizes.length) {
                    // Cleared so that a repeat call rebuilds the list rather than extending the
                    // old one.
                    this.cacheDirList = null;

                    for(int i = 0; i < dirs.length; ++i) {
                        // dirs[i] and sizes[i] are read at the same index, so a skipped dir drops
                        // its size too. For example, dirs {"/a", "", "/b"} with sizes {10, 20, 30}
                        // gives "/a$10|/b$30".
                        if (!TextUtils.isEmpty(dirs[i])) {
                            if (this.cacheDirList == null) {
                                StringBuilder builder = StringBuilderCache.get();
                                // The size is written in decimal after '$' with no other
                                // separator.
                                builder.append(dirs[i]).append("$").append(Long.toString(sizes[i]));
                                this.cacheDirList = StringBuilderCache.release(builder);
                            } else {
                                StringBuilder builder = StringBuilderCache.get();
                                builder.append(this.cacheDirList).append("|").append(dirs[i]).append("$").append(Long.toString(sizes[i]));
                                this.cacheDirList = StringBuilderCache.release(builder);
                            }
                        }
                    }

                    // True only when all dirs were null or empty, because each kept dir adds at
                    // least "$" and a number.
                    if (TextUtils.isEmpty(this.cacheDirList)) {
                        String nullMessage = "cache dir list str is null";
                        APLogCat.e("AVMDLDataLoaderConfigure", nullMessage);
                    } else {
                        StringBuilder builder = StringBuilderCache.get();
                        builder.append("cache dir list str is:").append(this.cacheDirList);
                        APLogCat.i("AVMDLDataLoaderConfigure", StringBuilderCache.release(builder));
                    }
                }
            }
        }

    }

    /**
     * Each call returns a new instance holding only the constructor defaults, so callers never
     * share one configuration.
     */
    public static AVMDLDataLoaderConfigure getDefaultonfigure() {
        return new AVMDLDataLoaderConfigure();
    }

    /**
     * Sets defaults for the idle, polling, timeout and live fields. Fields not named here keep
     * Java's defaults: zero for numbers and null for strings.
     */
    public AVMDLDataLoaderConfigure() {
        this.maxIdleSeconds = 60;
        // Integer.MAX_VALUE, the largest int, is used for both counts here.
        this.maxIdleConnections = Integer.MAX_VALUE;
        this.keepAliveCount = Integer.MAX_VALUE;
        this.pollThreadCount = 5;
        this.pollBatchSize = 1;
        this.requestQueueLimit = 20;
        this.cacheSizeLimit = 314572800;
        this.mOpenTimeOut = 5;
        this.mRWTimeOut = 5;
        this.mTryCount = 0;
        this.liveRoomId = null;
        this.liveProtocolVersion = 1;
        this.liveConfigTtlSec = 1209600;
        this.liveEnabled = 1;
        this.liveRetryEnabled = 1;
        this.liveReconnectDelaySec = 120;
        this.liveMaxReconnect = 2;
        // maxIdleSeconds is assigned three times: 60, then 60, then 120. The last assignment wins,
        // so a new instance holds 120.
        this.maxIdleSeconds = 60;
        this.liveP2pEnabled = 1;
        this.maxIdleSeconds = 120;
        this.liveBitrateLimit = -1;
        this.liveLatencyTarget = -1;
        this.liveLatencyMax = -1;
        this.liveBufferBytes = 8192;
        this.mLiveLoaderType = 10000;
        this.liveFetchTimeoutMs = 20000;
        this.liveSegmentTimeoutMs = 3500;
        this.liveRetryIntervalMs = 1000;
        this.liveMaxRetries = 3;
        this.liveIdleTimeoutMs = 60000;
        this.liveStallTimeoutMs = 5000;
        this.liveSwitchRetries = 3;
        this.liveSwitchLimit = 2;
        this.liveMaxBitrate = -1;
        this.liveBufferMs = 500;
        this.liveTtlSec = 3600;
        this.liveQualityLevel = 3;
        this.liveQualityDefault = 1;
        this.liveQualityMin = 0;
    }

}
