/*
 * Turns log packages into JSON text through one Gson instance that has hand-written, write-only
 * adapters for the package, log and tag types. format passes a package to PackageTypeAdapter,
 * which writes each log through TimonLogTypeAdapter.writeLog and then the stack frames. The
 * ApiCall, Shield and AppLaunch adapters each emit an object whose numeric type field is a TagType
 * ordinal. The registered adapters follow one pattern: a null value writes nothing, required keys
 * are always written, and optional keys appear only when their value is non-empty, positive or not
 * a sentinel. Their read methods return null.
 */
package com.bytedance.timon.log.formatter

import timon.LogFormatter
import timon.LogPackage
import timon.LogPackageV4
import timon.TagType
import timon.TimonLog
import timon.TimonLogType
import timon.TraceType
import timon.UrlParamParser
import com.bytedance.timon.log.codec_v2.ApiCall
import com.bytedance.timon.log.codec_v2.AppLaunch
import com.bytedance.timon.log.codec_v2.Shield
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object JsonFormatter : LogFormatter {

    /**
     * Gson matches each adapter to the exact class it is registered for, so these six types skip
     * reflection. PackageV4TypeAdapter calls back into this same instance for its logs.
     */
    private val gson = GsonBuilder().also {
        it.registerTypeAdapter(AppLaunch::class.java, AppLaunchTagTypeAdapter)
        it.registerTypeAdapter(Shield::class.java, ShieldTagTypeAdapter)
        it.registerTypeAdapter(ApiCall::class.java, ApiCallTagTypeAdapter)
        it.registerTypeAdapter(LogPackageV4::class.java, PackageV4TypeAdapter)
        it.registerTypeAdapter(LogPackage::class.java, PackageTypeAdapter)
        it.registerTypeAdapter(TimonLog::class.java, TimonLogTypeAdapter)
    }.create()

    override fun format(logPackage: LogPackage): String = gson.toJson(logPackage)

    override fun name(): String = "json"

    object PackageV4TypeAdapter : TypeAdapter<LogPackageV4?>() {
        override fun write(out: JsonWriter, value: LogPackageV4?) {
            val packageV4 = value ?: return
            out?.beginObject()
            out?.name("logs_v4")
            out?.beginArray()
            packageV4.logs.forEach {
                // Each log is first turned into a complete JSON string by gson and then written as
                // a string value. This makes logs_v4 an array of escaped JSON strings rather than
                // nested objects.
                out?.value(gson.toJson(it))
            }
            out?.endArray()
            out?.endObject()
        }

        override fun read(`in`: JsonReader?): LogPackageV4? = null
    }

    object PackageTypeAdapter : TypeAdapter<LogPackage?>() {
        override fun write(out: JsonWriter, value: LogPackage?) {
            val logPackage = value ?: return
            out?.beginObject()
            out?.name("logs")
            out?.beginArray()
            logPackage.logs.forEach {
                // writeLog runs on the same writer, so these logs appear as nested objects, unlike
                // the string-encoded logs of the V4 adapter.
                TimonLogTypeAdapter.writeLog(out, it)
            }
            out?.endArray()
            out?.name("stack_tree")
            out?.beginArray()
            // stack_tree is always present and is written as an empty array when there are no
            // frames.
            logPackage.stackTree.forEach { stackFrame ->
                out?.value(stackFrame)
            }
            out?.endArray()
            out?.endObject()
        }

        override fun read(`in`: JsonReader?): LogPackage? = null
    }

    object TimonActionTypeAdapter : TypeAdapter<Any?>() {
        override fun write(out: JsonWriter?, value: Any?) {
        }

        override fun read(`in`: JsonReader?): Any? = null
    }

    /**
     * write only forwards to writeLog, which PackageTypeAdapter also calls directly, so both paths
     * emit identical log objects.
     */
    object TimonLogTypeAdapter : TypeAdapter<TimonLog?>() {
        override fun write(out: JsonWriter, value: TimonLog?) {
            writeLog(out, value)
        }

        fun writeLog(out: JsonWriter, value: TimonLog?) {
            val value = value ?: return
            out?.beginObject()
            out?.name("type")
            // type is the enum ordinal, so reordering or inserting TimonLogType constants changes
            // the numbers that readers receive.
            out?.value(value.type.ordinal)
            // api_id and is_downgrade are written only for ApiCall and ShieldFilter logs; every
            // other type omits both keys.
            if (value.type == TimonLogType.ApiCall || value.type == TimonLogType.ShieldFilter) {
                out?.name("api_id")
                out?.value(value.apiId)
                out?.name("is_downgrade")
                out?.value(value.isDowngrade)
            }
            // A null bpea token and an empty one are both omitted.
            if ((value.bpeaToken?.length ?: 0) > 0) {
                out?.name("bpea_token")
                out?.value(value.bpeaToken)
            }
            val param = value.params
            // Params become a nested object of key and value pairs in the map's iteration order;
            // an empty map omits the key entirely.
            if (param.isNotEmpty()) {
                out?.name("params")
                out?.beginObject()
                param.entries.forEach {
                    out?.name(it.key)
                    out?.value(it.value)
                }
                out?.endObject()
            }
            if (value.count > 0) {
                out?.name("count")
                out?.value(value.count)
            }
            if ((value.topPage?.length ?: 0) > 0) {
                out?.name("top_page")
                out?.value(value.topPage)
            }
            if (value.appMode > 0) {
                out?.name("app_mode")
                out?.value(value.appMode)
            }
            // -1 marks a missing hash token, so any other value, including 0, is written.
            if (value.hashToken != -1) {
                out?.name("hash_token")
                out?.value(value.hashToken)
            }
            if (value.tokenTraces.size != 0) {
                out?.name("token_traces")
                out?.beginArray()
                value.tokenTraces.forEach {
                    out?.value(it)
                }
                out?.endArray()
            }
            // Unlike the optional keys above, timestamps is always written, as [] when the list is
            // empty.
            out?.name("timestamps")
            out?.beginArray()
            value.timestamps.forEach {
                out?.value(it)
            }
            out?.endArray()
            out?.endObject()
        }

        override fun read(`in`: JsonReader): TimonLog? {
            return null
        }
    }

    /**
     * Serializes an ApiCall tag. Its params arrive as a raw string and are parsed with
     * UrlParamParser on every write.
     */
    object ApiCallTagTypeAdapter : TypeAdapter<ApiCall?>() {
        override fun write(out: JsonWriter, value: ApiCall?) {
            val tagType = value ?: return
            out?.beginObject()
            out?.name("type")
            out?.value(TagType.ApiCall.ordinal)
            out?.name("api_id")
            out?.value(tagType.apiId)
            out?.name("is_downgrade")
            out?.value(tagType.isDowngrade)
            if (tagType.bpeaToken.length > 0) {
                out?.name("bpea_token")
                out?.value(tagType.bpeaToken)
            }
            if (tagType.rawParams.length > 0) {
                val map = UrlParamParser.parse(tagType.rawParams)
                if (map.isNotEmpty()) {
                    out?.name("params")
                    out?.beginObject()
                    map.entries.forEach {
                        out?.name(it.key)
                        out?.value(it.value)
                    }
                    out?.endObject()
                }
            }
            if (tagType.topPage.length > 0) {
                out?.name("top_page")
                out?.value(tagType.topPage)
            }
            if (tagType.appMode > 0) {
                out?.name("app_mode")
                out?.value(tagType.appMode)
            }
            if (tagType.tokenTraces.size != 0) {
                // With a hashToken trace type only the first trace is written, as hash_token,
                // while stackHash writes the whole list as token_traces. Any other trace type
                // writes neither. For example, traces [42, 7] under hashToken give
                // "hash_token":42.
                if (tagType.traceType == TraceType.hashToken) {
                    out?.name("hash_token")
                    out?.value(tagType.tokenTraces[0])
                } else if (tagType.traceType == TraceType.stackHash) {
                    out?.name("token_traces")
                    out?.beginArray()
                    tagType.tokenTraces.forEach {
                        out?.value(it)
                    }
                    out?.endArray()
                }
            }
            // trace_type is the enum name as a string, whereas type above is an ordinal number.
            if (tagType.traceType != TraceType.unknown) {
                out?.name("trace_type")
                out?.value(tagType.traceType.name)
            }
            out?.name("timestamps")
            out?.beginArray()
            // A null timestamp list still yields an empty array, and each entry is converted with
            // toLong before writing.
            tagType.timestamps.orEmpty().forEach {
                out?.value(it.toLong())
            }
            out?.endArray()

            // method_ids and jsb_info are skipped when they are null or empty.
            if ((tagType.methodIds?.size ?: 0) != 0) {
                out?.name("method_ids")
                out?.beginArray()
                tagType.methodIds?.forEach {
                    out?.value(it)
                }
                out?.endArray()
            }
            if ((tagType.jsbInfo?.length ?: 0) > 0) {
                out?.name("jsb_info")
                out?.value(tagType.jsbInfo)
            }
            out?.endObject()
        }

        override fun read(`in`: JsonReader?): ApiCall? {
            return null
        }
    }

    object ShieldTagTypeAdapter : TypeAdapter<Shield?>() {
        override fun write(out: JsonWriter, value: Shield?) {
            val tagType = value ?: return
            out?.beginObject()
            out?.name("type")
            out?.value(TagType.Shield.ordinal)
            out?.name("api_id")
            out?.value(tagType.apiId)
            out?.name("is_downgrade")
            out?.value(tagType.isDowngrade)
            if (tagType.count > 0) {
                out?.name("count")
                out?.value(tagType.count)
            }
            out?.name("timestamps")
            out?.beginArray()
            // The single timestamp is wrapped in a one-element array, so timestamps has the same
            // array shape as in the other log objects.
            out?.value(tagType.timestamp)
            out?.endArray()
            out?.endObject()
        }

        override fun read(`in`: JsonReader?): Shield? = null
    }

    /**
     * Writes only the tag type ordinal and startTime; startTime is a camelCase key, unlike the
     * snake_case keys the other adapters write.
     */
    object AppLaunchTagTypeAdapter : TypeAdapter<AppLaunch?>() {
        override fun read(`in`: JsonReader?): AppLaunch? {
            return null
        }

        override fun write(out: JsonWriter, value: AppLaunch?) {
            val tagType = value ?: return
            out?.beginObject()
            out?.name("type")
            out?.value(TagType.AppLaunch.ordinal)
            out?.name("startTime")
            out?.value(tagType.startTime)
            out?.endObject()
        }
    }
}
