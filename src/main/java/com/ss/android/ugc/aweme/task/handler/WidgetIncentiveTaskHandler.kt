/*
 * Runs a desktop-widget incentive task: it checks whether the task's time window is open,
 * registers desktop listeners for the widget's entries, and decides in dealIncentiveWidgetLogic
 * whether to finish the task. Install tasks, the default, finish once the widget for taskType is
 * installed. Other tasks finish when the current activity was opened from a matching widget. The
 * inherited mTaskState, bizExtraData and mProvideTask hold all task state. Construction subscribes
 * a background observer, init posts a TaskStartRunnable, and dealCommonTask registers listeners
 * because needInitStartTask returns false. dealServerData handles server results by refreshing the
 * task page, showing a toast or push, or opening a dialog route.
 */
package com.ss.android.ugc.aweme.task.handler

import common.AppBackgroundObserver
import common.IIncentiveTaskHandler
import common.KproPopupHelper
import common.ServerTaskData
import app.model.ServiceLocator
import common.TaskStartRunnable
import adapter.TaskDesktopListener

import com.bytedance.android.ug.legacy.api.desktopguide.listener.IDesktopListener
import com.bytedance.android.ug.legacy.desktopactivitytask.incentivetask.IncentiveWidgetServiceImpl
import com.bytedance.android.ug.legacy.desktopguide.requestmethod.DesktopAppServiceImpl
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.ies.xbridge.event.Event
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.router.SmartRouter
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.specact.f2.DowngradeKproPopupRequestManager
import com.ss.android.ugc.aweme.specact.f2.IKproPopupRequestService
import com.ss.android.ugc.aweme.task.core.model.ProvideTask
import com.ss.android.ugc.aweme.task.core.model.WidgetIncentiveData
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.android.ugc.awemepushapi.IRewardInnerPushService
import com.ss.android.ugc.campaign.api.coin.ICoinManagerDefault
import com.ss.android.ugc.push.permission_dialog.pushnotification.RewardInnerPushServiceImpl

/**
 * Open so subclasses can override isInstallTask, which switches both the validity check and the
 * finish rule.
 */
open class WidgetIncentiveTaskHandler(
    val taskType: String
) : BaseCompatTaskHandler<WidgetIncentiveData>(taskType), IIncentiveTaskHandler {
    companion object {
       private const val TASK_REQUEST_LOCATION = 1
    }

    /**
     * Created lazily and then reused, so every desktop entry shares one listener instance.
     */
    var listener: IDesktopListener?=null

    init {
        // Subscribes once per instance at construction, before init has run.
        AppMonitor.getAppEnterBackgroundOb().subscribe(AppBackgroundObserver(this))
    }

    private fun initListener(){
        if (listener==null ) {
            listener = TaskDesktopListener(this, TASK_REQUEST_LOCATION)
        }
    }

    /**
     * Returns null outside the valid window, so callers such as registerTaskStartAction do nothing
     * for an expired task.
     */
    override fun getWidgetIncentiveInfo(): WidgetIncentiveData? {
        return if (isTaskValid()) bizExtraData else null
    }

    /**
     * Returning false makes dealCommonTask register desktop listeners instead.
     */
    override fun needInitStartTask():Boolean {
        return false
    }

    override fun init() {
        super.init()
        // Posted rather than run inline, so the start runnable executes after super.init has
        // returned.
        ThreadUtils.post(TaskStartRunnable(this))
    }

    override fun isCurrentTaskRunning(): Boolean {
        return  mTaskState == STATE_RUNNING
    }

    open fun isInstallTask():Boolean{
        return true
    }

    /**
     * Install tasks check only an end time from mProvideTask; other tasks need both bounds from
     * bizExtraData.
     */
    override fun isTaskValid(): Boolean {
        return if (isInstallTask()){
            isInstallTaskTimeValid()
        }else{
            isUnderTaskTimeValid()
        }
    }

    private fun isInstallTaskTimeValid(): Boolean {
        // A missing task, time or end time becomes -1, which fails the endTime >= 0 test.
        val endTime = mProvideTask?.taskTime?.endTime?:-1L
        val currentTime = getCurrentTime()
        // With endTime 200, a currentTime of 200 is still valid and 201 is not.
        val endResult = mProvideTask != null &&  endTime >= 0 && currentTime <= endTime
        ALog.i(TAG, "isInstallTaskTimeValid endTime: $endTime, currentTime: $currentTime endResult $endResult")
        return  endResult
    }

    private  fun isOnTaskPage():Boolean{
        val topActivity = ActivityStack.getTopActivity()
        val surl = topActivity?.intent?.data?.getQueryParameter("surl")
        // A missing activity, intent, data or surl parameter gives false.
        val result = surl?.contains("aweme_gold/pages_v2/task")?:false
        ALog.d(TAG, "check current page ${topActivity}, current data ${topActivity?.intent?.data}" +
                " , result ${result}")
        return result
    }

    private fun registerTaskStartAction(){
        initListener()
        ALog.i(TAG, "registerTaskStartAction ${getWidgetIncentiveInfo()}")
        // Entries with no packageName are registered under an empty string; initListener above
        // guarantees listener is non-null here.
        getWidgetIncentiveInfo()?.desktopEntries?.forEach {entry ->
            DesktopAppServiceImpl.getService().addDesktopListener(
                entry.packageName ?: "",
               entry.desktopType,
                listener!!
            )
        }

    }

    private fun isFromDeskWidgetOpen(): Boolean {
        val activity = AppMonitor.getCurrentActivity()
        var currentData = if (activity == null) null else activity?.intent?.data
        ALog.i(
            TAG,
            "current page ${AppMonitor.getCurrentActivity()} , currentData: $currentData"
        )
        // The widget_type is checked only when is_from_widget is exactly "true"; a missing
        // parameter is matched as an empty string.
        val value = if (currentData != null  &&  currentData!!.getQueryParameter("is_from_widget") == "true") {
            if (IncentiveWidgetServiceImpl.getService()
                    .matchesWidget(currentData!!.getQueryParameter("widget_type") ?: "", taskType)
            ) {
                ALog.i(TAG, "parse uri is from widget")
                true
            } else {
                false
            }
        } else {
            false
        }
        ALog.i(TAG, "isFromDeskWidgetOpen $value")
        return value
    }


    private fun isUnderTaskTimeValid(): Boolean {
        val startTime = bizExtraData?.startTime ?: -1L
        val endTime = bizExtraData?.endTime ?: -1L
        val currentTime = getCurrentTime()
        // startTime must lie in 0..currentTime. With start 100, end 200 and current 150, both
        // results are true. At current 50 the start check fails, and a missing startTime (-1)
        // always fails.
        val startResult = mProvideTask != null &&  startTime in 0..currentTime
        val endResult = mProvideTask != null &&  endTime >= 0 && currentTime <= endTime
        ALog.i(TAG, "isUnderTaskTimeValid startTime: $startTime, endTime: $endTime ," +
                "currentTime: $currentTime" +
                " startResult $startResult endResult $endResult")
        return startResult && endResult
    }

    /**
     * Returns null for null or empty input. A JSON parse exception is swallowed, so it also
     * returns null.
     */
    override fun getImplData(jsonExtraData: String?): WidgetIncentiveData? {
        if (jsonExtraData.isNullOrEmpty()) {
            return null
        }
        ALog.i(TAG, "extra string: $jsonExtraData")
        var data: WidgetIncentiveData? = null
        try {
            data = mGson.fromJson(jsonExtraData, WidgetIncentiveData::class.java)
        } catch (e: Exception) { }
        ALog.i(TAG, "extra data:$data")
        return data
    }

    /**
     * Install tasks decide purely from installation; other tasks decide from the URI of the
     * current activity.
     */
    fun dealIncentiveWidgetLogic(reason: String?) {
        //桌面组件任务类型，安装过组件再启动就直接完成任务
        if (isInstallTask()) {
            if (mTaskState == STATE_RUNNING) {
                // When the widget is not yet installed, the running task drops back to idle, so it
                // must be started again.
                if (IncentiveWidgetServiceImpl.getService().isWidgetInstalled(taskType)) {
                    notifyTaskFinish()
                } else {
                    setTaskState(STATE_IDLE, true)
                    ALog.d(TAG, "come back to foreground running but widget is installed ,state:$mTaskState, taskType:$taskType")
                }
            } else {
                ALog.d(TAG, "come back to foreground is not running ,state:$mTaskState, taskType:$taskType")
            }
            return
        }

        //其他需要点击跳转并且回来的任务，处理桌面跳转逻辑
        if (mTaskState == STATE_RUNNING) {
            // A running non-install task finishes only if the current page was opened from the
            // matching widget; otherwise it stays running.
            if (isFromDeskWidgetOpen()) {
                notifyTaskFinish()
            } else {
                ALog.d(TAG, "come back to foreground is not from widget ,state:$mTaskState, taskType:$taskType")
            }
            return
        }
        // An idle but valid task is started first, so notifyTaskFinish acts on a started task when
        // the page came from the widget.
        if (mTaskState == STATE_IDLE && isTaskValid()) {
            tryStartTask()
            if (isFromDeskWidgetOpen()) {
                ALog.i(TAG, "is come from verify ")
                notifyTaskFinish()
            }
        }
        ALog.d(TAG, "come back to foreground is not running ,state:$mTaskState, taskType:$taskType")
    }

    override fun dealServerData(data: ServerTaskData) {
        ALog.i(TAG, "dealServerData $data")
        val provideTask = bizExtraData
        ALog.i(TAG, "dealServerData provideTask $provideTask")
        
        // On the task page only a refresh event is sent, and no toast, push or dialog is shown.
        if(isOnTaskPage()){
            ALog.i(TAG, "task page refresh $data")
            EventCenter.enqueueEvent(Event("task_page_home_refresh", System.currentTimeMillis(),
                null))
            return
        }
        // Only the first push task is used. Its toast, if present, replaces the coin sync and push
        // entirely.
        data.pushTasks?.let { taskList ->
            if (!taskList.isNullOrEmpty()){
                ALog.i(TAG, "show Push $data")
                val task = taskList[0]

                val toastText =  task.toastMessage
                if(toastText.isNotNullOrEmpty()){
                    DmtToast.makeNeutralToast(AppContextManager.getApplicationContext(),
                        toastText).show()
                    return
                }

                // Coins are synced and the popup service is set before the push is shown; the
                // downgrade manager is used when no service is registered.
                ICoinManagerDefault.getInstance().syncCoin()
                val kproPopupRequestService: IKproPopupRequestService? =
                    ServiceLocator.getService<IKproPopupRequestService>(IKproPopupRequestService::class.java, false)
                KproPopupHelper.setService(
                    kproPopupRequestService
                            ?: DowngradeKproPopupRequestManager.getInstance()
                )
                val showIcon = true
                ALog.i(TAG, "showIcon $showIcon")
                // Falls back to RewardInnerPushServiceImpl when the locator has no registered
                // service.
                val rewardInnerPushService: IRewardInnerPushService? =
                    ServiceLocator.getService<IRewardInnerPushService>(
                        IRewardInnerPushService::class.java,
                        false
                    )
                        ?: RewardInnerPushServiceImpl.getService()
                rewardInnerPushService?.showPush(
                    task,
                    taskType
                ) {
                    ALog.i(TAG, "show push callback $task")
                }
                return
            }
        }


        // Reached only when no push was shown; only the first dialog URL is opened, from the
        // current activity.
        if (!data.dialogUrls.isNullOrEmpty()) {
            ALog.i(TAG, "show dialog $data")
            SmartRouter.buildRoute(AppMonitor.getCurrentActivity(), data.dialogUrls[0]).open()
        }
    }

    override  fun dealCommonTask(provideTask: ProvideTask?, refreshAll: Boolean, saveToHistory: Boolean) {
        super.dealCommonTask(provideTask, refreshAll, saveToHistory)
        //如果不需要任务开始和点击事件，注册一个桌面点击上报事件
        if (!needInitStartTask()) {
            // Runs after the base handling, so getWidgetIncentiveInfo sees the freshly applied
            // task data.
            registerTaskStartAction()
        }
    }

}
