/*
 * Holds the static bodies of a one-argument lambda whose single captured value lives in
 * `captured`, and each body casts both that value and its argument to the type it needs. One
 * builds a RouteCandidate from a map entry and a captured RouteTask. One counts stored dislike
 * timestamps that fall inside a time window and reports the result through a captured boolean ref.
 * The rest are rule predicates that look up named functions, callables and values in a RuleContext
 * and test them against a captured list. `captured` must be set before any body runs, because most
 * bodies cast it to a non-null type.
 */
package kotlin.jvm.internal

import X.DispatcherInitState
import X.PreferenceStore
import X.RouteCandidate
import X.RouteEntry
import X.RouteKeyFactory
import X.RouteTask
import X.RuleContext
import X.TimeWindowUtils
import X.TimeoutConfig
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.agilelogger.ALog
import kotlin.jvm.functions.Function1
import org.json.JSONArray

abstract class ALambdaS241S0100000_6 : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Depending on which body runs, this holds a RouteTask, a Ref.BooleanRef, or the list of
     * prefixes, suffixes or excluded values that a rule predicate compares against.
     */
    @JvmField
    var captured: Any? = null

    companion object {
        /**
         * Expects a Map.Entry whose value is a RouteEntry, and a RouteTask in `captured`; any
         * other types make the casts throw ClassCastException.
         */
        @JvmStatic
        fun buildRouteCandidate(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val entry = o as Map.Entry<*, *>
            val task = owner.captured as RouteTask
            val key = entry.key
            val value = entry.value as RouteEntry

            // The deadline is the task timestamp plus a timeout. For example, with timestamp 1000
            // and neither the host nor "__default" present in the map, the deadline is 1000 + 2000
            // = 3000.
            return RouteCandidate(value.id, task.info.uri, task.info.source, task.info.timestamp,
                // per-host timeout, falling back to the "__default" entry and then to 2000
                task.info.timestamp + (TimeoutConfig.instance.hostTimeouts()[task.info.uri.host] ?: TimeoutConfig.instance.hostTimeouts()["__default"] ?: 2000),
                RouteKeyFactory.create(task.keyType), value.extra, task.info.paramIndex, task.fallback).also {
                // The LinkedHashSet keeps insertion order and drops duplicates, so a label equal
                // to the tag is handled only once.
                val names = LinkedHashSet<String>()
                task.info.label?.let { label -> names.add(label) }
                names.add(value.tag)
                names.forEach { name ->
                    if (name == "diverse_deeplink" || (name.startsWith("target"))) {
                        it.targetNames.add(name)
                    } else {
                        it.keyIndex.getOrPut(name) { LinkedHashSet() }.add(key)
                    }
                }
            }
        }

        @JvmStatic
        fun checkDislikeThreshold(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val state = o as DispatcherInitState
            return if (state.config.enabled) {
                val flag = owner.captured as Ref.BooleanRef
                val preferences = PreferenceStore.prefs
                // The "" default means nothing is stored, which gives a count of 0 without parsing
                // any JSON.
                val s = PreferenceStore.get("key_dislike_timestamp_data", "") as String
                val length =
                    if (s.isEmpty()) 0 else {
                        val array = JSONArray(JSONTokenerGetter.get(s))
                        // timestamps outside the time window are not counted
                        var count = array.length()
                        val curTime = System.currentTimeMillis()
                        ALog.i("MglFeedCardStorageWrapper", "checkSevenDay time: $curTime")
                        array.let {
                            for (i in 0 until it.length()) {
                                val dislikeTime = it.optLong(i)
                                ALog.i("MglFeedCardStorageWrapper", "dislike time: $dislikeTime")
                                if (!TimeWindowUtils.isWithinThreshold(dislikeTime, curTime)) {
                                    ALog.i("MglFeedCardStorageWrapper", "dislikeTimesThreshold $dislikeTime curTime: $curTime")
                                    count--
                                }
                            }
                        }

                        count
                    }
                // With a count of 3 and a threshold of 3 the flag becomes true, and with a count
                // of 2 it becomes false.
                flag.element = length >= state.config.threshold
                Unit
            } else Unit
        }

        /**
         * True when query.scan_qr_code starts with a captured prefix and validate_schema returns
         * exactly false. A missing callable or a non-Boolean result gives false. If "startwith" is
         * missing, the `!!` throws.
         */
        @JvmStatic
        fun matchStartsWithScan(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return if (context.findFunction("startwith")?.call(listOf(
                    context.findCallable("dot")?.call(listOf(context.getValue("query"), "scan_qr_code")),
                    owner.captured as List<Any?>?))!! as Boolean) context.findCallable("validate_schema")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "scan_qr_code"))))?.let { it as? Boolean }?.not() ?: false else false
        }

        /**
         * True only when the uri_host of query.extra_schema is "webcast_lynxview" and the uri_path
         * of its "surl" parameter is not in the captured list.
         */
        @JvmStatic
        fun matchWebcastLynxView(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return (context.findCallable("uri_host")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "extra_schema"))))?.let { it as? String } == "webcast_lynxview").let {
                if (it) {
                    !(owner.captured as List<Any?>).contains(context.findCallable("uri_path")?.call(listOf(context.findCallable("uri_parameter")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "extra_schema")), "surl")))))
                } else false
            }
        }

        /**
         * If biz_token starts with a captured prefix and is not "im_share_web", the result is
         * true. When the prefix matches but the token is "im_share_web", the result is the
         * negation of whether url contains "http", defaulting to true when "!" is missing. The
         * startwith lookup runs twice.
         */
        @JvmStatic
        fun matchImShareWeb(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return if ((context.findFunction("startwith")?.call(listOf(context.getValue("biz_token"), owner.captured as List<Any?>?))!! as Boolean) && context.getValue("biz_token").let { it as? String } != "im_share_web") true else (context.findFunction("startwith")?.call(listOf(context.getValue("biz_token"), owner.captured as List<Any?>?))!! as Boolean).let {
                if (it) context.findFunction("!")?.call(listOf(context.findFunction("contains")?.call(listOf(context.getValue("url"), "http"))))?.let { it as? Boolean } ?: true else false
            }
        }

        /**
         * All three conditions must hold: host is "feedback_input", the uri_host of
         * query.default_schema is not in the captured list, and isNull returns exactly false. A
         * missing isNull or a non-Boolean result gives false.
         */
        @JvmStatic
        fun matchFeedbackInput(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return context.getValue("host").let { it as? String } == "feedback_input" && !(owner.captured as List<Any?>).contains(context.findCallable("uri_host")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "default_schema"))))) &&
                (context.findCallable("isNull")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "default_schema"))))?.let { it as? Boolean }?.not() ?: false)
        }

        /**
         * Requires host to be in const_lynx_schema. It then succeeds if the path of query.surl or
         * of query.url ends with a captured suffix, or if channel is "life_after_sales_popup" and
         * bundle is "menu-popup/template.js". The checks are tried in that order and stop at the
         * first that passes.
         */
        @JvmStatic
        fun matchLifeAfterSales(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return (context.getValue("const_lynx_schema") as Collection<Any?>).contains(context.getValue("host")).let {
                if (it) (context.findFunction("endwith")?.call(listOf(context.findCallable("uri_path")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "surl")))), owner.captured as List<Any?>?))!! as Boolean).let {
                    if (it) true else (context.findFunction("endwith")?.call(listOf(context.findCallable("uri_path")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "url")))), owner.captured as List<Any?>?))!! as Boolean).let {
                        if (it) true else (context.findCallable("getProperty")?.call(listOf(context.getValue("query"), "channel"))?.let { it as? String } == "life_after_sales_popup").let {
                            if (it) context.findCallable("getProperty")?.call(listOf(context.getValue("query"), "bundle"))?.let { it as? String } == "menu-popup/template.js" else false
                        }
                    }
                } else false
            }
        }

        /**
         * Requires host+path to be in const_no_white_lynx_schema. It then succeeds if the surl
         * path ends with a captured suffix, or if the url path ends with one and hasKey reports
         * exactly false for "surl".
         */
        @JvmStatic
        fun matchNoWhiteLynx(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return if ((context.getValue("const_no_white_lynx_schema") as Collection<Any?>).contains(context.findFunction("+")?.call(listOf(context.getValue("host"), context.getValue("path")))) &&
                (context.findFunction("endwith")?.call(listOf(context.findCallable("uri_path")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "surl")))), owner.captured as List<Any?>?))!! as Boolean)) true else (context.getValue("const_no_white_lynx_schema") as Collection<Any?>).contains(context.findFunction("+")?.call(listOf(context.getValue("host"), context.getValue("path")))).let {
                if (it) (context.findFunction("endwith")?.call(listOf(context.findCallable("uri_path")?.call(listOf(context.findCallable("dot")?.call(listOf(context.getValue("query"), "url")))), owner.captured as List<Any?>?))!! as Boolean).let {
                    if (it) context.findFunction("hasKey")?.call(listOf(context.getValue("query"), "surl"))?.let { it as? Boolean }?.not() ?: false else false
                } else false
            }
        }

        @JvmStatic
        fun matchWeixinPay(owner: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            return (context.getValue("scheme").let { it as? String } == "weixin" && context.getValue("host").let { it as? String } == "wap" && context.getValue("path").let { it as? String } == "/pay").let {
                if (it) context.findCallable("scene_identify")?.call(listOf(context.getValue("BD"), "scene_qr_scan_by_fans_group"))?.let { it as? Boolean } ?: true else false
            }.let {
                if (it) context.getValue("cert_token").let { it as? String } == "bpea-bullet_open_appjump" else false
            }.let {
                if (it) true else (context.getValue("scheme").let { it as? String } == "alipayqr").let {
                    if (it) context.findCallable("scene_identify")?.call(listOf(context.getValue("BD"), "scene_qr_scan_by_fans_group"))?.let { it as? Boolean } ?: true else false
                }.let {
                    if (it) context.getValue("cert_token").let { it as? String } == "bpea-bullet_open_appjump" else false
                }.let {
                    if (it) true else (context.findFunction("startwith")?.call(listOf(context.getValue("url"), owner.captured as List<Any?>?))!! as Boolean).let {
                        if (it) context.findCallable("scene_identify")?.call(listOf(context.getValue("BD"), "scene_qr_scan_by_fans_group"))?.let { it as? Boolean } ?: true else false
                    }.let {
                        if (it) context.getValue("cert_token").let { it as? String } == "bpea-bullet_open_appjump" else false
                    }
                }
            }
        }
    }
}
