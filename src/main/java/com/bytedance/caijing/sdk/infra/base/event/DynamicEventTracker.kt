/*
 * Defines event rule, cached event and per-trace cache types, and a companion that turns a rule
 * plus optional extras into a cached event. buildCacheEvent copies the key, the cacheable flag and
 * the phase from the rule. It derives a readable name from the extras' "trace_name" and stamps a
 * time. The companion also holds a shared rule table and a lazily built single instance, and it
 * forwards direct reports to DynamicEventReporter. Each instance keeps its own map of cached
 * per-trace info.
 */
package com.bytedance.caijing.sdk.infra.base.event

import X.DynamicEventReporter
import X.EventPhase
import X.TraceNameTables

/**
 * 事件上报规则管理类
 */
class DynamicEventTracker {

    companion object {

        /**
         * 静态单例延迟初始化
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DynamicEventTracker()
        }

        /**
         * 事件上报规则信息表
         */
        private val eventRules = HashMap<String, ArrayList<EventRuleInfo>>()

        /**
         * 事件上报
         */
        @JvmStatic
        fun report(event: String, value: String) {
            // Passes both arguments straight through; @JvmStatic lets Java callers use it as a
            // static method.
            DynamicEventReporter.report(event, value)
        }

        /**
         * 构建缓存中的event数据
         */
        private fun buildCacheEvent(
            rule: EventRuleInfo,
            extras: HashMap<*, *>?,
            timestamp: Long
        ): CacheEvent {
            // A timestamp of -1 means "now"; null extras behave like a missing trace_name.
            return CacheEvent().apply {
                eventKey = rule.eventKey
                cacheable = rule.cacheable
                // eventKey here is the CacheEvent property just copied from the rule. Each fixed
                // key maps trace_name through a table and appends a suffix, and an empty
                // trace_name gives an empty name.
                eventName = when (eventKey) {
                    "wallet_rd_common_page_show" -> {
                        // Looks the name up in pageNames and uses it raw if it is absent; for
                        // example, an unlisted "abc" becomes "abc曝光". A key that is present but
                        // maps to null leaves only the suffix.
                        val pageName = extras?.get("trace_name") as? String ?: ""

                        if (pageName.isNotEmpty()) {
                            "${
                                if (TraceNameTables.pageNames.contains(pageName)) {
                                    TraceNameTables.pageNames[pageName] ?: ""
                                } else {
                                    pageName
                                }
                            }曝光"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_pay_start" -> {
                        // Same shape as the page case, but it reads the names table; the pay, SDK
                        // and network keys differ only in table and suffix.
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                if (TraceNameTables.names.contains(traceName)) {
                                    TraceNameTables.names[traceName] ?: ""
                                } else {
                                    traceName
                                }
                            }开始"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_pay_end" -> {
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                if (TraceNameTables.names.contains(traceName)) {
                                    TraceNameTables.names[traceName] ?: ""
                                } else {
                                    traceName
                                }
                            }结束"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_sdk_start" -> {
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                if (TraceNameTables.names.contains(traceName)) {
                                    TraceNameTables.names[traceName] ?: ""
                                } else {
                                    traceName
                                }
                            }SDK开始"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_sdk_end" -> {
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                if (TraceNameTables.names.contains(traceName)) {
                                    TraceNameTables.names[traceName] ?: ""
                                } else {
                                    traceName
                                }
                            }SDK结束"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_network_start" -> {
                        // Applies every replacement in entry order. The contains check tests the
                        // original traceName, not the partly replaced text, so a pair fires only
                        // if its key appeared in the input. For example, "a/b" with a→x gives
                        // "x/b开始".
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                TraceNameTables.replacements.entries.fold(traceName) { acc, entry ->
                                    if (traceName.contains(entry.key)) {
                                        acc.replace(entry.key, entry.value)
                                    } else {
                                        acc
                                    }
                                }
                            }开始"
                        } else {
                            ""
                        }
                    }

                    "wallet_rd_common_network_end" -> {
                        val traceName = extras?.get("trace_name") as? String ?: ""

                        if (traceName.isNotEmpty()) {
                            "${
                                TraceNameTables.replacements.entries.fold(traceName) { acc, entry ->
                                    if (traceName.contains(entry.key)) {
                                        acc.replace(entry.key, entry.value)
                                    } else {
                                        acc
                                    }
                                }
                            }结束"
                        } else {
                            ""
                        }
                    }

                    else -> {
                        // The name is chosen in priority order: trace_name, then the rule's
                        // fallbackName, then the event key. It is empty only when all three are
                        // empty.
                        val traceName = extras?.get("trace_name") as? String ?: ""
                        if (traceName.isNotEmpty()) {
                            traceName
                        } else if (rule.fallbackName.isNotEmpty()) {
                            rule.fallbackName
                        } else {
                            eventKey
                        }
                    }
                }
                phase = rule.phase
                // The "this." prefix is needed because the parameter shadows the property.
                this.timestamp = if (timestamp == -1L) System.currentTimeMillis() else timestamp
            }
        }
    }

    /**
     * 事件缓存表
     */
    private val cacheTrackInfos = HashMap<String, CacheTrackInfo>()

    /**
     * 事件缓存信息
     */
    internal class CacheTrackInfo {
        var traceName = ""
        var processName = ""
        var stage = ""

        // The reference is fixed, but entries are added and kept in insertion order.
        val events = ArrayList<CacheEvent>()
    }

    /**
     * 事件上报规则
     */
    internal class EventRuleInfo {
        var ruleId = ""
        var ruleName = ""
        var eventKey = ""
        var cacheable = false
        /**
         * The default differs from CacheEvent's START, but buildCacheEvent always copies this
         * value over.
         */
        var phase = EventPhase.PROCESS

        /**
         * Read only for keys outside the fixed set, and only when trace_name is empty.
         */
        var fallbackName = ""

        /**
         * buildCacheEvent takes its extras as a separate argument and does not read this field.
         */
        var extras: HashMap<String, String>? = null

        var category = ""
    }

    /**
     * 缓存的事件数据
     */
    internal class CacheEvent {
        /**
         * buildCacheEvent overwrites all five defaults, so these values matter only for instances
         * built some other way.
         */
        var cacheable = false
        var eventName = ""
        var eventKey = ""
        var timestamp = 0L
        var phase = EventPhase.START
    }
}
