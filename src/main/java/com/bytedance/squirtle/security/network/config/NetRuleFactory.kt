/*
 * Parses a JSON configuration into a map of named network rules and drops entries whose in or out
 * rule came back invalid. The shared Gson instance routes every NetRuleEntry through
 * NetFilterDeserializeHandler. That handler turns one JSON object into a list of configured
 * filters plus an optional nested rule read from a string field. Malformed objects, unknown keys,
 * filters that fail to configure and unparsable nested rules all yield InvalidRule instead of
 * throwing, so parseRules can filter them out afterwards.
 */
package com.bytedance.squirtle.security.network.config

import X.FilterClassMapProvider
import X.FilterLogMessage
import X.FilterMapTypeProvider
import X.FilterMissingLog
import X.InvalidRule
import X.NetFilter
import X.NetRule
import X.NetRuleEntry
import X.SecLogger

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

object NetRuleFactory {
    private const val TAG = "NetRuleFactory"

    @JvmField
    val gson: Gson = GsonBuilder().apply {
        // The nested "rule" string inside deserialize is parsed with this same instance.
        registerTypeAdapter(NetRuleEntry::class.java, NetFilterDeserializeHandler())
    }.create()

    /** 配置解析使用的 Map<String, NetRule> 类型 **/
    private val typeToken by lazy(FilterMapTypeProvider())

    @JvmStatic
    fun parseRules(confContent: String): Map<String, NetRule>? {
        // Returns null when the JSON cannot be parsed, after logging the full config. Otherwise it
        // returns a new mutable map holding only entries whose inRule and outRule are both
        // something other than InvalidRule.
        return runCatching {
            gson.fromJson<Map<String, NetRule>>(confContent, typeToken)
        }.onFailure {
            SecLogger.e(TAG, StringBuilderCache.release(StringBuilderCache.get().append("parse NetRule failed, conf: ").append(confContent)), it)
        }.getOrNull()?.filterTo(mutableMapOf<String, NetRule>()) { (_, rule) ->
            // 丢弃 in/out 规则无效的条目
            rule.inRule() !is InvalidRule &&
                rule.outRule() !is InvalidRule
        }
    }

    /**
     * 自定义反序列化 handler
     */
    class NetFilterDeserializeHandler : JsonDeserializer<Any> {

        private val filterClassMap by lazy(FilterClassMapProvider(this))

        /**
         * A null element gives null, and a non-object element such as a string or array gives
         * InvalidRule.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            if (json == null) return null
            if (!json.isJsonObject) {
                return InvalidRule
            }
            val filters = mutableListOf<NetFilter>()
            val filterConf = json.asJsonObject
            val keys = filterClassMap.keys
            val jsonKeys = filterConf.keySet()
            // Every JSON key must be a known filter key, so one unrecognised key such as
            // {"a":…,"zzz":…} makes the whole entry InvalidRule via the FilterMissingLog branch.
            if (keys.containsAll(jsonKeys)) {
                // Filters are built in filterClassMap's iteration order, not the JSON's order,
                // with a fresh instance for each key present.
                filterClassMap.forEach { (key, value) ->
                    val filterDef = filterConf[key]
                    if (filterDef != null) {
                        val filterInst = value.newInstance()
                        runCatching {
                            filterInst.configure(jsonConf = filterDef)
                            filters += filterInst
                            SecLogger.i(TAG, StringBuilderCache.release(StringBuilderCache.get().append("deserialize filter: op ").append(key)))
                        }.onFailure {
                            SecLogger.i(
                                TAG,
                                StringBuilderCache.release(
                                    StringBuilderCache.get().append("deserialize filter: op ")
                                        .append(key)
                                        .append(" configure failed ")
                                        .append(filterConf)
                                )
                            )
                            // This is a non-local return from deserialize, so the first filter
                            // that throws in configure invalidates the entire entry.
                            return InvalidRule
                        }
                    }
                }

                // Parse recursive rule
                val ruleJsonString = filterConf["rule"]?.takeIf(JsonElement::isJsonPrimitive)?.asString
                // A missing, non-primitive or blank "rule" value means no nested rule, and the
                // entry is still valid.
                val recursiveRule: RecursiveRule? = if (ruleJsonString.isNullOrBlank()) {
                    null
                } else {
                    runCatching {
                        gson.fromJson(ruleJsonString, RecursiveRule::class.java)
                    }.onFailure {
                        SecLogger.i(TAG, StringBuilderCache.release(StringBuilderCache.get().append("deserialize filter: rule parse failed ").append(filterConf)))
                        // A nested rule string that fails to parse invalidates the whole entry,
                        // even if all filters were configured.
                        return InvalidRule
                    }.getOrNull()
                }

                SecLogger.d(TAG, FilterLogMessage(filters, filterConf))

                return NetRuleEntry(filters, recursiveRule)
            } else {
                SecLogger.d(TAG, FilterMissingLog(filterConf))
            }

            return InvalidRule
        }
    }
}
