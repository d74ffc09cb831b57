/*
 * Runs three small blocking jobs as two-argument suspend lambdas that share one class, and the
 * field kind chooses which job every entry point runs. A caller goes through invoke, which uses
 * create to build a fresh instance with the same input and kind. It then calls invokeSuspend on
 * that instance once with a successful Unit result. invokeSuspend hands off to the matching
 * companion function and returns its value directly, because none of the bodies suspend. The
 * channel-version job shares ChannelVersionCache state across calls: versionInfoMap holds finished
 * maps, readingKeys marks reads in progress, and the key-value store keeps per-version state codes
 * and cached JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import com.bytedance.framwork.core.monitor.MonitorUtils
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.global.config.settings.SettingsReader
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.aweme.utils.GeckoUtils
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.web.WebOfflineConfig
import com.ss.android.ugc.tools.utils.FileUtils
import shared.ChannelVersionCache
import shared.ChannelVersionState
import shared.PatternUtils
import shared.StringResolver
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Type
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.coroutines.Continuation

/**
 * Several suspend lambdas merged into one class; [kind] selects the body:
 * 0 extracts the group code from [input], 1 resolves [input] through [StringResolver],
 * 2 reads the version configuration of the channel named by [input].
 */
open class ASLambdaS37S1000000_5(
    @JvmField var input: String?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the bodies and the create and invoke bridges as static functions that take the lambda
     * instance explicitly, so each one reads its input from that instance rather than from this.
     */
    companion object {
        @JvmStatic
        fun resolveText(lambda: ASLambdaS37S1000000_5, result: Result<Any?>): Any? {
            // Rethrows the failure if the continuation was resumed with one; through invoke the
            // result is Result.success(Unit), so this returns normally.
            result.getOrThrow()
            // A null resolution becomes an empty string, so this body returns a String and never
            // null.
            return StringResolver.getInstance().resolve(lambda.input) ?: ""
        }

        /** Returns the first match of the group password pattern in [input] without line breaks, or "". */
        @JvmStatic
        fun extractGroupCode(lambda: ASLambdaS37S1000000_5, result: Result<Any?>): Any? {
            result.getOrThrow()
            // The pattern source is read from settings on every call, so a changed setting takes
            // effect on the next invocation with no caching here.
            val imGroupPasswordRegex = SettingsReader.get().imGroupPasswordRegex
            val pattern: Pattern = try {
                PatternUtils.compilePattern(imGroupPasswordRegex)
            } catch (e: Throwable) {
                // A compile failure is logged with the pattern text and then reported as an
                // im_error_event; the body returns "" whether or not reporting succeeds, so a bad
                // setting yields no code instead of an exception.
                CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get()
                    .append("ShareCommandUtil group code pattern error: ")
                    .append(imGroupPasswordRegex!!)))
                val json = JSONObject()
                try {
                    json.put("service", "share_group_code_error")
                    json.put("error", imGroupPasswordRegex)
                    MonitorUtils.monitorCommonLog("im_error_event", json)
                    return ""
                } catch (e1: Exception) {
                    CrashlyticsWrapper.logException(e1)
                    return ""
                }
            }
            val text = lambda.input
            // A null input skips matching entirely and falls through to the empty result.
            if (text != null) {
                val matcher = pattern.matcher(text)
                // Only the first match counts, and line breaks inside it are removed: a match
                // "AB\nCD" returns "ABCD", and no match returns "".
                val code: String = if (matcher.find()) {
                    val group = matcher.group()
                    group.replace("\n", "")
                } else {
                    ""
                }
                return code
            }
            return ""
        }

        @JvmStatic
        fun readSingleChannelVersion(lambda: ASLambdaS37S1000000_5, result: Result<Any?>): Any? {
            result.getOrThrow()
            // Stays "" unless a positive version is found.
            var versionKey: String? = ""
            var markedReading = false
            // Left empty when the channel path lookup returns null, which turns the config path
            // into "/customVersion.json".
            var channelDir: String = ""
            val channel: String? = lambda.input
            try {
                val currentTimeMillis: Long = System.currentTimeMillis()
                WebOfflineConfig.getInstance()
                val geckoAccessKey = WebOfflineConfig.getInstance().geckoAccessKey
                val latestChannelVersion: Long? = GeckoUtils.getLatestChannelVersion("offlineX", geckoAccessKey, channel)
                // A missing or zero latest version means the channel has no stored resource; the
                // body only logs and falls through to the cleanup.
                if (latestChannelVersion == null || latestChannelVersion == 0L) {
                    ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                        .append("readSingleChannelVersion 当前channel=")
                        .append(channel)
                        .append(" ")
                        .append("不存在gecko文件")))
                } else {
                    val longValue: Long = latestChannelVersion
                    // The key is the channel name followed directly by the version, so channel
                    // "poi" with version 123 gives "poi123"; the same concatenation is rebuilt
                    // below for the map check, the reading set and the state lookup.
                    versionKey = StringBuilderCache.release(StringBuilderCache.get().append(channel).append(longValue))
                    ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                        .append("readSingleChannelVersion 处理channel=")
                        .append(channel)
                        .append(" , 当前geckoid=")
                        .append(longValue)))
                    // Skips all reading when versionInfoMap already holds an entry for this
                    // channel and version.
                    if (!ChannelVersionCache.versionInfoMap.containsKey(StringBuilderCache.release(StringBuilderCache.get()
                            .append(channel)
                            .append(longValue.toString())))) {
                        val cacheKey: String = (StringBuilderCache.release(StringBuilderCache.get()
                            .append(channel)
                            .append(longValue.toString())) ?: "")
                        // readingKeys stops a second read of the same key from starting before the
                        // first finishes; the key is added here and removed after the try block,
                        // on failure too.
                        if (!ChannelVersionCache.readingKeys.contains(cacheKey)) {
                            ChannelVersionCache.readingKeys.add(versionKey)
                            markedReading = true
                            // The stored state code defaults to 0 when nothing was saved. first()
                            // throws if no ChannelVersionState constant has that code, and the
                            // outer catch then reports the error without storing a map.
                            val geckoChannelState: Int = ChannelVersionCache.keva.getInt(StringBuilderCache.release(StringBuilderCache.get()
                                .append(channel)
                                .append(longValue)), 0)
                            val channelState = ChannelVersionState.values().first { it.getCode() == geckoChannelState }
                            val bundleMap: HashMap<String, Any?> = HashMap()
                            // Only a version already marked EXIST tries the cached JSON under the
                            // "_custom_version" suffix, for example "poi123_custom_version".
                            if (channelState === ChannelVersionState.EXIST) {
                                val kevaKey = StringBuilderCache.release(StringBuilderCache.get()
                                    .append(channel)
                                    .append(longValue)
                                    .append("_custom_version"))
                                val currentTimeMillis2: Long = System.currentTimeMillis()
                                val cachedJson: String = ChannelVersionCache.keva.getString(kevaKey, "")!!
                                // An empty cached string skips parsing and leaves bundleMap empty,
                                // so the file read below takes over.
                                val hasCachedJson: Boolean = (cachedJson.length > 0)
                                if (hasCachedJson) {
                                    try {
                                        val customVersionMap = GsonUtil.getGson()
                                            .fromJson<Map<String, Any?>>(cachedJson, Map::class.java as Type)
                                        ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                                            .append("readSingleChannelVersion 处理channel=")
                                            .append(channel)
                                            .append("，kevakey =")
                                            .append(kevaKey)
                                            .append(" ")
                                            .append("从keva中读取耗时:")
                                            .append(System.currentTimeMillis() - currentTimeMillis2)
                                            .append("ms,bundleMap:")
                                            .append(customVersionMap.toJSONString())))
                                        bundleMap.putAll(customVersionMap)
                                    } catch (e1: Exception) {
                                        // Corrupt cached JSON is reported but does not stop the
                                        // read; bundleMap stays empty and the file is read
                                        // instead.
                                        EnsureManager.ensureNotReachHere(
                                            e1, "PoiRequestVersionInterceptManager readSingleChannelVersion readFromKeva failed")
                                    }
                                }
                            }
                            // Reached for every state other than EXIST, and for EXIST when the
                            // cache was empty or unreadable, so the config file is consulted
                            // whenever the cache yields nothing.
                            if (bundleMap.isEmpty()) {
                                val geckoPath = GeckoUtils.getChannelPath(geckoAccessKey, channel)
                                if (geckoPath != null) {
                                    channelDir = geckoPath
                                }
                                val configPath = StringBuilderCache.release(StringBuilderCache.get()
                                    .append(channelDir)
                                    .append("/customVersion.json"))
                                ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                                    .append("readSingleChannelVersion 读取channel=")
                                    .append(channel)
                                    .append(",文件路径:")
                                    .append(configPath)))
                                // File presence decides the saved state: EXIST when the file is
                                // found and parsed, NOT_EXIST otherwise. A read or parse error
                                // throws to the outer catch before any state is saved.
                                val checkFileExists: Boolean = FileUtils.checkFileExists(configPath)
                                if (checkFileExists) {
                                    val file: File = File(channelDir, "customVersion.json")
                                    // use closes the reader even when readText throws.
                                    val text: String = BufferedReader(FileReader(file)).use { it.readText() }
                                    ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                                        .append("readSingleChannelVersion 读取channel=")
                                        .append(channel)
                                        .append(",")
                                        .append("从文件中读取配置字符串:")
                                        .append(text)))
                                    val versionMap = GsonUtil.getGson()
                                        .fromJson<Map<String, Any?>>(text, Map::class.java as Type)
                                    ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                                        .append("readSingleChannelVersion 读取channel=")
                                        .append(channel)
                                        .append(",")
                                        .append("文件路径:")
                                        .append(configPath)
                                        .append(",")
                                        .append("versionMap=")
                                        .append(versionMap.toJSONString())))
                                    bundleMap.putAll(versionMap)
                                    ChannelVersionCache.saveChannelState(channel, longValue, ChannelVersionState.EXIST)
                                } else {
                                    ChannelVersionCache.saveChannelState(channel, longValue, ChannelVersionState.NOT_EXIST)
                                }
                            }
                            // The map is stored even when it is empty, so a version without a
                            // config file still records a result through putVersionMap.
                            ChannelVersionCache.putVersionMap(longValue, channel, bundleMap)
                            ALog.i("PoiVersionIntercept", StringBuilderCache.release(StringBuilderCache.get()
                                .append("readSingleChannelVersion 读取channel=")
                                .append(channel)
                                .append("，读取channel整体耗时")
                                .append(System.currentTimeMillis() - currentTimeMillis)))
                        }
                    }
                }
            } catch (e2: Throwable) {
                // Any failure in the version lookup, parsing or state mapping lands here; it is
                // logged and reported, and execution continues to the cleanup instead of
                // propagating.
                ALog.e("PoiVersionIntercept",
                    "readSingleChannelVersion 处理channel=${lambda.input},读取文件解析失败，$e2")
                EnsureManager.ensureNotReachHere(e2, "PoiRequestVersionInterceptManager readSingleChannelVersion failed")
            }
            // Runs on every path of the call that marked the key, so a failed read does not leave
            // its key marked as in progress.
            if (markedReading) ChannelVersionCache.readingKeys.remove(versionKey)
            ALog.i("PoiVersionIntercept", "readSingleChannelVersion end read channel,当前channel=${lambda.input}")
            // Results reach callers only through ChannelVersionCache; the lambda itself yields
            // Unit.
            return Unit
        }

        /**
         * Each invoke bridge builds a fresh continuation through create, so the receiver is not
         * run itself. It then drives the new one synchronously with a success result, and the
         * returned value is the body's result because nothing suspends.
         */
        @JvmStatic
        fun invokeExtractGroupCode(lambda: ASLambdaS37S1000000_5, p1: Any?, p2: Any?): Any? =
            (lambda.create(p1, p2 as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun invokeResolveText(lambda: ASLambdaS37S1000000_5, p1: Any?, p2: Any?): Any? =
            (lambda.create(p1, p2 as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun invokeReadSingleChannelVersion(lambda: ASLambdaS37S1000000_5, p1: Any?, p2: Any?): Any? =
            (lambda.create(p1, p2 as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))

        /**
         * Copies input and fixes kind while ignoring value, since these bodies read only the
         * captured input; completion becomes the new instance's completion.
         */
        @JvmStatic
        fun createExtractGroupCode(lambda: ASLambdaS37S1000000_5, value: Any?, completion: Continuation<*>): Continuation<Unit> =
            ASLambdaS37S1000000_5(lambda.input, completion, 0) as Continuation<Unit>

        @JvmStatic
        fun createResolveText(lambda: ASLambdaS37S1000000_5, value: Any?, completion: Continuation<*>): Continuation<Unit> =
            ASLambdaS37S1000000_5(lambda.input, completion, 1) as Continuation<Unit>

        @JvmStatic
        fun createReadSingleChannelVersion(lambda: ASLambdaS37S1000000_5, value: Any?, completion: Continuation<*>): Continuation<Unit> =
            ASLambdaS37S1000000_5(lambda.input, completion, 2) as Continuation<Unit>
    }

    /**
     * An unrecognised kind falls back to the base create, which throws
     * UnsupportedOperationException in the standard BaseContinuationImpl.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> createExtractGroupCode(this, value, completion)
            1 -> createResolveText(this, value, completion)
            2 -> createReadSingleChannelVersion(this, value, completion)
            else -> super.create(value, completion)
        }

    /**
     * An unknown kind returns null without running anything, unlike create and invokeSuspend,
     * which throw.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> invokeExtractGroupCode(this, p1, p2)
            1 -> invokeResolveText(this, p1, p2)
            2 -> invokeReadSingleChannelVersion(this, p1, p2)
            else -> null
        }

    /**
     * Must use the same kind mapping as create and invoke, because an instance built by a createX
     * bridge carries that bridge's kind.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            0 -> extractGroupCode(this, result)
            1 -> resolveText(this, result)
            2 -> readSingleChannelVersion(this, result)
            // The base implementation is abstract.
            else -> throw AbstractMethodError()
        }
}
