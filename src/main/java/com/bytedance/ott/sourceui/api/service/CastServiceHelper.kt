/*
 * Starts and stops a foreground cast notification service, with hasStartService ensuring at most
 * one start until the next stop. tryStartFrontService runs only when the notification service
 * allows notifications for the current scene and the config retry count is not -1. It then resets
 * the timing fields, posts delayStopRunnable on the main handler after delayTaskTime, and starts
 * CastFrontService. tryStopFrontService clears the flag, notifies the notification service,
 * cancels the pending runnable and stops the same service. The timing fields stay public so other
 * code can read them and update most of them.
 */
package com.bytedance.ott.sourceui.api.service

import X.DelayStopRunnable
import X.DelayTaskTimeInitializer
import X.MainHandlerInitializer
import X.NotificationServiceInitializer
import X.ViewUtils2
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.bytedance.ott.cast.entity.serivce.ICastNotificationService
import com.bytedance.ott.cast.entity.utils.context.SDKContext
import com.bytedance.ott.sourceui.api.CastSourceUIManager
import com.bytedance.ott.sourceui.api.log.CastSourceUIApiAppLogEvent
import com.bytedance.qmi.handler.base.QmiHandler

object CastServiceHelper {
    /**
     * Set only when a start passes every guard in tryStartFrontService; callers can read it but
     * not write it.
     */
    var startFrontServiceTime = 0L
        private set
    var frontServiceInBackgroundTime = 0L
    private val mainHandler: Handler by lazy(MainHandlerInitializer())
    var startBackgroundServiceTime = 0L

    var onceMaxBgDuration = 0L // 一次进入后台的最大时间

    private val notificationService: ICastNotificationService? by lazy(NotificationServiceInitializer())
    var hasStartService = false
        private set
    private var delayStopStartTime = 0L //开始延迟关闭service的时间
    private val delayTaskTime: Long by lazy(DelayTaskTimeInitializer())

    private val delayStopRunnable = DelayStopRunnable.instance

    /**
     * Only records the start time of the delayed stop; it neither posts nor cancels
     * delayStopRunnable.
     */
    fun startDelayStopServiceRunnable() {
        delayStopStartTime = System.currentTimeMillis()
    }

    fun tryStopFrontService() {
        if (hasStartService) {
            // The flag is cleared first, so a second stop call does nothing.
            hasStartService = false
            //通知停止服务
            notificationService?.sendNotificationServiceStop()
            // Cancels the pending delayed stop so it cannot run after the service was stopped
            // here.
            QmiHandler.removeCallbacks2(mainHandler, delayStopRunnable)
            val context = SDKContext.getContext()
            val intent = Intent(context, CastFrontService::class.java)
            // With a null context no stop is sent, but the flag is already cleared.
            context?.stopService(intent)
        }
    }

    fun tryStartFrontService() {
        //是否需要开启配置的通知栏权限服务
        if (notificationService?.castEnableShowNotification() != true ||
            notificationService?.enableShowNotificationScene(CastSourceUIManager.getCastingDepend()?.getSceneId() ?: 0) != true
        ) {
            // A null notification service also returns here, because null != true. With no casting
            // depend the scene id defaults to 0.
            return
        }
        val config = CastSourceUIApiAppLogEvent.config
        // A null config passes, since null is not equal to -1.
        if (config?.bdlinkRetryCount == -1) {
            return
        }
        // Repeated starts while running are ignored, so timers are not reset.
        if (hasStartService) {
            return
        }
        hasStartService = true
        //通知开始服务
        notificationService?.sendNotificationServiceStart()

        startFrontServiceTime = System.currentTimeMillis()
        frontServiceInBackgroundTime = 0L
        onceMaxBgDuration = 0L
        startBackgroundServiceTime = 0L
        // Removes any earlier post before reposting, so only one delayed stop is pending.
        QmiHandler.removeCallbacks2(mainHandler, delayStopRunnable)
        // 延迟关闭前台服务
        delayStopStartTime = System.currentTimeMillis()
        mainHandler.postDelayed(delayStopRunnable, delayTaskTime)
        val context = SDKContext.getContext()
        val intent = Intent(context, CastFrontService::class.java)
        try {
            // API 26 and above need startForegroundService; older versions start it as a normal
            // service. Any failure is swallowed, and hasStartService stays true, so later starts
            // return early until tryStopFrontService runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(intent)
            } else if (context != null) {
                ViewUtils2.startService(context, intent)
            }
        } catch (e: Throwable) {
        }
    }

}
