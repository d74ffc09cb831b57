/*
 * Holds one-argument callbacks that all share a single captured value, l0, and each static
 * invoke$N takes the callback instance plus the argument o and casts both to the types it expects.
 * Most are rule predicates: they treat o as a RuleContext, look up a named function such as
 * startwith, endwith, contains or isIntersect, and apply it to one context value and the list held
 * in l0. The others fill log or event builders, forward container progress to a fragment or wait
 * task, filter intents by package, pack traced methods into longs, or write a trigger-strategy
 * check into a shared BooleanRef. The caller chooses the method and must pass an instance whose l0
 * has the type that method casts to, or a ClassCastException follows.
 */
package kotlin.jvm.internal

import X.CombineLogManager
import X.ContainerEnvResult
import X.ContainerLog
import X.ContainerModule
import X.FeedContextHolder
import X.FeedStrategyPrefs
import X.HostApp
import X.IntentTargets
import X.RequestResult
import X.RuleContext
import X.RuleEvaluationResult
import X.StubFunctionCommand
import X.TracedMethod
import X.TriggerStrategy
import android.content.Context
import android.content.Intent
import com.bytedance.bdp.appbase.base.event.BdpAppEvent
import com.bytedance.express.util.LogUtil
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.timon_monitor_impl.combine_log.CombineLogSyncLifecycleService
import com.bytedance.ug.sdk.luckycat.impl.lynx.LuckyCatLynxFragment
import com.bytedance.ug.sdk.luckycat.impl.lynx.queue.CatEnvWaitTask
import com.ss.android.ugc.aweme.utils.DateUtils
import java.util.Calendar

/**
 * Carries the single captured value that every method below reads; there is no per-method state
 * beyond l0.
 */
open class ALambdaS241S0100000_6 : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Starts null and is cast on each read, so it must be set before any call; depending on the
     * method it is a List, StubFunctionCommand, Context, MutableList,
     * CombineLogSyncLifecycleService, LuckyCatLynxFragment, RequestResult, BdpAppEvent.Builder,
     * Ref.BooleanRef, CatEnvWaitTask, RuleEvaluationResult or Throwable.
     */
    @JvmField
    var l0: Any? = null

    companion object {
        @JvmStatic
        fun `invoke$188`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            // Pattern shared by the lookup predicates: if the named function is not registered in
            // the context the result is null, otherwise it is whatever that function returns for
            // the argument list [context value, l0 list].
            val context = o as RuleContext
            val function = context.findFunction("startwith")
            if (function != null) {
                return function.execute(listOf(context.getValue("url"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$193`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            // The !! throws NullPointerException when l0 is null, whereas the lookup predicates
            // pass a null list on to the function.
            val list = (lambda.l0 as List<*>?)!!
            val lowcase = context.findValueFunction("lowcase")
            // The list is matched against lowcase's output rather than the raw tag; if lowcase is
            // not registered the safe call yields null, so the result is true only when the list
            // itself holds null.
            return list.contains(lowcase?.execute(listOf(context.getValue("hybrid_biz_tag"))))
        }

        @JvmStatic
        fun `invoke$194`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                // Same isIntersect shape as invoke$66 and invoke$207, differing only in which
                // method name the caller selects.
                return function.execute(listOf(context.getValue("entry_datatypes"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$195`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            // Unlike its siblings this one does not return null on a missing function.
            val result: Any? = if (function != null) {
                function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            } else {
                null
            }
            // A missing isIntersect function or a null result from it both end in
            // NullPointerException here.
            return result!!
        }

        @JvmStatic
        fun `invoke$199`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("native_scene_list"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$200`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            var matched = false
            // The as? cast turns a non-String cert_token into null, and the elvis turns that into
            // an empty string, so such a value fails the comparison and the result stays false.
            val certToken = context.getValue("cert_token") as? String
            if ((certToken ?: "") == "bpea_appjump_search_synthesis") {
                // l0 is read only once the token matches, so a null l0 throws only on that path;
                // the method always returns a Boolean, never null.
                val list = (lambda.l0 as List<*>?)!!
                if (list.contains(context.getValue("Biztoken_type"))) {
                    matched = true
                }
            }
            return matched
        }

        @JvmStatic
        fun `invoke$202`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$205`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            // Uses contains over native_url_query; a missing function gives null, not false.
            val function = context.findFunction("contains")
            if (function != null) {
                return function.execute(listOf(context.getValue("native_url_query"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$207`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("entry_datatypes"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$208`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$209`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$210`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("contains")
            if (function != null) {
                // Same contains lookup as invoke$205, applied to the path value.
                return function.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$212`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$213`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("contains")
            if (function != null) {
                return function.execute(listOf(context.getValue("host"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$215`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val list = (lambda.l0 as List<*>?)!!
            val lowcase = context.findValueFunction("lowcase")
            // Negated membership: true when the list lacks lowcase's output; with lowcase
            // unregistered it is true unless the list contains null.
            return !list.contains(lowcase?.execute(listOf(context.getValue("hybrid_url_scheme"))))
        }

        @JvmStatic
        fun `invoke$216`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            // Applies endwith to the path value; null when that function is not registered.
            val function = context.findFunction("endwith")
            if (function != null) {
                return function.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$217`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("entry_datatypes"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$220`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("startwith")
            if (function != null) {
                // Applies startwith to the host value rather than the url used by invoke$188.
                return function.execute(listOf(context.getValue("host"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$222`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            var matched = false
            // Same guard pattern as invoke$200: a non-String or absent suffixDomain never matches,
            // and bizid is checked against l0 only after the domain matches.
            val suffixDomain = context.getValue("suffixDomain") as? String
            if ((suffixDomain ?: "") == ".links.example") {
                val list = (lambda.l0 as List<*>?)!!
                if (list.contains(context.getValue("bizid"))) {
                    matched = true
                }
            }
            return matched
        }

        @JvmStatic
        fun `invoke$228`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val builder = o as LogUtil.ALogBuilder
            builder.tag("Execute")
            // l0 is cast to StubFunctionCommand twice, once for the name and once for the count;
            // the built text becomes the builder's message under the Execute tag.
            builder.message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("execute stubFunctionCommand functionName = ").append((lambda.l0 as StubFunctionCommand).functionName)
                    .append(" argsCount = ").append((lambda.l0 as StubFunctionCommand).argsCount))
            // Returning Unit keeps the Function1<Any?, Any?> shape even though only the builder is
            // changed.
            return Unit
        }

        @JvmStatic
        fun `invoke$229`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val builder = o as LogUtil.ALogBuilder
            builder.tag("Execute")
            // Same Execute tag as invoke$228, but the message carries only the function name.
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append("unregistered function = ")
                    .append((lambda.l0 as StubFunctionCommand).functionName))
            return Unit
        }

        @JvmStatic
        fun `invoke$230`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val intent = o as Intent
            // l0 supplies the Context used to resolve which package the intent targets.
            val target = IntentTargets.getTargetPackage(lambda.l0 as Context, intent)
            // Only intents that resolve outside the host app are kept
            if (target != HostApp.getPackageName()) {
                // The pair is (target package, intent); a null target differs from the host
                // package name, so it is kept as a pair with a null first element.
                return target to intent
            }
            return null
        }

        @JvmStatic
        fun `invoke$26`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val method = o as TracedMethod
            // Appends the id on every call, so repeated records leave duplicates in the list.
            // Packing example: hashCode 0x12 and id -1 give 0x00000012_00000000 or
            // 0x00000000_FFFFFFFF = 0x00000012FFFFFFFF; the mask stops a negative id's sign
            // extension from overwriting the high half.
            @Suppress("UNCHECKED_CAST")
            (lambda.l0 as MutableList<Any?>).add(method.id)
            // High 32 bits: hash of the record, low 32 bits: its id
            return (method.hashCode().toLong() shl 32) or (method.id.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun `invoke$27`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val background = o as Boolean
            // app_status is refreshed on every transition, before any sync or flag check.
            CombineLogManager.setCommonParam("app_status", if (background) "background" else "foreground")
            if (background) {
                // Going to the background triggers a sync tagged enterBackground and leaves the
                // hot-launch flag untouched.
                CombineLogManager.syncLogs("enterBackground")
            } else if (!(lambda.l0 as CombineLogSyncLifecycleService).hotLaunchReported) {
                (lambda.l0 as CombineLogSyncLifecycleService).hotLaunchReported = true
                CombineLogManager.setCommonParam("is_hot_launch", "1")
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$35`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val envResult = o as ContainerEnvResult
            ContainerLog.log("LuckycatContainer", "\u5bbf\u4e3b\u521d\u59cb\u5316\u5bb9\u5668\u73af\u5883\u7ed3\u675f")
            // Messages with code 1 are cleared from the fragment's handler before the follow-up
            // task carrying the environment result is posted.
            QmiHandler.removeMessages2((lambda.l0 as LuckyCatLynxFragment).handler, 1)
            val fragment = lambda.l0 as LuckyCatLynxFragment
            fragment.postTask(ALambdaS176S0200000_6(fragment, envResult, 48))
            return Unit
        }

        @JvmStatic
        fun `invoke$38`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val module = o as ContainerModule
            ContainerLog.log("LuckycatContainer",
                    StringBuilderCache.release(StringBuilderCache.get().append(module.moduleName()).append(" is ready")))
            val fragment = lambda.l0 as LuckyCatLynxFragment
            fragment.postTask(ALambdaS219S0100000_6(fragment, 251))
            return Unit
        }

        @JvmStatic
        fun `invoke$40`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val builder = o as BdpAppEvent.Builder
            // Copies the three request fields onto the event, re-casting l0 for each read.
            builder.kv("request_result", (lambda.l0 as RequestResult).result)
            builder.kv("request_result_code", (lambda.l0 as RequestResult).resultCode)
            builder.kv("request_result_sub_code", (lambda.l0 as RequestResult).resultSubCode)
            return Unit
        }

        @JvmStatic
        fun `invoke$41`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val strategy = o as TriggerStrategy
            // Feed count and draw order are read from FeedContextHolder at call time and added
            // only when the strategy asks for feed info.
            if (strategy.reportFeedInfo) {
                (lambda.l0 as BdpAppEvent.Builder).kv("feed_count", FeedContextHolder.feedCount)
                (lambda.l0 as BdpAppEvent.Builder).kv("draw_order", FeedContextHolder.drawOrder)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$42`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val strategy = o as TriggerStrategy
            if (strategy.dislikeCondition.countEnabled) {
                val result = lambda.l0 as Ref.BooleanRef
                // Written only when the count check is enabled; otherwise the BooleanRef keeps any
                // earlier value. Example: stored count 3 with threshold 3 gives true, 2 gives
                // false; the default passed to get is 0.
                result.element = (FeedStrategyPrefs.get("key_dislike_count", 0) as Number).toInt() >= strategy.dislikeCondition.countThreshold
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$44`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val strategy = o as TriggerStrategy
            if (strategy.timeCondition.enabled) {
                // Uses the device's current hour in 24-hour form from the default Calendar.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val result = lambda.l0 as Ref.BooleanRef
                val timeCondition = strategy.timeCondition
                // Half-open window: with startHour 9 and endHour 18, hour 17 matches and 18 does
                // not; if startHour is not below endHour no hour can match.
                result.element = timeCondition.startHour <= hour && hour < timeCondition.endHour
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$46`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val strategy = o as TriggerStrategy
            if (strategy.dislikeCondition.yesterdayEnabled) {
                val result = lambda.l0 as Ref.BooleanRef
                // The stored value is read as a Long and handed to DateUtils.isYesterday; a
                // disabled check leaves the BooleanRef as it was.
                result.element = DateUtils.isYesterday((FeedStrategyPrefs.get("key_yesterday_dislike", 0L) as Number).toLong())
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$47`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val strategy = o as TriggerStrategy
            if (strategy.skipCondition.yesterdayEnabled) {
                val result = lambda.l0 as Ref.BooleanRef
                // Same as the dislike check above but keyed on the stored skip value and the skip
                // condition's flag.
                result.element = DateUtils.isYesterday((FeedStrategyPrefs.get("key_yesterday_skip", 0L) as Number).toLong())
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$59`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            // Identical to invoke$26: records the id into the list in l0 and returns hash and id
            // packed into one long.
            val method = o as TracedMethod
            @Suppress("UNCHECKED_CAST")
            (lambda.l0 as MutableList<Any?>).add(method.id)
            // High 32 bits: hash of the record, low 32 bits: its id
            return (method.hashCode().toLong() shl 32) or (method.id.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun `invoke$6`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            // The progress value is logged through the wait task before being forwarded.
            val progress = (o as Number).toInt()
            (lambda.l0 as CatEnvWaitTask)
                    .log(StringBuilderCache.release(StringBuilderCache.get().append("progress : ").append(progress)))
            val listener = (lambda.l0 as CatEnvWaitTask).progressListener
            // The listener is read after logging and may be null, in which case progress is only
            // logged.
            listener?.invoke(progress)
            return Unit
        }

        @JvmStatic
        fun `invoke$61`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val builder = o as LogUtil.ALogBuilder
            // The message embeds the builder's own class simple name and the evaluation result's
            // string form; unlike invoke$228 no tag is set.
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append('[')
                    .append(builder.javaClass.simpleName).append("]  msg:strategyMapRulesResult:")
                    .append(lambda.l0 as RuleEvaluationResult))
            return Unit
        }

        @JvmStatic
        fun `invoke$62`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val builder = o as LogUtil.ALogBuilder
            builder.message = StringBuilderCache.release(StringBuilderCache.get().append('[')
                    .append(builder.javaClass.simpleName).append("]code:305  msg:")
                    .append((lambda.l0 as Throwable).localizedMessage))
            // The Throwable in l0 is attached to the builder as well as having its localized
            // message placed in the text.
            builder.throwable = lambda.l0 as Throwable
            return Unit
        }

        @JvmStatic
        fun `invoke$64`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            // Same isIntersect lookup over data_types as invoke$202; null when the function is
            // absent.
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$66`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("entry_datatypes"), lambda.l0 as List<*>?))
            }
            return null
        }

        @JvmStatic
        fun `invoke$67`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }

        /**
         * Last of the data_types isIntersect predicates; it behaves the same as invoke$64 and
         * invoke$67.
         */
        @JvmStatic
        fun `invoke$68`(lambda: ALambdaS241S0100000_6, o: Any?): Any? {
            val context = o as RuleContext
            val function = context.findFunction("isIntersect")
            if (function != null) {
                return function.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
            }
            return null
        }
    }
}
