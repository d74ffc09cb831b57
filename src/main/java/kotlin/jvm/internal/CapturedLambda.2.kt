/*
 * Runs one of ten bodies chosen by caseIndex, each reading its inputs from the four captured slots
 * and casting them to the types that body expects. The bodies cover: confirming a half-popup
 * option, building and initializing view models through a factory-owning fragment or activity,
 * posting a follow status, notifying task lifecycle listeners, handling a task submit response,
 * parsing and dispatching a task to a registered handler, and reordering a feed list by room ids.
 * Besides reading the slots, two bodies write through them: case8 sets a shared BooleanRef, and
 * case9 rewrites the captured list in place. The other state they touch is held by the singletons
 * they call, such as TaskHandlerRegistry.
 */
package kotlin.jvm.internal

import app.AwemeRoomHelper
import app.CampaignLogger
import app.CampaignServiceManager
import app.FollowResult
import app.HalfPopupState
import app.ITaskHandler
import app.JavaApiProxy
import app.LiveFeedConfig
import app.LiveLogger
import app.MonitorReporter
import app.TaskHandlerConfig
import app.TaskHandlerRegistry
import app.TaskLifecycleState
import app.TaskMonitorInfo
import app.TaskParser
import app.TaskSubmitResponse
import app.TaskSubmitResult
import app.TaskSystemMonitor
import app.ViewModelFactoryOwner

import android.app.Activity
import android.app.Application

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.bullet.service.base.toStringList
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.optString
import com.bytedance.router.SmartRouter
import com.google.gson.Gson
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle1DialogFragment
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.view.HalfPopupSlider
import com.ss.android.ugc.aweme.enterprise.extensions.toJsonStringByGson
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.runOnMainThread
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFTabLandBackComponentV2
import com.ss.android.ugc.aweme.poi.rate.viewmodel.PoiSpuRateListViewModel
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.setting.viewmodel.AuthListViewModel
import com.ss.android.ugc.aweme.socialnotice.viewmodel.LikeUserListViewModel
import com.ss.android.ugc.aweme.task.commontask.videotask.api.IVideoTaskHandler
import com.ss.android.ugc.aweme.task.core.api.ITask
import com.ss.android.ugc.aweme.task.core.api.ITaskLifecycleChangeListener
import com.ss.android.ugc.aweme.task.core.model.TaskBean
import com.ss.android.ugc.aweme.userservice.api.BasicUser
import com.ss.android.ugc.aweme.userservice.api.IUserService
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper
import com.ss.android.ugc.campaign.api.host.ability.IApp

import kotlin.reflect.KClass

import org.json.JSONArray
import org.json.JSONObject

/**
 * Several lambdas merged into one class: [caseIndex] selects which body [invoke] runs
 * over the four captured values.
 */
open class CapturedLambda(
    @JvmField var captured0: Any?,
    @JvmField var captured1: Any?,
    @JvmField var captured2: Any?,
    @JvmField var captured3: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Dispatches on caseIndex, and any index outside 0..9 returns null. Each case casts its slots
     * only when it runs, so a slot holding the wrong type throws ClassCastException at invoke
     * time, not at construction.
     */
    final override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            6 -> case6()
            7 -> case7()
            8 -> case8()
            9 -> case9()
            else -> null
        }
    }

    /**
     * Reads the option type and the slider value at invoke time, so the fragment gets the slider
     * position from when the lambda runs, not from when it was created.
     */
    private fun case0(): Any {
        val fragment = captured0 as HalfPopupStyle1DialogFragment
        val view = captured1 as View
        val dev = captured2 as HalfPopupState
        val slider = captured3 as HalfPopupSlider
        fragment.onOptionConfirm(view, dev.optionType, slider.currentOptionValue)
        return Unit
    }

    /**
     * Runs the finish callback at most once across repeated invokes, guarded by the shared
     * BooleanRef. If onFinish throws, the flag stays false and a later invoke tries again.
     */
    private fun case8(): Any {
        val finished = captured0 as Ref.BooleanRef
        if (!finished.element) {
            val onFinish = captured1 as Function0<*>
            onFinish.invoke()
            val callbacksRef = captured2 as Ref.ObjectRef<*>
            // A null element means no lifecycle callbacks were registered, so there is nothing to
            // unregister from the component's application.
            if (callbacksRef.element != null) {
                val component = captured3 as MPFTabLandBackComponentV2
                component.activity.application.unregisterActivityLifecycleCallbacks(callbacksRef.element as Application.ActivityLifecycleCallbacks)
            }
        }
        // This is set on every path, including when the callback already ran, so the guard stays
        // closed for all later invokes.
        finished.element = true
        return Unit
    }

    /**
     * Fetches the view model stored under the string that captured1 returns, creating it through
     * the fragment's own factory if none exists under that key. The fragment must implement
     * ViewModelFactoryOwner or the cast throws. Binding and initialize run on every invoke, even
     * when the provider hands back an existing instance.
     */
    private fun case1(): Any {
        val fragment = captured0 as Fragment
        val viewModel = ViewModelProviders.of(fragment, (fragment as ViewModelFactoryOwner).getViewModelFactory())
            .get((captured1 as Function0<*>).invoke() as String, (captured2 as KClass<PoiSpuRateListViewModel>).java)
        val initializer = captured3 as Function2<*, *, *>
        val binding = viewModel.bindingFactory.create(PoiSpuRateListViewModel::class.java)
        binding?.binding(viewModel)
        // The captured initializer is passed on together with the fragment, after binding has
        // already been applied.
        viewModel.initialize(BiCaptureLambda(initializer, fragment, 29))
        return viewModel
    }

    /**
     * Follows the same flow as case1, but is scoped to an activity, and the key comes from a class
     * rather than from a function result.
     */
    private fun case2(): Any {
        val activity = captured0 as AppCompatActivity
        val viewModelProvider: ViewModelProvider = ViewModelProviders.of(activity, (activity as ViewModelFactoryOwner).getViewModelFactory())
        // The key is the name of the class in captured3, not the view model class in captured1.
        // Callers using different key classes therefore get separate AuthListViewModel instances
        // from the same activity.
        val key = (captured3 as KClass<*>).java.name
        val viewModel = viewModelProvider.get(key, (captured1 as KClass<AuthListViewModel>).java)
        val initializer = captured2 as Function2<*, *, *>
        val binding = viewModel.bindingFactory.create(AuthListViewModel::class.java)
        binding?.binding(viewModel)
        viewModel.initialize(BiCaptureLambda(initializer, activity, 31))
        return viewModel
    }

    /**
     * Follows the same flow as case2 for LikeUserListViewModel. Only the view model class and the
     * index passed with the initializer differ.
     */
    private fun case3(): Any {
        val activity = captured0 as AppCompatActivity
        val viewModelProvider: ViewModelProvider = ViewModelProviders.of(activity, (activity as ViewModelFactoryOwner).getViewModelFactory())
        val key = (captured3 as KClass<*>).java.name
        val viewModel = viewModelProvider.get(key, (captured1 as KClass<LikeUserListViewModel>).java)
        val initializer = captured2 as Function2<*, *, *>
        val binding = viewModel.bindingFactory.create(LikeUserListViewModel::class.java)
        binding?.binding(viewModel)
        viewModel.initialize(BiCaptureLambda(initializer, activity, 32))
        return viewModel
    }

    /**
     * Builds a follow status for the user in captured0 and posts it through the user service. The
     * follow status always comes from the result. The follower status is kept from the user when
     * the result asks for it; otherwise it comes from the basic user only when that value is
     * valid, and is left as the constructor set it if not.
     */
    private fun case5(): Any {
        val instance: IUserService = IUserServiceHelper.getInstance()
        val chainRequest = captured0 as User
        val followStatus = FollowStatus(chainRequest.uid, chainRequest.followStatus)
        val response = captured1 as FollowResult
        val basicUser = captured2 as BasicUser
        // This slot must hold a boxed Int, and it is stored as the status event.
        val position = captured3 as Int
        followStatus.setSecUid(chainRequest.secUid)
        if (response.keepFollowerStatus) {
            followStatus.setFollowerStatus(chainRequest.followerStatus)
        } else {
            val trust = basicUser.followerStatus
            if (trust.isValid) {
                // The value goes through Number before toInt, so any boxed numeric type works, but
                // a non-numeric value throws.
                followStatus.setFollowerStatus((trust.value as Number).toInt())
            }
        }
        followStatus.setFollowStatus(response.followStatus)
        followStatus.setEvent(position)
        instance.postFollowStatusValue(followStatus)
        return Unit
    }

    /**
     * Logs the transition, then calls each listener in the captured list in iteration order.
     * onLifecycleChanged takes no arguments, so listeners do not receive the old or new state from
     * this call.
     */
    private fun case6(): Any {
        ALog.d(
            "TaskLifeCycleManager",
            StringBuilder().apply { append("task "); append(captured0 as ITask?); append(" lifecycle change from "); append(captured1 as TaskLifecycleState?); append(" to "); append(captured2 as TaskLifecycleState?) }.toString()
        )
        val iterator = JavaApiProxy.iteratorOf(captured3 as ArrayList<*>)
        // An element that is not an ITaskLifecycleChangeListener throws at the cast, and the
        // remaining listeners are not notified.
        while (iterator.hasNext()) {
            (iterator.next() as ITaskLifecycleChangeListener).onLifecycleChanged()
        }
        return Unit
    }

    /**
     * Reorders the captured feed list to follow the "room_ids" array and passes the result to the
     * callback in captured2. A null JSON object, a missing array, an empty id list or an empty
     * reordered result all send the fallback list in captured3 instead. Example: ids ["b","a"]
     * over items keyed a, b, c leave the list as [b, a], and c is dropped.
     */
    private fun case9(): Any {
        val map = captured0 as JSONObject?
        if (map != null) {
            val optJSONArray: JSONArray? = map.optJSONArray("room_ids")
            if (optJSONArray != null) {
                val stringList = optJSONArray.toStringList()
                if (stringList != null && stringList.isNotEmpty()) {
                    val schedulerList = captured1 as List<Aweme>
                    // Keys each item by its aid, or by its room id when the live feed config
                    // enables room-id keys. associateBy keeps the last item for a repeated key,
                    // and an item with no room gets the key "null", because a null roomId is
                    // turned into that string.
                    val linkedHashMap = schedulerList.associateBy { aweme ->
                        var str = aweme.aid
                        val room: Room? = AwemeRoomHelper.getRoom(aweme)
                        val roomIdStr = room?.roomId.toString()
                        // A mismatch between aid and room id is only logged. The key choice below
                        // does not depend on it.
                        if (str != roomIdStr) {
                            LiveLogger.log(4, "LiveFeedHelper", StringBuilder().apply { append("aid = "); append(str); append(" roomid = "); append(roomIdStr); append(", roomidandaidisnotsame") }.toString())
                        }
                        if (LiveFeedConfig.isEnabled() && LiveFeedConfig.getSettings().useRoomIdAsKey()) {
                            str = roomIdStr
                        }
                        str
                    }
                    (captured1 as MutableList<Any?>).clear()
                    val list = captured1 as MutableList<Any?>
                    // The map was built before captured1 was cleared, so clearing the list in
                    // place does not lose the items. Ids with no matching item are skipped, and an
                    // id listed twice adds the same item twice.
                    for (str in stringList) {
                        val value = linkedHashMap[str]
                        if (value != null) {
                            list.add(value)
                        }
                    }
                    // When no id matched, the callback receives the fallback list, but captured1
                    // itself stays empty for anyone else holding it.
                    if ((captured1 as MutableList<Any?>).isEmpty()) {
                        LiveLogger.log(6, "LiveFeedHelper", "runPredict success, but result room ids is empty, the origin list is ${linkedHashMap.toJsonStringByGson()}, and the roomIds is ${stringList.toJsonStringByGson()}")
                        (captured2 as Function1<List<Any?>, Unit>).invoke(captured3 as List<Any?>)
                    } else {
                        (captured2 as Function1<List<Any?>, Unit>).invoke(captured1 as List<Any?>)
                    }
                } else {
                    (captured2 as Function1<List<Any?>, Unit>).invoke(captured3 as List<Any?>)
                }
            } else {
                (captured2 as Function1<List<Any?>, Unit>).invoke(captured3 as List<Any?>)
            }
        } else {
            (captured2 as Function1<List<Any?>, Unit>).invoke(captured3 as List<Any?>)
        }
        return Unit
    }

    /**
     * Handles a task submit response: status 0 reports success and may open a pop schema, 1300002
     * asks for a retry, and a null or any other status reports failure. A null response fires none
     * of the callbacks. Any exception, including one thrown by onSuccess or onRetry, is caught and
     * reported as onFail(null, null).
     */
    private fun case4(): Any {
        val response = captured0 as TaskSubmitResponse?
        if (response != null) {
            val onSuccess = captured1 as Function1<TaskSubmitResult, Unit>?
            val onRetry = captured2 as Function0<Unit>?
            val onFail = captured3 as Function2<Int?, String?, Unit>
            try {
                val statusCode = response.getStatusCode()
                if (statusCode != null) {
                    if (statusCode == 0) {
                        ALog.d("TaskSubmitter", "submitInner: post task success")
                        if (onSuccess != null) {
                            // A missing data object or schema list becomes an empty list, while
                            // the other result fields pass through as null.
                            val schemaList = response.getData()?.getSchemaList() ?: arrayListOf()
                            val rewardList = response.getData()?.getRewardList()
                            val taskResult = response.getData()?.getTaskResult()
                            val amount = response.getData()?.getAmount()
                            val diamondTextIcon = response.getData()?.getDiamondTextIcon()
                            val provideTask = response.getData()?.getProvideTask()
                            onSuccess(TaskSubmitResult(schemaList, rewardList, taskResult, amount, diamondTextIcon, provideTask))
                        }
                        val data = response.getData()
                        if (data != null) {
                            // Only the first pop schema is used. It opens only when an IApp
                            // service is registered and has a current activity; otherwise it is
                            // skipped.
                            val popSchemaList = data.getPopSchemaList()
                            if (popSchemaList != null && popSchemaList.size > 0) {
                                val popSchema = popSchemaList[0]
                                if (popSchema != null) {
                                    ALog.d(
                                        "TaskSubmitter",
                                        StringBuilder().apply { append("submitInner: popschema:"); append(popSchema) }.toString()
                                    )
                                    val service = CampaignServiceManager.services[IApp::class]
                                    // A missing service is only logged. The as? cast below then
                                    // yields null, and no route is opened.
                                    if (service == null) {
                                        CampaignLogger.logError(
                                            "CampaignServiceManager",
                                            StringBuilder().apply { append("inject not found: "); append(IApp::class.qualifiedName) }.toString()
                                        )
                                    }
                                    val app = service as? IApp
                                    if (app != null) {
                                        val currentActivity: Activity? = app.getCurrentActivity()
                                        if (currentActivity != null) {
                                            SmartRouter.buildRoute(currentActivity, popSchema).open()
                                        }
                                    }
                                }
                            }
                        }
                        return Unit
                    }
                    // For this status onFail is not called; only the optional retry callback runs.
                    if (statusCode == 1300002) {
                        ALog.d("TaskSubmitter", "submitInner: need retry")
                        onRetry?.invoke()
                        return Unit
                    }
                }
                // Reached for a null status code and for every code other than the two handled
                // above.
                ALog.d(
                    "TaskSubmitter",
                    StringBuilder().apply { append("submitInner: post task fail "); append(response.getData()?.getMessage()) }.toString()
                )
                onFail.invoke(response.getStatusCode(), response.getData()?.getMessage())
                // For this code the message is also passed to runOnMainThread, after onFail has
                // already run. A null or empty message skips that step.
                val failCode = response.getStatusCode()
                if (failCode != null && failCode == 1300005) {
                    val message = response.getData()?.getMessage()
                    if (message != null && message.length > 0) {
                        runOnMainThread(TextCaptureLambda(message, 1))
                    }
                }
            } catch (e: Exception) {
                ALog.e(
                    "TaskSubmitter",
                    StringBuilder().apply { append("exception when handle resp "); append(e) }.toString()
                )
                onFail.invoke(null, null)
            }
        }
        return Unit
    }

    /**
     * Registers task handlers once per parser, then parses captured1 into a TaskBean and
     * dispatches it. getAndSet(true) lets only the first invoke do the registration; later invokes
     * go straight to parsing. Most failure exits call the optional fail callback in captured3.
     */
    private fun case7(): Any {
        if (!(captured0 as TaskParser).initialized.getAndSet(true)) {
            ALog.i("TaskParser", "start init task handler")
            TaskHandlerConfig.ensureLoaded()
            // Defaults only fill task types that have no handler yet, so a handler already
            // registered for a key is kept.
            for ((key, value) in TaskHandlerConfig.defaultHandlers) {
                if (TaskHandlerRegistry.getHandler(key) == null) {
                    try {
                        // Each class is loaded by name and built with its no-argument constructor.
                        // A load or construction error is logged and skips only that entry.
                        val instance = JavaApiProxy.classForName(value).newInstance()
                        if (instance is ITaskHandler) {
                            val registered = TaskHandlerRegistry.registerHandler(key, instance)
                            ALog.i(
                                "TaskParser",
                                StringBuilder().apply { append("register handler for task "); append(key); append(' '); append(if (registered) "success" else "error") }.toString()
                            )
                        } else {
                            ALog.w(
                                "TaskParser",
                                StringBuilder().apply { append("the handler for task "); append(key); append(" is not ITaskHandler, check it "); append(instance) }.toString()
                            )
                        }
                    } catch (e: Exception) {
                        ALog.e(
                            "TaskParser",
                            StringBuilder().apply { append("load class error "); append(e) }.toString()
                        )
                    }
                }
            }
            TaskHandlerConfig.ensureLoaded()
            // Overrides are registered after the defaults and without the existing-handler check.
            // The result of registerHandler is only logged.
            for ((key, value) in TaskHandlerConfig.overrideHandlers) {
                try {
                    val instance = JavaApiProxy.classForName(value).newInstance()
                    if (instance is ITaskHandler) {
                        val registered = TaskHandlerRegistry.registerHandler(key, instance)
                        ALog.i(
                            "TaskParser",
                            StringBuilder().apply { append("register handler for task "); append(key); append(' '); append(if (registered) "success" else "error") }.toString()
                        )
                    } else {
                        ALog.w(
                            "TaskParser",
                            StringBuilder().apply { append("the handler for task "); append(key); append(" is not ITaskHandler, check it "); append(instance) }.toString()
                        )
                    }
                } catch (e: Exception) {
                    ALog.e(
                        "TaskParser",
                        StringBuilder().apply { append("load class for task "); append(key); append(" error "); append(e) }.toString()
                    )
                }
            }
        }
        ALog.d(
            "TaskParser",
            StringBuilder().apply { append("start parse task "); append(captured1) }.toString()
        )
        val parser = captured0 as TaskParser
        val task = captured1
        // Accepts a ready TaskBean, a JSONObject decoded by Gson, a bridge map whose "schema"
        // string is parsed, or a raw schema string. Any other type, or a JSON decode failure,
        // yields null.
        val bean: TaskBean? = when (task) {
            is TaskBean -> task
            is JSONObject -> try {
                (parser.gsonLazy.value as Gson).fromJson(JavaApiProxy.jsonObjectToString(task), TaskBean::class.java)
            } catch (e: Exception) {
                null
            }
            is XReadableMap -> TaskParser.parseSchema(task.optString("schema"))
            is String -> TaskParser.parseSchema(task)
            else -> null
        }
        // A null bean skips to the end, where the fail callback runs before the log.
        if (bean != null) {
            val taskType = bean.getTaskType()
            val baseType = bean.getBaseType()
            // A missing task type returns without calling the fail callback, unlike the other
            // early exits.
            if (taskType == null) {
                ALog.w("TaskParser", "taskType is null, make sure shcema is right")
                return Unit
            }

            // The base type is tried first and the task type is the fallback. For example, a bean
            // with base type X and task type Y gets Y's handler only when X has none.
            var handler: ITaskHandler?
            if (baseType != null) {
                ALog.i(
                    "TaskParser",
                    StringBuilder().apply { append("try get base type :"); append(baseType) }.toString()
                )
                handler = TaskHandlerRegistry.getHandler(baseType)
                if (handler == null) {
                    handler = TaskHandlerRegistry.getHandler(taskType)
                }
            } else {
                handler = TaskHandlerRegistry.getHandler(taskType)
            }

            // When no handler is found, the fail callback runs first. The failure is then reported
            // with empty strings for any missing activity or task id.
            if (handler == null) {
                (captured3 as Function0<*>?)?.invoke()
                ALog.d(
                    "TaskParser",
                    StringBuilder().apply {
                        append("handler is null, check has register handler for type "); append(taskType)
                    }.toString()
                )
                TaskSystemMonitor.reportFail(TaskMonitorInfo(bean.getActivityId() ?: "", bean.getTaskId() ?: "", taskType, false), "params_lack")
                ALog.w(
                    "TaskParser",
                    StringBuilder().apply { append("handler for "); append(taskType); append(" is null, check schema is right or handler has register correctely") }.toString()
                )
                return Unit
            }

            // Video task handlers need a non-empty task id and non-null params. The receive event
            // is reported before params are checked, so a bean without params is counted both as
            // received and as failed.
            if (handler is IVideoTaskHandler) {
                val taskId = bean.getTaskId()
                if (taskId == null || taskId.length == 0) {
                    (captured3 as Function0<*>?)?.invoke()
                    ALog.d("TaskParser", "task type is null, check has correct task type")
                    return Unit
                }
                val monitorInfo = TaskMonitorInfo(bean.getActivityId() ?: "", bean.getTaskId() ?: "", taskType, false)
                ALog.i(
                    "TaskSystemMonitor",
                    StringBuilder().apply { append("on getTask:"); append(monitorInfo) }.toString()
                )
                MobClickHelper.onEventV3("activity_task_monitor_receive", TaskSystemMonitor.toEventParams(monitorInfo))
                MonitorReporter.report("activity_task_monitor_receive", TaskSystemMonitor.toMonitorParams(monitorInfo), null, 26)
                if (bean.getParams() != null) {
                    val onSuccess = captured2 as Function1<Any?, Unit>
                    val onFail = captured3 as Function0<Unit>?
                    handler.handleTask(bean, onSuccess, onFail)
                    return Unit
                }
                (captured3 as Function0<*>?)?.invoke()
                TaskSystemMonitor.reportFail(TaskMonitorInfo(bean.getActivityId() ?: "", bean.getTaskId() ?: "", taskType, false), "params_lack")
                ALog.d("TaskParser", "task params is null, return")
                return Unit
            }

            // Other handlers get the ids and scheme type, with nulls replaced by empty strings,
            // plus two shared stateless callbacks chosen by index. Neither captured2 nor captured3
            // is called on this path.
            handler.handleTask(
                bean.getActivityId() ?: "",
                bean.getTaskId() ?: "",
                bean.getSchemeType() ?: "",
                bean,
                StatelessLambdas.fromIndex(115) as StatelessLambdas,
                StatelessCallbacks.fromIndex(426) as StatelessCallbacks
            )
            return Unit
        }
        (captured3 as Function0<*>?)?.invoke()
        ALog.d("TaskParser", "task bean is null, return")
        return Unit
    }
}
