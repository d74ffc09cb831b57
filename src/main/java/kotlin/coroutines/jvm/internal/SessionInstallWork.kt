/*
 * Installs a downloaded APK through the platform PackageInstaller session API and reports each
 * stage as it goes. install() runs one fixed sequence: it creates a session sized to the APK,
 * writes the file into it, registers a SessionCallback and a broadcast receiver, commits with a
 * PendingIntent, then returns without waiting for the system's result. The session, callback and
 * receiver all receive the same InstallTask, which is the shared state they act on. A failure at
 * any step abandons the session, unregisters the receiver if one was registered, and marks the
 * download failed. enterFront() announces a batch of feed items and reports a refresh event for
 * each one.
 */
package kotlin.coroutines.jvm.internal

import X.FeedEventReporter
import X.FeedEventType
import X.FeedItemsHolder
import X.InstallEvent
import X.InstallEventTracker
import X.InstallFailure
import X.InstallLogger.logD
import X.InstallLogger.logE
import X.InstallReceiver
import X.InstallRegistry
import X.InstallTask
import X.InstallTimer
import X.AppReadyChecker
import X.PreferenceStore
import X.SessionManager
import X.SessionWriter
import X.FlowUtils

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.io.File

/**
 * 把“安装”这件动作做完。
 *
 * 写 APK → 提交系统 → 等系统回调。
 */
internal object SessionInstallWork {

    /** 把即将上台的一批作品一次性对外声明——刷新投放的起跑枪。 */
    fun FeedItemsHolder.enterFront() {
        // The list is read once, so the published batch and the per-item loop see the same items.
        val liveItems = awemes
        publish("enter_front", liveItems)
        // Each item gets a fresh reporter. Inside also, report() runs before callback receives
        // that reporter together with the item.
        liveItems.forEach { item ->
            callback.invoke(FeedEventReporter().also { reporter ->
                reporter.setEventId(item.feedEventCardInfo?.eventId)
                reporter.type = FeedEventType.REFRESH
                reporter.report()
            }, item)
        }
    }

    /**
     * Returns once the session is committed. The install result arrives later through the callback
     * and receiver registered here, on the looper from FlowUtils.
     */
    fun InstallTask.install() {
        val packageName = request.packageName
        // The package stays in the active set until the last line of this method, on both the
        // success path and the failure path.
        InstallRegistry.activePackages.add(packageName)
        logD(
            StringBuilderCache.release(
                StringBuilderCache.get().append("Install start: ").append(request.packageName),
            ),
        )
        logD(
            "[SESSION] install() START: pkg=${request.packageName}, " +
                "apk=${request.apkPath}",
        )

        // Both are declared outside try so the catch block can clean up only what was actually
        // created before the failure.
        var session: android.content.pm.PackageInstaller.Session? = null
        var registeredReceiver: InstallReceiver? = null
        try {
            val context = AppContextManager.getApplicationContext()
            val packageInstaller = context.packageManager.packageInstaller
            val apkFile = File(request.apkPath)

            // The shared timer is started here. The per-step events below pass a fresh
            // InstallTimer(0) instead, so they do not touch it.
            timer.startTime = System.currentTimeMillis()
            InstallEventTracker.track(request, InstallEvent.SESSION_INSTALL_START, timer)
            listener?.onStart(request)

            // ============================================================
            //  Step A: 创建 Session
            // ============================================================
            logD("[SESSION] Step A: Creating session via SessionManager...")
            // The session is sized from the file length. A missing file gives a length of 0.
            val sessionInfo = SessionManager.createSession(apkFile.length())
            val sessionId = sessionInfo.first
            session = sessionInfo.second
            // Stores the session on the task, which is passed to the callback and the receiver as
            // this@install.
            this.session = session
            logD("[SESSION] Step A: Session created, sessionId=$sessionId")

            // ============================================================
            //  Step B: 写入 APK 文件到 Session
            // ============================================================
            logD("[SESSION] Step B: Writing APK to session...")
            val writeStartTime = System.currentTimeMillis()
            SessionWriter.writeApk(session, apkFile)
            // For example, a write that starts at 1000 ms and ends at 1250 ms reports
            // session_write_cost = 250.
            val writeDuration = System.currentTimeMillis() - writeStartTime
            InstallEventTracker.track(
                request, InstallEvent.SESSION_WRITE_DONE, InstallTimer(0),
                extra = mapOf("session_write_cost" to writeDuration),
            )
            logD("[SESSION] Step B: APK written in ${writeDuration} ms")

            // ============================================================
            //  Step C: 注册 SessionCallback（系统安装返回时调用）
            // ============================================================
            logD("[SESSION] Step C: Registering SessionCallback...")
            // 记录安装发起时的前台 Activity
            val activity = AppMonitor.getCurrentActivity()
            // This is null when no activity is current, and AppReadyChecker is then built with a
            // null class name.
            val activityClassName = activity?.localClassName
            val sessionCallback = AppReadyChecker(sessionId, this@install, activityClassName)
            val sessionHandler = TransmitHandler(FlowUtils.looper())
            com.bytedance.qmi.handler.base.QmiHandler.setName2(sessionHandler, "SessionInstaller_install")
            // Registered before commit so the session's progress and finish events are not missed.
            packageInstaller.registerSessionCallback(sessionCallback, sessionHandler)
            logD("[SESSION] Step C: SessionCallback registered, " +
                "resumeActivity=$activityClassName")

            // ============================================================
            //  Step D: 注册 BroadcastReceiver
            // ============================================================
            logD("[SESSION] Step D: Registering BroadcastReceiver...")
            val receiver = InstallReceiver(this@install)
            val filter = android.content.IntentFilter().apply {
                // The filter uses the same per-session action as the Intent built in Step E, so
                // the commit result is delivered to this receiver.
                addAction(SessionWriter.actionFor(sessionId))
            }
            // Only senders holding this app-specific permission can deliver to the receiver.
            val receiverPermission = StringBuilderCache.release(
                StringBuilderCache.get().append(context.packageName).append(".permission.CUSTOM_INSTALL_BROADCAST"),
            )

            // API 33 and above take the explicit RECEIVER_NOT_EXPORTED flag. Older releases use
            // the call without flags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                FlowUtils.registerReceiverWithFlags(
                    context,
                    receiver,
                    filter,
                    receiverPermission,
                    null,
                    android.content.Context.RECEIVER_NOT_EXPORTED,
                )
            } else {
                FlowUtils.registerReceiver(
                    context,
                    receiver,
                    filter,
                    receiverPermission,
                    null,
                )
            }
            // Assigned only after registration succeeds, so the catch block never unregisters a
            // receiver that was never registered.
            registeredReceiver = receiver
            logD("[SESSION] Step D: BroadcastReceiver registered")

            // ============================================================
            //  Step E: 创建 PendingIntent，用于接收 Session 结果
            // ============================================================
            logD("[SESSION] Step E: Creating PendingIntent...")
            // setPackage keeps the broadcast inside this app.
            val intent = android.content.Intent(SessionWriter.actionFor(sessionId)).apply {
                setPackage(context.packageName)
                addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means that a later PendingIntent with the
            // same action replaces this one's extras. FLAG_MUTABLE lets the installer add its
            // status extras.
            val pendingIntent = android.app.PendingIntent.getBroadcast(
                context,
                0,
                intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_MUTABLE,
            )
            logD("[SESSION] Step E: PendingIntent created, action=${SessionWriter.actionFor(sessionId)}")

            // ============================================================
            //  Step F: 提交 Session（提交后系统开始安装）
            // ============================================================
            logD("[SESSION] Step F: Committing session...")
            // Commit must follow the write and both registrations. Once it is called, the system
            // owns the install.
            session.commit(pendingIntent.intentSender)
            session.close()
            logD("[SESSION] Step F: Session committed and closed, sessionId=$sessionId")
            InstallEventTracker.track(
                request,
                InstallEvent.SESSION_COMMITTED,
                InstallTimer(0),
                extra = mapOf("session_id" to sessionId),
            )

            // The stored session_id is cleared only on the success path.
            PreferenceStore.instance().erase("session_id")

            logD("[SESSION] install() SUCCESS: Waiting for system callbacks...")

        } catch (e: Throwable) {
            logE(
                StringBuilderCache.release(
                    StringBuilderCache.get().append("[SESSION] install() EXCEPTION: ")
                        .append(e.javaClass.simpleName).append(": ").append(e.message),
                ),
            )
            // Reported first, before cleanup, so the failure is recorded even if abandon or
            // unregister also throws.
            InstallEventTracker.reportFailure(request, timer, InstallFailure(e))
            // Abandon discards the partially written session. Errors from abandon or close are
            // logged and swallowed, so the remaining cleanup still runs.
            if (session != null) {
                try {
                    session.abandon()
                    session.close()
                } catch (_: Throwable) {
                    logE("[SESSION] abandon/close failed")
                }
            }
            // On success this method leaves the receiver registered so it can take the commit
            // result.
            if (registeredReceiver != null) {
                try {
                    AppContextManager.getApplicationContext().unregisterReceiver(registeredReceiver)
                } catch (_: Throwable) {
                    logE("[SESSION] unregisterReceiver failed")
                }
            }
            // A null message is recorded as "exception:null".
            InstallRegistry.markFailed(request.downloadInfo, StringBuilderCache.release(StringBuilderCache.get().append("exception:").append(e.message.toString())))
            InstallRegistry.forget(request.packageName)
        }
        // On success the package leaves the active set as soon as commit returns, before the
        // system reports the result.
        InstallRegistry.activePackages.remove(packageName)
    }
}
