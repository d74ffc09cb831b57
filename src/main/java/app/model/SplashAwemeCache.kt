/*
 * Keeps decoded Aweme objects in memory, keyed by id, and fills misses from disk or Keva. Callers
 * go through getAweme, which checks the concurrent map, takes a lock and then calls loadAweme.
 * loadAweme checks the map again, so a load that another thread has already finished is reused.
 * The store version chooses protobuf or parcel decoding, and the decode version then chooses file
 * or Keva. Any null result falls back to the JSON reader on awemeJsonDir. Only non-null results go
 * into awemeMap, so a failed load is tried again on the next call.
 */
package app.model

import com.bytedance.ies.ugc.aweme.commercialize.splash.init.SplashAwemeParcelModel
import com.bytedance.ies.ugc.aweme.commercialize.splash.util.SplashAdLogger
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.parcel.runtime.AutoParcelManager
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap

class SplashAwemeCache(val rootDir: String) {

    /**
     * rootDir is joined with no separator, so it must end in one: "/data/splash/" gives
     * "/data/splash/awemeJson/".
     */
    val awemeJsonDir: String = StringBuilderCache.release(StringBuilderCache.get().append(rootDir).append("awemeJson/"))

    val splashJsonDir: String = StringBuilderCache.release(StringBuilderCache.get().append(rootDir).append("splashJson/"))

    val awemesFileName = "awemes.json"

    /**
     * Reads go through without a lock; getAweme only reaches the write in loadAweme while holding
     * a lock.
     */
    val awemeMap = ConcurrentHashMap<String, Aweme>()

    /**
     * Prefix for the per-id lock strings built in getAweme, e.g. id "123" gives "aweme_cache_123".
     */
    val keyPrefix = "aweme_cache_"

    /**
     * Returns the cached Aweme or decodes it. The map is checked again here because a caller that
     * waited on the lock may find that another thread already loaded this id.
     */
    fun loadAweme(realAwemeId: String): Aweme? {
        var aweme = awemeMap[realAwemeId]
        if (aweme == null) {
            val startReadFromFileTime = System.currentTimeMillis()
            // The same perf event is submitted again after the read, so the two calls bracket it.
            SlardarUtil.submit(realAwemeId, SplashPerfTiming("aweme_cost"))
            // Store versions 1/2 are protobuf, 3/4 are parcel; JSON is the fallback.
            aweme = when {
                (SplashStoreVersionUtils.getStoreVersionValue() == 1 ||
                        SplashStoreVersionUtils.getStoreVersionValue() == 2) -> {
                    // The decode version must match a branch in loadProtobuf, or it returns null
                    // and the JSON read runs; for example, store version 1 with decode version 3
                    // goes straight to JSON.
                    loadProtobuf(realAwemeId, SplashJsonEnableUtils.getDecodeVersionValue()) ?:
                    SplashJsonEnableUtils.read(realAwemeId, awemeJsonDir)
                }
                (SplashStoreVersionUtils.getStoreVersionValue() == 3 ||
                        SplashStoreVersionUtils.getStoreVersionValue() == 4) ->
                    loadParcel(realAwemeId, SplashJsonEnableUtils.getDecodeVersionValue()) ?:
                    SplashJsonEnableUtils.read(realAwemeId, awemeJsonDir)
                else ->
                    SplashJsonEnableUtils.read(realAwemeId, awemeJsonDir)
            }
            // A null result is not cached, so the next call reads storage again.
            aweme?.let {
                awemeMap[realAwemeId] = it
                SplashAdLogger.COMMON.i(
                    "SplashAwemeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("read file success: ").append(realAwemeId))
                )
            }
            // Covers every attempt, including the JSON fallback, and is logged whether or not an
            // Aweme was found.
            val awemeReadFromFileTimeCost = System.currentTimeMillis() - startReadFromFileTime
            SplashAdLogger.COMMON.i(
                "SplashAwemeCache",
                StringBuilderCache.release(StringBuilderCache.get().append("get aweme from file: ").append(awemeReadFromFileTimeCost))
            )
            SlardarUtil.submit(realAwemeId, SplashPerfTiming("aweme_cost"))
        }
        return aweme
    }

    /**
     * Version 1 reads a protobuf file from awemeJsonDir and version 2 reads protobuf bytes from a
     * Keva repo; any other version returns null. Failures are logged and turned into null so that
     * loadAweme can fall back.
     */
    private fun loadProtobuf(realAwemeId: String, version: Int): Aweme? {
        if (version == 1) {
            val file = File(
                awemeJsonDir,
                SplashJsonEnableUtils.getDecodedFileName(
                    version,
                    realAwemeId
                )
            )
            // A missing file is an expected miss, logged at debug level and not as an error.
            if (!file.exists()) {
                SplashAdLogger.COMMON.d(
                    "SplashAwemeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("Protobuf file not exist for splash: ").append(realAwemeId))
                )
                return null
            }
            var fis: FileInputStream? = null
            return try {
                fis = FileInputStream(file)
                // Any exception from opening or decoding, including a malformed body, ends up in
                // the catch below.
                val aweme = Aweme.ADAPTER.decode(fis)
                SlardarUtil.submit(
                    realAwemeId,
                    SplashCounterFlag("decode_from", 1)
                )
                SplashAdLogger.COMMON.d(
                    "SplashAwemeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("Protobuf file read success for splash: ").append(realAwemeId))
                )
                aweme
            } catch (t: Throwable) {
                SplashAdLogger.COMMON.e(
                    "SplashAwemeCache",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Protobuf file read error for splash: ")
                            .append(realAwemeId)
                            .append(", msg: ")
                            .append(t.message)
                    )
                )
                null
            } finally {
                // runCatching stops a close failure from replacing the return value already
                // chosen.
                runCatching { fis?.close() }
            }
        } else if (version == 2) {
            return try {
                // The repo name comes from the same name helper as the file path, the key is the
                // id itself, and an empty array is the default when the key is absent.
                val kevaBytes =
                    Keva.getRepo(
                        SplashJsonEnableUtils.getDecodedFileName(
                            version,
                            realAwemeId
                        )
                    ).getBytes(realAwemeId, ByteArray(0))
                if (kevaBytes.isEmpty()) return null
                val aweme = Aweme.ADAPTER.decode(kevaBytes)
                SlardarUtil.submit(
                    realAwemeId,
                    SplashCounterFlag("decode_from", 2)
                )
                SplashAdLogger.COMMON.d(
                    "SplashAwemeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("Protobuf from Keva read success for splash ").append(realAwemeId))
                )
                aweme
            } catch (t: Throwable) {
                SplashAdLogger.COMMON.e(
                    "SplashAwemeCache",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Protobuf from Keva read error for splash: ")
                            .append(realAwemeId)
                            .append(", msg: ")
                            .append(t.message)
                    )
                )
                null
            }
        }
        return null
    }

    /**
     * Version 4 unparcels bytes from Keva and version 3 from a file in awemeJsonDir. Both give a
     * SplashAwemeParcelModel that holds the Aweme and its raw ad as separate fields.
     */
    private fun loadParcel(realAwemeId: String, version: Int): Aweme? {
        return if (version == 4) {
            try {
                val model = AutoParcelManager.getInstance().unparcel(Keva.getRepo(
                    SplashJsonEnableUtils.getDecodedFileName(
                        version,
                        realAwemeId
                    )
                ).getBytes(realAwemeId, ByteArray(0)), SplashAwemeParcelModel::class.java)
                val aweme = model?.aweme
                if (aweme != null) {
                    // The raw ad is stored beside the Aweme in the model, so it is attached back
                    // before returning; the decode_from counter is sent only when an Aweme was
                    // present.
                    AwemeRawAdExtensions.setAwemeRawAd(aweme, model.awemeRawAd)
                    SlardarUtil.submit(
                        realAwemeId,
                        SplashCounterFlag("decode_from", 4)
                    )
                }
                aweme
            } catch (t: Throwable) {
                SplashAdLogger.COMMON.e(
                    "SplashAwemeCache",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Parcel from Keva read error for splash: ")
                            .append(realAwemeId)
                            .append(", msg: ")
                            .append(t.message)
                    )
                )
                null
            }
        } else if (version == 3) {
            val file = File(
                awemeJsonDir,
                SplashJsonEnableUtils.getDecodedFileName(
                    version,
                    realAwemeId
                )
            )
            // A missing file returns null; the log adds the current parcelVersion value next to
            // the id.
            if (!file.exists()) {
                SplashAdLogger.COMMON.d(
                    "SplashAwemeCache",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Parcel file not exist for splash: ")
                            .append(realAwemeId)
                            .append(" and version: ")
                            .append((SplashJsonEnableUtils.parcelVersion.value as Number).toLong())
                    )
                )
                return null
            }

            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                // The whole file is read into memory because unparcel takes a byte array.
                val parcelBytes = fis.readBytes()
                val model = AutoParcelManager.getInstance()
                    .unparcel(parcelBytes, SplashAwemeParcelModel::class.java)
                // This early return still runs the finally block, so the stream is closed.
                if (model == null) {
                    return null
                }
                SplashAdLogger.COMMON.d(
                    "SplashAwemeCache",
                    StringBuilderCache.release(StringBuilderCache.get().append("Parcel file read success for splash: ").append(realAwemeId))
                )
                val aweme = model.aweme
                if (aweme != null) {
                    AwemeRawAdExtensions.setAwemeRawAd(aweme, model.awemeRawAd)
                    SlardarUtil.submit(
                        realAwemeId,
                        SplashCounterFlag("decode_from", 3)
                    )
                }
                aweme
            } catch (t: Throwable) {
                SplashAdLogger.COMMON.e(
                    "SplashAwemeCache",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Parcel file read error for splash: ")
                            .append(realAwemeId)
                            .append(". ")
                            .append(t.message)
                    )
                )
                null
            } finally {
                runCatching { fis?.close() }
            }
        } else {
            null
        }
    }

    /**
     * Entry point for callers: a map hit returns at once, and a miss loads under a lock.
     * reportPerf controls only the from_cache counter; the timing is always logged.
     */
    fun getAweme(realAwemeId: String, reportPerf: Boolean): Aweme? {
        SplashAdLogger.COMMON.i(
            "SplashAwemeCache",
            StringBuilderCache.release(StringBuilderCache.get().append("getAweme: ").append(realAwemeId))
        )
        val start = System.currentTimeMillis()
        var aweme = awemeMap[realAwemeId]
        if (aweme == null) {
            // With the concurrent flag, different ids load in parallel and only equal ids wait on
            // each other. Without it, every miss on this instance is serialized through
            // synchronized(this).
            aweme = if (SplashOptAdapterUtil.enableAwemeConcurrent.value) {
                // Per-id lock; the key is interned so equal ids share one monitor.
                synchronized(StringBuilderCache.release(StringBuilderCache.get().append(keyPrefix).append(realAwemeId)).intern()) {
                    loadAweme(realAwemeId)
                }
            } else {
                synchronized(this) { // 普通锁
                    loadAweme(realAwemeId)
                }
            }
            // from_cache is 0 for any miss on the first lookup, even if the locked load then found
            // a value that another thread had just stored.
            if (reportPerf) {
                SlardarUtil.submit(
                    realAwemeId,
                    SplashCounterFlag("from_cache", 0)
                )
            }
        } else {
            SplashAdLogger.COMMON.i("SplashAwemeCache", "get aweme from cache")
            if (reportPerf) {
                SlardarUtil.submit(
                    realAwemeId,
                    SplashCounterFlag("from_cache", 1)
                )
            }
        }
        // Measured from before the map lookup, so on a miss it includes the lock wait and the
        // load.
        val costTime = System.currentTimeMillis() - start
        SplashAdLogger.COMMON.d(
            "SplashAwemeCache",
            StringBuilderCache.release(StringBuilderCache.get().append("get aweme time cost: ").append(costTime))
        )
        return aweme
    }
}
