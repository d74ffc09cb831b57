/*
 * Holds the bodies of suspend lambdas that capture a single value, each written as a static
 * function on one shared class. A caller creates the lambda through the no-argument constructor,
 * stores the captured object in capturedValue, and later passes the lambda to one of the companion
 * functions. That function casts capturedValue to the type it expects and either acts on it or
 * returns a value. Because the field is untyped, pairing the lambda with the wrong function fails
 * only at run time, inside the cast.
 */
package kotlin.coroutines.jvm.internal

import androidx.fragment.app.FragmentActivity
import com.bytedance.kmp.launcher.opt.PreWarmVM
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.vm.SkyLightOftenWatchViewModel
import com.bytedance.locallife.groupon.service.HostGrouponDependentService
import com.bytedance.ttcjpaysdk.code.fkm.nfc.view.NfcPayActivity
import com.bytedance.ttcjpaysdk.code.fkm.nfc.viewmodel.NfcPayViewModel
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.bizmodule.guide.recommend.component.RecommendFeedButtonComponentFactory
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams
import com.ss.android.ugc.aweme.main.base.IScrollSwitchAbility
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import shared.AppLifecycleState
import shared.AwemeChecker
import shared.Callback2
import shared.ConfigManager3
import shared.ContainerHolder
import shared.EventParamsUtils
import shared.FilterState
import shared.ModelEvent
import shared.ModelEventHandler
import shared.NfcHideAction
import shared.NfcShowAction
import shared.PageState
import shared.ShareConfig
import shared.ShareEvent
import shared.ViewUtils2

// Bodies run when the suspended lambda resumes; each one works on the value held in capturedValue.
open class CapturedValueSuspendLambda private constructor(arity: Int) : SuspendLambda(arity), Function2<Any?, Any?, Any?> {
    /**
     * Fixes the arity at 2, matching the two-argument Function2 the class implements; the private
     * primary constructor keeps callers from choosing any other arity.
     */
    constructor() : this(2)

    /**
     * As a plain public field, this is written directly by whoever builds the lambda, and it must
     * be set before any companion function runs. It starts as null; only the functions that cast
     * to a nullable type or compare by identity tolerate that.
     */
    @JvmField
    var capturedValue: Any? = null

    /**
     * Every function here takes the same pair of arguments and never reads result, so all of them
     * can be called the same way. Each returns Unit, null, or a computed value, and the caller
     * decides what to do with it.
     */
    companion object {
        /**
         * Returns null when no callback was captured and Unit after running one, so the caller can
         * tell whether anything ran. A captured lambda returning 5 still yields Unit here.
         */
        @JvmStatic fun runOptionalCallback(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val callback = lambda.capturedValue as Function0<*>? ?: return null; callback.invoke(); return Unit }
        /**
         * The flag is written before the mutex is released, so whoever takes the lock next sees
         * firstReady already true.
         */
        @JvmStatic fun markFirstCallbackDone(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val callback = lambda.capturedValue as Callback2; callback.firstReady = true; callback.mutex.unlock(); return Unit }
        /**
         * This mirrors the function above for the second flag. Each function sets only its own
         * flag, so a waiter needs both calls before both flags are true.
         */
        @JvmStatic fun markSecondCallbackDone(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val callback = lambda.capturedValue as Callback2; callback.secondReady = true; callback.mutex.unlock(); return Unit }
        /**
         * Reads through two levels: capturedValue must itself be an EventParamsSuspendLambda, and
         * its capturedFirst must be a non-null Map, otherwise a cast throws.
         */
        @JvmStatic fun applyCapturedFirstMap(lambda: CapturedValueSuspendLambda, result: Any?): Any? { EventParamsUtils.applyParams((lambda.capturedValue as EventParamsSuspendLambda).capturedFirst as Map<*, *>, false); return Unit }
        /**
         * Unlike runOptionalCallback, this passes the callback's own return value through. A
         * callback returning 5 yields 5, and a missing callback yields null.
         */
        @JvmStatic fun invokeOptionalCallbackResult(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return (lambda.capturedValue as Function0<*>?)?.invoke() }
        @JvmStatic fun emitPreWarmEvent(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val element = (lambda.capturedValue as Ref.ObjectRef<*>).element as PreWarmVM; CheckNpeV2.throwNpe1("", 0); element.events.tryEmit(""); return Unit }
        /**
         * If the activity has no view model yet, nothing is sent and the function still returns
         * Unit.
         */
        @JvmStatic fun showNfcPayAction(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val viewModel: NfcPayViewModel? = (lambda.capturedValue as NfcPayActivity).viewModel; viewModel?.sendAction(NfcShowAction.INSTANCE); return Unit }
        @JvmStatic fun hideNfcPayAction(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val viewModel: NfcPayViewModel? = (lambda.capturedValue as NfcPayActivity).viewModel; viewModel?.sendAction(NfcHideAction.INSTANCE); return Unit }
        /**
         * Stores the current wall-clock time in milliseconds under the factory's key, so each call
         * overwrites the time recorded for that key.
         */
        @JvmStatic fun updateRecommendFeedTime(lambda: CapturedValueSuspendLambda, result: Any?): Any? { HostGrouponDependentService.instance.recordTime((lambda.capturedValue as RecommendFeedButtonComponentFactory).key, System.currentTimeMillis()); return Unit }
        /**
         * Returns the checker's answer directly as the lambda result rather than Unit.
         */
        @JvmStatic fun checkAwemeIsEligible(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return AwemeChecker.isEligible(lambda.capturedValue as Aweme) }
        @JvmStatic fun notifySwitchOff(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as ModelEventHandler).onEvent(ModelEvent("notice switch set off", 9), false); return Unit }
        /**
         * Builds a new state from the captured one, passing the state's own selectedItems back in.
         * The clear variants below pass an empty set instead.
         */
        @JvmStatic fun copyFilterState(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val state = lambda.capturedValue as FilterState; return FilterState.copyWith(state, null, null, state.selectedItems, 3) }
        @JvmStatic fun clearFilterStateA(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return FilterState.copyWith(lambda.capturedValue as FilterState, null, null, emptySet(), 3) }
        /**
         * Invokes the captured three-argument function with -1 as the first argument and null for
         * the other two.
         */
        @JvmStatic fun notifyMinusOne(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function3<Any?, Any?, Any?, *>).invoke(-1, null, null); return Unit }
        @JvmStatic fun clearFilterStateB(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return FilterState.copyWith(lambda.capturedValue as FilterState, null, null, emptySet(), 3) }
        @JvmStatic fun dispatchFalseA(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function1<Any?, *>).invoke(false); return Unit }
        @JvmStatic fun dispatchFalseB(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function1<Any?, *>).invoke(false); return Unit }
        /**
         * Returns whatever ViewUtils2.checkFile reports for the captured File, so the result type
         * is set by that call.
         */
        @JvmStatic fun checkFileDeleted(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return ViewUtils2.checkFile(lambda.capturedValue as File) }
        @JvmStatic fun runOptionalCallbackA(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function0<*>?)?.invoke(); return Unit }
        @JvmStatic fun runOptionalCallbackB(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function0<*>?)?.invoke(); return Unit }
        @JvmStatic fun reloadContainerConfig(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val lazy = ConfigManager3.lazyInstance; ConfigManager3.reloadConfig((lambda.capturedValue as ContainerHolder).containerConfig, null); return Unit }
        /**
         * Passes emptySet for both set arguments, with mode 1 rather than 3 as in the functions
         * above.
         */
        @JvmStatic fun copyFilterStateWithSet(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val state = lambda.capturedValue as FilterState; val set: Set<*> = emptySet<Any?>(); return FilterState.copyWith(state, null, emptySet<Any?>(), set, 1) }
        @JvmStatic fun dispatchNull(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function1<Any?, *>).invoke(null); return Unit }
        /**
         * Compares by identity, so only the ShutDown instance itself matches; a null or any other
         * value gives false.
         */
        @JvmStatic fun isShutDown(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return lambda.capturedValue === AppLifecycleState.ShutDown }
        @JvmStatic fun dispatchTrueA(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function1<Any?, *>).invoke(true); return Unit }
        @JvmStatic fun dispatchFalseC(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function1<Any?, *>).invoke(false); return Unit }
        /**
         * The captured map becomes the event's parameters unchanged. A null map fails the non-null
         * cast before anything is logged.
         */
        @JvmStatic fun logMessageSettingA(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        /**
         * Returns a new FluxBusinessParams with the flag set to true; copyFluxParamsFalse is the
         * same call with false.
         */
        @JvmStatic fun copyFluxParamsTrue(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return FluxBusinessParams.copyWith(lambda.capturedValue as FluxBusinessParams, null, true, 15) }
        @JvmStatic fun logMessageSettingB(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingC(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingD(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingE(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingF(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingG(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingH(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingI(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun logMessageSettingJ(lambda: CapturedValueSuspendLambda, result: Any?): Any? { MobClickHelper.logEvent("enter_message_setting", lambda.capturedValue as Map<*, *>, null); return Unit }
        @JvmStatic fun runOptionalCallbackC(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as Function0<*>?)?.invoke(); return Unit }
        @JvmStatic fun copyFluxParamsFalse(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return FluxBusinessParams.copyWith(lambda.capturedValue as FluxBusinessParams, null, false, 15) }
        /**
         * Returns null when the activity has no IScrollSwitchAbility registered, and Unit only
         * after performSwitch has run.
         */
        @JvmStatic fun scrollSwitchAbilityGo(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val ability = AbilityManager.get(IScrollSwitchAbility::class.java, lambda.capturedValue as FragmentActivity) ?: return null; ability.performSwitch(); return Unit }
        /**
         * This is the negated identity check: null or any state other than START gives true.
         */
        @JvmStatic fun isNotStart(lambda: CapturedValueSuspendLambda, result: Any?): Any? { return lambda.capturedValue !== PageState.START }
        /**
         * Safe calls mean stop runs only when both the playback holder and its controller exist;
         * otherwise this quietly returns Unit.
         */
        @JvmStatic fun stopPlaybackController(lambda: CapturedValueSuspendLambda, result: Any?): Any? { (lambda.capturedValue as SkyLightOftenWatchViewModel).uiState().playbackHolder?.controller?.stop(); return Unit }
        /**
         * Encodes with the default Json configuration and returns the JSON string as the lambda
         * result. A serialization failure propagates to the caller.
         */
        @JvmStatic fun encodeShareConfig(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val json = Json.Default; val value = lambda.capturedValue as ShareConfig; return json.encodeToString(ShareConfig.serializer(), value) }
        @JvmStatic fun encodeShareEvent(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val json = Json.Default; val value = lambda.capturedValue as ShareEvent; return json.encodeToString(ShareEvent.serializer(), value) }
        @JvmStatic fun encodeShareConfigB(lambda: CapturedValueSuspendLambda, result: Any?): Any? { val json = Json.Default; val value = lambda.capturedValue as ShareConfig; return json.encodeToString(ShareConfig.serializer(), value) }
    }
}
