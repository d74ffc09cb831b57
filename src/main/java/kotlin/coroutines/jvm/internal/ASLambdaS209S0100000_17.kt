/*
 * One suspend lambda class carries five unrelated bodies, chosen by kind, and each body casts arg
 * to its own type. invoke builds a fresh instance through create and calls invokeSuspend on it at
 * once. create copies this instance's arg for kinds 0, 2, 3 and 4, while kind 1 takes the value
 * handed to invoke. Kind 0 renders a guide command into the shared GuideState, kind 1 sends an
 * action list through IKefuNativeService, kind 2 dismisses a MsgReachTaskManager pop task, and
 * kinds 3 and 4 refresh a SmallPageVM; each of them ignores result and returns Unit.
 */
package kotlin.coroutines.jvm.internal

import app.ActionsData
import app.ActionsPayload
import app.GuideCommand
import app.GuideDataProcessor
import app.GuideState
import app.GuideUiManager
import app.JsLogger
import app.KefuGuideCenter
import app.ListPosition
import app.MsgReachTask
import app.PageState
import com.bytedance.android.xrsdk.api.sdk.IKefuNativeService
import com.bytedance.ies.popviewmanager.PopViewState
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.small.SmallPageAdapter
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.small.SmallPageVM
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.tab.util.GsonUtil
import com.ss.android.ugc.aweme.notmaintenance.bottomtab.msgreach.task.MsgReachTaskManager
import com.ss.android.ugc.aweme.utils.doIfNull
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.text.Charsets

/**
 * The arity 2 passed to SuspendLambda matches Function2: the first argument is the lambda's
 * parameter and the second is the completion continuation.
 */
class ASLambdaS209S0100000_17(
    public var arg: Any?,
    Continuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, Continuation), Function2<Any?, Any?, Any?> {

    // 单参数构造：kind 1 在创建后再写入 arg
    constructor(Continuation: Continuation<Any?>?, kind: Int) : this(null, Continuation, kind)

    /**
     * Dispatches on kind; any value outside 0 to 4 throws AbstractMethodError.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                // kind 0 : 引导内容指令渲染
                val arg = arg as GuideCommand
                JsLogger.info("KefuGuideManagerCenter", "派发指令渲染--dispatchGuideCommand, guideCommand: $arg")
                // runCatching turns an exception from processing into null, so a bad command is
                // logged and dropped instead of reaching the caller.
                val processedGuideData =
                    kotlin.runCatching { GuideDataProcessor.process(arg) }.onFailure {
                        JsLogger.info(
                            "KefuGuideUiDataProcessor",
                            "processKefuGuideDataInner exception: $it"
                        )
                    }.getOrNull()
                if (processedGuideData == null) {
                    JsLogger.info("KefuGuideUiManager", "引导UI数据处理异常--showGuide processedGuideData is null")
                } else {
                    val isRotation = processedGuideData.isRotation()
                    // Non-rotation data whose actionId is below the current one is stale and is
                    // not rendered, e.g. id 4 while currentActionId is 5; an equal id passes, and
                    // rotation data skip this check.
                    if (!isRotation && processedGuideData.actionId()!! < GuideState.currentActionId) {
                        JsLogger.info(
                            "KefuGuideUiManager",
                            "引导UI的ActionId过期--showGuide dataActionId < mCurrentActionId, dataActionId: ${processedGuideData.actionId()}, mCurrentActionId: ${GuideState.currentActionId}"
                        )
                        return Unit
                    }
                    // compareAndSet lets only the first command that finds started false register
                    // the subscription, observer and listener; later commands only replace the
                    // guide.
                    if (GuideState.started.compareAndSet(false, true)) {
                        JsLogger.info("KefuGuideUiManager", "onGuideStart real")
                        GuideUiManager.subscribe(
                            "KefuGuideUiManager", listOf("hit", "push", "rotation")
                        )
                        GuideUiManager.addObserver(
                            GuideState.guideObserver, ListPosition.ADD_LAST
                        )
                        GuideUiManager.listeners.add(GuideState.uiListener)
                    }
                    // The new data is stored in shared state before rendering, so it replaces any
                    // guide already shown.
                    GuideState.currentGuide = processedGuideData
                    JsLogger.info(
                        "KefuGuideUiManager",
                        "引导UI指令渲染开始--showGuideInner guideData: $processedGuideData"
                    )
                    GuideState.renderGuide("replaceByNewGuide")
                }
                Unit
            }

            1 -> {
                // kind 1: 发送动作信号
                val actionList = arg as List<Any>
                try {
                    var payload = ActionsPayload()
                    payload.prepare()

                    val actionsData = ActionsData()
                    // The sequence id is only read here, not incremented; a missing session or
                    // guide gives sceneId 0.
                    actionsData.setSeqId(KefuGuideCenter.actionSeq.get())
                    actionsData.setActions(actionList)
                    actionsData.setSceneId(GuideState.session?.guide?.sceneId() ?: 0)

                    payload.setData(actionsData)
                    val payloadJson = GsonUtil.toJson(payload)
                    // The JSON is sent as UTF-8 bytes, the form sendKefuGuideSEIMessage takes.
                    val payloadBytes = payloadJson.toByteArray(Charsets.UTF_8)

                    val kefuService = ServiceManagerExt.getOrNull(ServiceManager.get(), IKefuNativeService::class)
                    // When the service cannot be found, nothing is sent and nothing is logged.
                    if (kefuService != null) {
                        kefuService.doIfNull {
                            JsLogger.info("KefuGuideManagerCenter", "kefuService is null while send action signals.")
                        }
                        // A missing session id is sent as an empty string; a repeat count of 0 is
                        // kept, while null or -1 becomes 3.
                        val kefuInfo = KefuGuideCenter.sessionInfo
                        // 未配置或为负数时使用 3
                        val result = kefuService.sendKefuGuideSEIMessage(
                            kefuInfo?.sessionId ?: "",
                            payloadBytes,
                            kefuInfo?.seiConfig?.repeatCount?.takeIf { it >= 0 } ?: 3
                        )
                        JsLogger.info(
                            "KefuGuideManagerCenter",
                            "发送动作信号--sendActionsToServer result:$result, data: $payloadJson"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while building, serialising or sending is logged and
                    // swallowed, so the body still returns Unit.
                    JsLogger.error("KefuGuideManagerCenter", "sendActionsToServer: $e")
                }
                Unit
            }

            2 -> {
                // kind 2: dismisses views according to msgReachTask's trigger.
                val msgReachTask = arg as MsgReachTask
                ALog.i(
                    "MsgReachTaskManager",
                    "dismisses all view whose Trigger is ${msgReachTask.trigger.tag}."
                )
                // The task is looked up by the runtime class of msgReachTask, so any instance of
                // that class matches; the entry is reset and removed whether or not it was
                // showing.
                MsgReachTaskManager.taskMap[msgReachTask::class.java]?.let { mustShowPopViewTask ->
                    if (mustShowPopViewTask.showing) {
                        // showing is cleared before dismiss, and the state listener hears
                        // ON_DISMISSED only after the dismiss call.
                        mustShowPopViewTask.showing = false
                        mustShowPopViewTask.popTask?.dismiss()
                        mustShowPopViewTask.popTask?.stateListener?.onStateChanged(PopViewState.ON_DISMISSED)
                    }
                    mustShowPopViewTask.reset()
                    MsgReachTaskManager.taskMap.remove(msgReachTask::class.java)
                }
                Unit
            }

            3, 4 -> {
                // kind 3-4:最近与推荐tab的刷新方法
                val vm = arg as SmallPageVM
                // Only a page in the ACTIVE state is refreshed; otherwise the body returns without
                // touching the adapter.
                if (vm.uiState.value.pageState != PageState.ACTIVE) return Unit
                when (kind) {
                    // Kind 3 refreshes with the recent reason; kind 4 uses the recommend reason
                    // and isSinglePage.
                    3 -> vm.refresh("recent_changed")
                    else -> vm.refresh("recommend_changed", isSinglePage = true)
                }

                (vm.pageAdapter.value as SmallPageAdapter?)?.titleItem?.config?.let {
                    // The status is set only when an adapter, its title item and its config are
                    // all present.
                    it.status = 2
                }
                Unit
            }

            else -> throw AbstractMethodError()
        }
    }

    /**
     * p2 is the completion; the new instance runs with Result.success(Unit) as its start value,
     * and an unknown kind returns null.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0, 1, 2, 3, 4 -> {
                (create(p1, p2 as Continuation<Any?>) as ASLambdaS209S0100000_17).invokeSuspend(Result.success(Unit))
            }
            else -> null
        }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return when (kind) {
            // Kinds 0, 2, 3 and 4 ignore value and copy this.arg, so the instance that invoke is
            // called on must already hold the argument.
            0 -> ASLambdaS209S0100000_17(arg, completion as Continuation<Any?>, 0)
            1 -> {
                // Kind 1 is the only kind that takes its argument from the value passed to create.
                val action = ASLambdaS209S0100000_17(completion as Continuation<Any?>, 1)
                action.arg = value
                action
            }
            2 -> ASLambdaS209S0100000_17(arg, completion as Continuation<Any?>, 2)
            3 -> ASLambdaS209S0100000_17(arg, completion as Continuation<Any?>, 3)
            4 -> ASLambdaS209S0100000_17(arg, completion as Continuation<Any?>, 4)
            else -> super.create(value, completion) as Continuation<kotlin.Unit>
        }
    }
}
