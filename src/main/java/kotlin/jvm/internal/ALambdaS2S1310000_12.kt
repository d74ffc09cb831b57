/*
 * Builds a one-argument function object whose behaviour is fixed by caseIndex at construction.
 * Case 0 logs a failed debug-url fetch and schedules a LynxKitLoadCallable on
 * Task.UI_THREAD_EXECUTOR. Case 1 takes a ResourceInfo and, when it yields a stream, logs success
 * and schedules a LynxStreamLoadCallable. Case 2 takes a Response, decodes its template bytes into
 * a TemplateBundle, stores it in TemplateBundleCache and may post JS code-cache generation. The
 * generic fields mean different things per case (target is a view or decode engine, extra a Uri or
 * CodeCacheConfig, lifeCycle a lifecycle or CacheRequest), so each case casts them.
 */
package kotlin.jvm.internal

import common.BoolParser
import common.CacheKey
import common.CacheRecord
import common.CacheRequest
import common.CodeCacheConfig
import common.SchemaUtils2
import common.TemplateBundleCache
import common.TemplateDecodeOptions

import callables.LynxKitLoadCallable
import callables.LynxStreamLoadCallable

import android.net.Uri

import bolts.Task

import com.bytedance.forest.model.Response
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.ugc.aweme.cube.decode.LynxTemplateDecodeImpl
import com.zenlafen.tasm.TemplateBundle
import com.ss.android.agilelogger.ALog

/**
 * All fields except caseIndex are mutable vars, so values set after construction are the ones the
 * next invoke call reads.
 */
class ALambdaS2S1310000_12(
    @JvmField var target: Any?,
    @JvmField var forest: Boolean,
    @JvmField var schema: String?,
    @JvmField var extra: Any?,
    @JvmField var lifeCycle: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Cases 0 to 2 return Unit and any other caseIndex returns null; case 0 ignores p1.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            BulletLogger.printLog(
                msg = buildString {
                    // The forest flag only picks the log prefix here, "Forest" when set and "RL"
                    // otherwise.
                    append(if (forest) "Forest" else "RL")
                    append(" failed to get initial data from debug url")
                },
                tag = "XLynxKit",
            )
            // These casts throw ClassCastException if the fields were filled for another case;
            // only lifeCycle may be null.
            val lynxKitView = target as LynxKitView
            val uri = extra as Uri
            val bulletLifeCycle = lifeCycle as IBulletLifeCycle?
            Task.call(
                LynxKitLoadCallable(lynxKitView, uri, bulletLifeCycle, schema, 1),
                Task.UI_THREAD_EXECUTOR,
            )
            Unit
        }
        1 -> {
            // The also call does nothing, so reqForest is just a copy of forest taken before the
            // stream is read.
            val reqForest = forest.also {}
            val info = p1 as ResourceInfo
            val forestLabel = "Forest"
            val rlLabel = "RL"
            val stream = info.provideInputStream()
            // A null stream means nothing is logged or scheduled and the case still returns Unit.
            if (stream != null) {
                val lynxKitView = target as LynxKitView
                val uri = extra as Uri
                val bulletLifeCycle = lifeCycle as IBulletLifeCycle?
                try {
                    BulletLogger.printLog(
                        msg = buildString {
                            append(if (reqForest) forestLabel else rlLabel)
                            append(" get initial data from debug url success")
                        },
                        tag = "XLynxKit",
                    )
                    Task.call(
                        LynxStreamLoadCallable(lynxKitView, stream, uri, schema, bulletLifeCycle, 2),
                        Task.UI_THREAD_EXECUTOR,
                    )
                } catch (e: Throwable) {
                    BulletLogger.printLog(
                        msg = buildString {
                            append(if (reqForest) forestLabel else rlLabel)
                            append(" failed to get initial data from debug url")
                        },
                        tag = "XLynxKit",
                    )
                }
            }
            Unit
        }
        2 -> {
            val response = p1 as Response
            // A failed response is dropped without logging.
            if (response.isSucceed()) {
                val engine = target as LynxTemplateDecodeImpl
                var lynxSchema = schema
                val config = extra as CodeCacheConfig?
                val request = lifeCycle as CacheRequest?
                val geckoModel = response.request.geckoModel
                val channel = geckoModel.channel
                val bundle = geckoModel.bundle
                // Without a CacheRequest the cache is keyed by channel and bundle, so if either is
                // empty there is no key and the response is ignored.
                if (request == null && (channel.length == 0 || bundle.length == 0)) {
                } else {
                    val version = response.resourceVersion()
                    // Code cache is enabled only on the forest path and only when the schema's
                    // enable_code_cache query parameter parses to true; a parse failure is logged
                    // and counts as false.
                    val enableCodeCache = if (forest) {
                        if (!lynxSchema.isNullOrBlank()) {
                            try {
                                BoolParser.toBooleanOrNull(
                                    Uri.parse(lynxSchema).getQueryParameter("enable_code_cache"),
                                ) == true
                            } catch (e: Exception) {
                                ALog.e("Cube", "enableCodeCache failed lynxSchema:$lynxSchema", e)
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Unlike enableCodeCache, this flag does not depend on forest, and parse
                    // failures are treated as false without logging.
                    val onlyDoCodeCache = if (!lynxSchema.isNullOrBlank()) {
                        try {
                            BoolParser.toBooleanOrNull(
                                Uri.parse(lynxSchema).getQueryParameter("only_do_code_cache"),
                            ) ?: false
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                    // Both flags must be set to take the generation-only path; otherwise the
                    // bundle is decoded and cached as usual.
                    if (onlyDoCodeCache && enableCodeCache) {
                        // Only generate the JS code cache, unless it is already done for this version.
                        val key = CacheKey(channel, bundle)
                        // Records are looked up by request name when a CacheRequest exists,
                        // otherwise by the channel and bundle key.
                        val record = if (request != null) {
                            TemplateBundleCache.recordByName.get(request.name!!)
                        } else {
                            TemplateBundleCache.recordByKey.get(key)
                        }
                        // Generation is skipped only for a ready record with the same version; for
                        // example a ready record at version 3 is redone when the response carries
                        // version 4.
                        if (record == null || !record.ready || record.version != version) {
                            val result = runCatching {
                                // A cached bundle is reused only when its version matches the
                                // response; otherwise the bytes are decoded again.
                                var templateBundle = if (request != null) {
                                    TemplateBundleCache.bundleByName.get(request.name!!)
                                        ?.takeIf { it.version == version }?.bundle
                                } else {
                                    TemplateBundleCache.bundleByKey.get(key)
                                        ?.takeIf { it.version == version }?.bundle
                                }
                                if (templateBundle == null) {
                                    // Returning null here writes no record, so a later response
                                    // with bytes can retry. Exceptions inside runCatching are
                                    // reported below and write no record.
                                    val bytes = response.provideBytes() ?: return@runCatching null
                                    // With no CodeCacheConfig the default decode is used;
                                    // otherwise its level and lazy values become the decode
                                    // options.
                                    templateBundle = if (config == null) {
                                        TemplateBundle.fromTemplate(bytes)
                                    } else {
                                        TemplateBundle.fromTemplate(
                                            bytes,
                                            TemplateDecodeOptions(config.level, config.lazy, null),
                                        )
                                    }
                                    if (templateBundle == null) {
                                        return@runCatching null
                                    }
                                }
                                // The record is written only once a bundle exists. It is marked
                                // ready after the generation task is posted.
                                val newRecord = CacheRecord(version, true)
                                // The schema given to generation is the request name when there is
                                // one, keeping the original schema if that name is null; without a
                                // request it is the key from SchemaUtils2.cacheKeyOf.
                                if (request != null) {
                                    val requestName = request.name
                                    if (requestName != null) {
                                        lynxSchema = requestName
                                    }
                                } else {
                                    lynxSchema = SchemaUtils2.cacheKeyOf(lynxSchema)
                                }
                                // If posting throws, the record below is never written and the
                                // failure is reported after runCatching.
                                templateBundle.postJsCacheGenerationTask(lynxSchema, false)
                                if (request != null) {
                                    TemplateBundleCache.recordByName.put(request.name!!, newRecord)
                                } else {
                                    TemplateBundleCache.recordByKey.put(key, newRecord)
                                }
                                Unit
                            }
                            // A null result from missing bytes or a failed decode is a success, so
                            // it is not reported.
                            val error = result.exceptionOrNull()
                            if (error != null) {
                                LynxTemplateDecodeImpl.reportDecodeFailure(
                                    request,
                                    key,
                                    version,
                                    "exception:" + error.message,
                                )
                            }
                        }
                    } else {
                        // Here cached means a bundle with the response's version is already stored
                        // under the request name or the channel and bundle key.
                        val cached = if (request != null) {
                            val entry = TemplateBundleCache.bundleByName.get(request.name!!)
                            entry != null && entry.version == version
                        } else if (channel.isNullOrEmpty() || bundle.isNullOrEmpty()) {
                            false
                        } else {
                            val entry = TemplateBundleCache.bundleByKey.get(CacheKey(channel, bundle))
                            entry != null && entry.version == version
                        }
                        if (cached) {
                            // For an already cached bundle only code cache is left to do, and
                            // saveCodeCache runs only when the stored entry is not yet ready.
                            if (enableCodeCache) {
                                val entry = if (request != null) {
                                    TemplateBundleCache.bundleByName.get(request.name)
                                } else if (channel.isNullOrEmpty() || bundle.isNullOrEmpty()) {
                                    null
                                } else {
                                    TemplateBundleCache.bundleByKey.get(CacheKey(channel, bundle))
                                }
                                if (entry != null && !entry.ready) {
                                    LynxTemplateDecodeImpl.saveCodeCache(
                                        channel,
                                        bundle,
                                        enableCodeCache,
                                        lynxSchema,
                                        request,
                                    )
                                }
                            }
                        } else {
                            // When the response has no bytes nothing is decoded, cached or
                            // reported.
                            val bytes = response.provideBytes()
                            if (bytes != null) {
                                // The key is built even when a request exists, because cacheBundle
                                // and reportDecodeFailure both take it.
                                val key = CacheKey(channel, bundle)
                                val entry = if (request != null) {
                                    TemplateBundleCache.bundleByName.get(request.name!!)
                                } else {
                                    TemplateBundleCache.bundleByKey.get(key)
                                }
                                // This second lookup skips decoding when a same-version entry is
                                // now present and goes to saveCodeCache instead.
                                if (entry != null && entry.version == version) {
                                    LynxTemplateDecodeImpl.saveCodeCache(
                                        channel,
                                        bundle,
                                        enableCodeCache,
                                        lynxSchema,
                                        request,
                                    )
                                } else {
                                    val result = runCatching {
                                        val templateBundle = if (config == null) {
                                            TemplateBundle.fromTemplate(bytes)
                                        } else {
                                            TemplateBundle.fromTemplate(
                                                bytes,
                                                TemplateDecodeOptions(config.level, config.lazy, null),
                                            )
                                        }
                                        if (templateBundle != null) {
                                            // Only a valid bundle is cached; an invalid one is
                                            // reported with its errorMessage, or "invalid" when
                                            // that is null.
                                            if (templateBundle.isValid) {
                                                LynxTemplateDecodeImpl.cacheBundle(
                                                    key,
                                                    version,
                                                    templateBundle,
                                                    enableCodeCache,
                                                    request,
                                                )
                                                // JS generation uses the same schema rule as the
                                                // generation-only path and runs after the bundle is
                                                // cached.
                                                if (enableCodeCache) {
                                                    if (request != null) {
                                                        val requestName = request.name
                                                        if (requestName != null) {
                                                            lynxSchema = requestName
                                                        }
                                                    } else {
                                                        lynxSchema = SchemaUtils2.cacheKeyOf(lynxSchema)
                                                    }
                                                    templateBundle.postJsCacheGenerationTask(lynxSchema, false)
                                                }
                                            } else {
                                                val errorMessage = templateBundle.errorMessage
                                                LynxTemplateDecodeImpl.reportDecodeFailure(
                                                    request,
                                                    key,
                                                    version,
                                                    if (errorMessage == null) "invalid" else errorMessage,
                                                )
                                            }
                                            Unit
                                        } else {
                                            // A null bundle from fromTemplate gives a null result,
                                            // which is neither cached nor reported.
                                            null
                                        }
                                    }
                                    // Thrown exceptions are reported with an "exception:" prefix,
                                    // so a null message gives "exception:null".
                                    val error = result.exceptionOrNull()
                                    if (error != null) {
                                        LynxTemplateDecodeImpl.reportDecodeFailure(
                                            request,
                                            key,
                                            version,
                                            "exception:" + error.message,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        else -> null
    }

}
