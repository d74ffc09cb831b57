/*
 * Wires a presenter to the danmaku data, event, refresh and global LiveData sources and, depending
 * on flags and on smartSwitchEnabled, to either a config event flow or the holder's switchState.
 * create copies the captured fields into a fresh instance, invoke runs that instance, and
 * invokeSuspend dispatches on caseIndex to one of two straight-line bodies. Neither body suspends,
 * so a run registers every observer in one pass and returns Unit. Each field holds a different
 * type per case: case 0 reads module as DanmakuModule and config as Holder, while case 1 reads
 * module as EventDispatcher and config as DanmakuModule.
 */
package kotlin.coroutines.jvm.internal

import X.DanmakuFeatureFlag
import X.SmartSwitchFlag
import X.ExtraFeatureFlag
import X.Holder
import X.EventDispatcher
import X.AppLogConfig
import X.DDanmakuEventObserver
import X.PresenterEventObserver
import X.PresenterSmartObserver
import X.DDanmakuSmartObserver
import X.PresenterRefreshObserver
import X.DDanmakuRefreshObserver
import X.CoroutineScopeProvider
import X.DDanmakuFlowWrapper
import X.PresenterFlowWrapper
import X.PresenterDataObserver
import X.DDanmakuDataObserver
import X.DDanmakuMainObserver
import X.PresenterMainObserver
import X.DanmakuDataHolder
import X.GlobalDataHolder

import androidx.lifecycle.flowWithLifecycle

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuRefreshAbility
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuVM
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

// One suspend body shared by two presenters; caseIndex 0 drives DDanmakuPresenter, 1 drives Presenter.
class DanmakuSmartSwitchLambda(
    var presenter: Any?,
    var smartSwitchEnabled: Boolean,
    var module: Any?,
    var config: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance carrying the same captured fields, so each invocation runs on its own
     * continuation; any caseIndex other than 0 or 1 defers to the base class.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return when (caseIndex) {
            // The casts run here, so a field of the wrong type fails with ClassCastException at
            // creation rather than midway through registration.
            0 -> (DanmakuSmartSwitchLambda(presenter as DanmakuModule.DDanmakuPresenter, smartSwitchEnabled, module as DanmakuModule, config as Holder, completion as kotlin.coroutines.Continuation<Any?>, 0)) as kotlin.coroutines.Continuation<kotlin.Unit>
            1 -> (DanmakuSmartSwitchLambda(presenter as DanmakuModule.Presenter, smartSwitchEnabled, module as EventDispatcher, config as DanmakuModule, completion as kotlin.coroutines.Continuation<Any?>, 1)) as kotlin.coroutines.Continuation<kotlin.Unit>
            else -> super.create(value, completion)
        }
    }

    /**
     * p1 only reaches create; the body never reads it or the result passed to invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0, 1 -> (create(p1, p2 as kotlin.coroutines.Continuation<kotlin.Unit>) as DanmakuSmartSwitchLambda).invokeSuspend(Result.success(kotlin.Unit))
            else -> null
        }
    }

    /**
     * The result argument is ignored because neither case has a suspension point to resume from.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> invokeSuspendCase0()
            1 -> invokeSuspendCase1()
            else -> throw AbstractMethodError()
        }
    }

    /**
     * Registers data and event observers against the fragment and the refresh observer against the
     * context's lifecycle owner, then takes exactly one of the flow path or the switchState path
     * before the global observer.
     */
    private fun invokeSuspendCase0(): Any {
        val presenter = this.presenter as DanmakuModule.DDanmakuPresenter
        val vm = androidx.lifecycle.ViewModelProviders.of(presenter.getFragment()).get(DanmakuVM::class.java)
        vm.danmakuData.observe(presenter.getFragment(), DDanmakuDataObserver(presenter))
        vm.danmakuEvent.observe(presenter.getFragment(), DDanmakuEventObserver(presenter, config as Holder))
        DanmakuRefreshAbility.refreshEvent.observe(presenter.qContext.lifecycleOwner(), DDanmakuRefreshObserver(presenter), false)
        val sEnable = smartSwitchEnabled
        if (sEnable) {
            // The flow path needs either the smart-switch flag or the feature flag; any null
            // parser, flow or wrapper along the chain skips it quietly.
            if (SmartSwitchFlag.isSmartSwitchOn() || DanmakuFeatureFlag.isFeatureOn()) {
                val parser = presenter.configListParser
                if (parser != null) {
                    val flow = parser.eventFlow()
                    if (flow != null) {
                        val ctx = presenter.getFragment().lifecycle
                        // flowWithLifecycle emits only while the fragment is at least STARTED and
                        // cancels the upstream below that, restarting it on return.
                        val flow2 = flow.flowWithLifecycle(ctx)
                        if (flow2 != null) {
                            val flow3 = DDanmakuFlowWrapper(flow2)
                            // Repeated equal values are dropped, so the first value seen is the
                            // first distinct one and later steps fire only on real changes.
                            val LOOPPlayer = flow3.distinctUntilChanged()
                            if (LOOPPlayer != null) {
                                // take(1) handles the initial value with its own step and then
                                // completes.
                                val flow4 = LOOPPlayer.take(1).onEach(SmartSwitchStep(null, 5))
                                // The changes after the first value get a separate presenter step;
                                // this chain is not launched directly.
                                val flow5 = LOOPPlayer.drop(1).onEach(PresenterStep(presenter, null, 9))
                                // Completion of the take(1) chain is the hook that is handed
                                // flow5, the chain of later changes.
                                val flow8 = flow4.onCompletion(CompletionStep(flow5, null, 1))
                                if (flow8 != null) {
                                    val flow9 = flow8.onEach(SmartSwitchStep(null, 6))
                                    if (flow9 != null) {
                                        // Nothing upstream runs until launchIn starts collection
                                        // in the scope obtained for the presenter's context.
                                        flow9.launchIn(CoroutineScopeProvider.scopeOf(presenter.qContext))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // In case 0 this path depends only on the smart-switch flag, unlike case 1, which also
            // accepts the feature and extra flags.
            if (SmartSwitchFlag.isSmartSwitchOn()) {
                // Logging happens only when the configured level is 4 or lower and a sink is set.
                if (AppLogConfig.logLevel <= 4) {
                    val logSink = AppLogConfig.logSink
                    if (logSink != null) {
                        logSink.log("dmlog", "observe smart switch", null)
                    }
                }
                val floatConfig = DanmakuConfig.floatConfig
                val configHolder = (module as DanmakuModule).configHolder
                // configHolder is passed to this check before its holderKey is read on the next
                // line.
                CheckNpeV2.throwNpe1(configHolder, 0)
                // switchState is looked up by holderKey, so presenters sharing a key observe the
                // same switch.
                DanmakuDataHolder.of(configHolder.holderKey).switchState.observe(presenter.qContext.lifecycleOwner(), DDanmakuSmartObserver(presenter), false)
            }
        }
        // Registered last in both branches, so it is attached whichever path was taken.
        GlobalDataHolder.liveData.observe(presenter.getFragment(), DDanmakuMainObserver(presenter, config as Holder))
        return Unit
    }

    /**
     * Same structure as case 0, but the dispatcher is bound to the presenter before any flow or
     * switch wiring, and the holder comes from config rather than module.
     */
    private fun invokeSuspendCase1(): Any {
        val presenter = this.presenter as DanmakuModule.Presenter
        val vm = androidx.lifecycle.ViewModelProviders.of(presenter.getFragment()).get(DanmakuVM::class.java)
        vm.danmakuData.observe(presenter.getFragment(), PresenterDataObserver(presenter))
        vm.danmakuEvent.observe(presenter.getFragment(), PresenterEventObserver(presenter, module as EventDispatcher))
        DanmakuRefreshAbility.refreshEvent.observe(presenter.qContext.lifecycleOwner(), PresenterRefreshObserver(presenter), false)
        // Assigned before bindDispatcher so the binding sees this dispatcher.
        presenter.eventDispatcher = module as EventDispatcher
        presenter.bindDispatcher()
        val sEnable = smartSwitchEnabled
        if (sEnable) {
            if (SmartSwitchFlag.isSmartSwitchOn() || DanmakuFeatureFlag.isFeatureOn()) {
                val parser = presenter.configListParser
                if (parser != null) {
                    val flow = parser.eventFlow()
                    if (flow != null) {
                        val ctx = presenter.getFragment().lifecycle
                        val flow2 = flow.flowWithLifecycle(ctx)
                        if (flow2 != null) {
                            val flow3 = PresenterFlowWrapper(flow2)
                            val LOOPPlayer = flow3.distinctUntilChanged()
                            if (LOOPPlayer != null) {
                                // The first distinct value goes to a step that also receives the
                                // dispatcher and module, not the bare step used in case 0.
                                val flow4 = LOOPPlayer.take(1).onEach(ModuleStep(presenter, module as EventDispatcher, config as DanmakuModule, null, 2))
                                val flow5 = LOOPPlayer.drop(1).onEach(PresenterStep(presenter, null, 10))
                                // As in case 0, the completion of the first-value chain is handed
                                // the later-changes chain.
                                val flow8 = flow4.onCompletion(CompletionStep(flow5, null, 2))
                                if (flow8 != null) {
                                    // Every value passing the chain also reaches a presenter
                                    // update step.
                                    val flow9 = flow8.onEach(PresenterUpdateStep(presenter, null, 0))
                                    if (flow9 != null) {
                                        flow9.launchIn(CoroutineScopeProvider.scopeOf(presenter.qContext))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // This gate also accepts the feature flag and the extra flag, so it is wider than the
            // gate in case 0.
            if (SmartSwitchFlag.isSmartSwitchOn() || DanmakuFeatureFlag.isFeatureOn() || ExtraFeatureFlag.isExtraOn()) {
                if (AppLogConfig.logLevel <= 4) {
                    val logSink = AppLogConfig.logSink
                    if (logSink != null) {
                        logSink.log("dmlog", "observe smart switch", null)
                    }
                }
                val floatConfig = DanmakuConfig.floatConfig
                val configHolder = (config as DanmakuModule).configHolder
                CheckNpeV2.throwNpe1(configHolder, 0)
                DanmakuDataHolder.of(configHolder.holderKey).switchState.observe(presenter.qContext.lifecycleOwner(), PresenterSmartObserver(presenter), false)
            }
            // Runs even when the switch observer above was skipped, because it checks only the
            // feature flag.
            if (DanmakuFeatureFlag.isFeatureOn()) {
                val action = presenter.chatMessageAction
                if (action != null) {
                    val modelType = action.modelType()
                    // Attachment happens only for model type 0; any other type or a null action
                    // skips it.
                    if (modelType == 0) {
                        val compat = presenter.maskCompat
                        if (compat != null) {
                            // danmakuView is asserted non-null here, so a missing view throws
                            // whenever maskCompat is present.
                            compat.attach(presenter.danmakuView!!, module as EventDispatcher)
                        }
                        val holder = presenter.receiverHolder
                        if (holder != null) {
                            // The receiver starts in the presenter's scope with the module's
                            // source and the dispatcher's current state.
                            holder.start(CoroutineScopeProvider.scopeOf(presenter.qContext), (config as DanmakuModule).danmakuSource, (module as EventDispatcher).currentState())
                        }
                        if (AppLogConfig.logLevel <= 4) {
                            val logSink = AppLogConfig.logSink
                            if (logSink != null) {
                                val sb = StringBuilderCache.get()
                                sb.append("smart switch change ").append(presenter.dataHolder.switchState.value).append(' ').append(presenter.receiverHolder).append(", ").append(presenter.maskCompat)
                                // The builder's contents become the logged text once the builder
                                // is released.
                                val tmpl = StringBuilderCache.release(sb)
                                logSink.log("dmlog", tmpl, null)
                            }
                        }
                        // A null switch value compares unequal to true, so receiver and mask both
                        // get false until the state is set.
                        presenter.receiverHolder?.updateSwitch(presenter.dataHolder.switchState.value == true)
                        presenter.maskCompat?.setMaskSwitch(presenter.dataHolder.switchState.value == true)
                    }
                }
            }
        }
        // Both cases end by observing the global LiveData on the fragment and returning Unit
        // without suspending.
        GlobalDataHolder.liveData.observe(presenter.getFragment(), PresenterMainObserver(presenter, module as EventDispatcher))
        return Unit
    }
}
