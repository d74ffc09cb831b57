/*
 * Keeps one captured value in l0 and a companion of static bodies, each of which casts that value
 * to the type it expects and acts on it once. The actions are running a no-argument or Boolean
 * callback, calling a method on a view model or component, handing a JSONObject to JsonDispatcher,
 * logging, showing a toast, reporting an event, emitting a click event, or marking a Callback2
 * finished and unlocking its mutex. Every body receives the instance as s and reads nothing but
 * s.l0, so l0 must be set before a body is called. Most bodies return Unit, and the few that pass
 * back a result are noted below.
 */
package kotlin.coroutines.jvm.internal

import android.content.Context
import com.bytedance.caijing.sdk.biz.outerpay.DyOuterPayCoreComponent
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.kmp.live.ug.livetab.skylight.toparea.SkyLightTopAreaViewModel
import com.bytedance.kmp.log.KmpLogger
import com.ss.android.ugc.aweme.base.utils.ResUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.cocreate.GetCoCreatorViewModel
import com.ss.android.ugc.aweme.flux.core.data.FluxComponentDataAction
import com.ss.android.ugc.aweme.legoImp.task.CoroutineOptTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject
import shared.CapturedActionHolder
import shared.Callback2
import shared.ClickEvent
import shared.ClickEventBus
import shared.ClickOperationEvent
import shared.ForceLoginHolder
import shared.JsonDispatcher

/**
 * Merged suspend lambdas; `$t` selects the body and each body works on the
 * value captured in [l0].
 */
class ASLambdaS195S0100000_1(continuation: Continuation<Any?>?, @JvmField val `$t`: Int) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Starts as null and is the only state the bodies read. A body that casts to a non-null type
     * throws when l0 is null, and any body throws ClassCastException when l0 holds an object of
     * another type. The value stored here must therefore match the body that will run.
     */
    @JvmField
    var l0: Any? = null

    /**
     * Every body takes a second parameter o but none reads it, so a body's outcome depends only on
     * s.l0 and the objects it reaches.
     */
    companion object {
        @JvmStatic
        fun `invokeSuspend$1`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            // Unit is returned whatever the callback returns. Compare invokeSuspend$134 and
            // invokeSuspend$137, which pass the callback's result back.
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$105`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as IPoiLynxKitDelegate).destroy()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$106`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            s.l0 as ForceLoginHolder
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$108`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$109`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$113`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$116`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$119`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        /**
         * Only sets the ready flag on the captured GetCoCreatorViewModel. Loading its co-creators
         * is a separate body, invokeSuspend$28.
         */
        @JvmStatic
        fun `invokeSuspend$123`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as GetCoCreatorViewModel).ready = true
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$133`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as SkyLightTopAreaViewModel).refresh()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$134`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Unlike most bodies here, this passes the callback's own return value back as the
            // result, so a caller reading it gets whatever the Function0 produced.
            return (s.l0 as Function0<*>).invoke()
        }

        @JvmStatic
        fun `invokeSuspend$135`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as DyOuterPayCoreComponent).start()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$136`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$137`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            return (s.l0 as Function0<*>).invoke()
        }

        @JvmStatic
        fun `invokeSuspend$14`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$16`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$19`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$2`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$20`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$28`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as GetCoCreatorViewModel).loadCoCreators()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$32`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Hands back the captured FluxComponentDataAction itself without acting on it. The
            // nullable cast means a null l0 is returned as null instead of throwing.
            return s.l0 as FluxComponentDataAction?
        }

        @JvmStatic
        fun `invokeSuspend$44`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // The cast is the only step before the String result, so a value of another type
            // throws before anything is returned.
            s.l0 as CoroutineOptTask
            return ""
        }

        @JvmStatic
        fun `invokeSuspend$50`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Passes the captured JSONObject to JsonDispatcher.consumeJson. The nullable cast lets
            // a null l0 reach that call rather than failing here.
            JsonDispatcher.consumeJson(s.l0 as JSONObject?)
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$51`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Has the same shape as invokeSuspend$50 but calls storeJson, so which of the two
            // bodies runs decides whether the JSON is consumed or stored.
            JsonDispatcher.storeJson(s.l0 as JSONObject?)
            return Unit
        }

        /**
         * Works like the Function0 bodies but runs a Runnable, so l0 must hold a Runnable rather
         * than a Kotlin function.
         */
        @JvmStatic
        fun `invokeSuspend$54`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Runnable).run()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$67`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$68`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$72`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$73`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$74`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$98`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function0<*>).invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$10`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // A null l0 is allowed here. The body returns null when there is no callback and Unit
            // after running one, so a caller can tell the two cases apart by the result.
            val callback = s.l0 as Function0<*>?
            if (callback != null) {
                callback.invoke()
                return Unit
            }
            return null
        }

        /**
         * Runs the captured Boolean callback with false. invokeSuspend$110 is the same body called
         * with true.
         */
        @JvmStatic
        fun `invokeSuspend$100`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function1<Boolean, Any?>).invoke(false)
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$101`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Null is also allowed here, but unlike invokeSuspend$10 the result is Unit whether or
            // not a callback ran.
            val callback = s.l0 as Function0<*>?
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$102`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Function0<*>?
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$103`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Function0<*>?
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$104`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Function0<*>?
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$107`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Logs under the tag LiveTabOperationPage. A null holder is logged as the text null,
            // because toString on a nullable receiver does not throw.
            KmpLogger.d("LiveTabOperationPage", (s.l0 as CapturedActionHolder?).toString())
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$11`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Function0<*>?
            if (callback != null) {
                callback.invoke()
                return Unit
            }
            return null
        }

        @JvmStatic
        fun `invokeSuspend$110`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            (s.l0 as Function1<Boolean, Any?>).invoke(true)
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$111`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Shows a neutral toast using a string resource looked up by its numeric id. The
            // Context is passed on exactly as cast, so it may be null.
            DmtToast.makeNeutralToast(s.l0 as Context?, ResUtils.getString(2131840988)).show()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$112`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Reports the livesdk_feed_refresh event with the captured map as its parameters, and
            // that map may be null.
            MobClickHelper.onEventV3("livesdk_feed_refresh", s.l0 as Map<String, String>?)
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$12`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Function0<*>?
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$120`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val flow: MutableSharedFlow<ClickEvent> = ClickEventBus.events
            // Returns the Boolean from tryEmit. It is true when the shared flow accepted the event
            // and false when delivery would have needed to suspend, for example when the buffer is
            // full.
            return ClickEventBus.events.tryEmit(s.l0 as ClickOperationEvent?)
        }

        @JvmStatic
        fun `invokeSuspend$124`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Callback2
            // The flag is written before the mutex is unlocked, so whoever acquires the mutex next
            // already finds failed set.
            callback.failed = true
            callback.mutex.unlock()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$125`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Callback2
            // Follows the same order as invokeSuspend$124 but sets completed instead of failed.
            // invokeSuspend$126, $128 and $129 repeat this body, and $127 repeats the failed one.
            callback.completed = true
            callback.mutex.unlock()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$126`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Callback2
            callback.completed = true
            callback.mutex.unlock()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$127`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Callback2
            callback.failed = true
            callback.mutex.unlock()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$128`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            val callback = s.l0 as Callback2
            callback.completed = true
            callback.mutex.unlock()
            return Unit
        }

        @JvmStatic
        fun `invokeSuspend$129`(s: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Each Callback2 body sets exactly one of completed or failed and never clears the
            // other. If both kinds run on the same Callback2, it ends with both flags true.
            val callback = s.l0 as Callback2
            callback.completed = true
            callback.mutex.unlock()
            return Unit
        }
    }
}
