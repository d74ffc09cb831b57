// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.AppLogger
import X.AwemeCache
import X.DownloadStateHolder
import X.ErrorLogger
import X.EventSender
import X.MayaLogger
import X.MusicDraftManager
import X.NetworkReceiverRegistry
import X.OfflineTaskListener
import X.SettingsStore
import X.StrategyConstants

import bytekn.foundation.concurrent.sleep

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.popviewmanager.PopViewManagerDelegate
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.utils.NetworkUtils

import java.lang.ref.Reference

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AFLambdaS132S0000000_3
import kotlin.jvm.internal.AFLambdaS161S0000000_3
import kotlin.throwOnFailure

// `$t` selects which of the grouped lambda bodies this instance runs.
open class ASLambdaS120S0000000_3(continuation: Continuation<*>?, @JvmField val `$t`: Int) :
    SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (`$t`) {
            0 -> registerNetworkReceiver(result)
            1 -> onAppEnterBackground(result)
            2 -> onAppExitWithNetwork(result)
            3 -> flushDelayTriggers(result)
            4 -> applySettingsStrategy(result)
            5 -> startLoginSuccess(result)
            6 -> sleepAndNotify(result)
            7 -> notifyOfflineListeners(result)
            8 -> refreshMusicDrafts(result)
            // The base implementation is abstract.
            else -> throw AbstractMethodError()
        }
    }

    final override fun invoke(value: Any?, completion: Any?): Any? {
        return when (`$t`) {
            0 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 0).invokeSuspend(Result.success(Unit))
            1 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 1).invokeSuspend(Result.success(Unit))
            2 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 2).invokeSuspend(Result.success(Unit))
            3 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 3).invokeSuspend(Result.success(Unit))
            4 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 4).invokeSuspend(Result.success(Unit))
            5 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 5).invokeSuspend(Result.success(Unit))
            6 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 6).invokeSuspend(Result.success(Unit))
            7 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 7).invokeSuspend(Result.success(Unit))
            8 -> ASLambdaS120S0000000_3(completion as Continuation<*>, 8).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    private fun startLoginSuccess(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return EventSender.send(null, "AuthSequenceManager_startLoginSuccess", true)
    }

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (`$t`) {
            0 -> ASLambdaS120S0000000_3(completion, 0)
            1 -> ASLambdaS120S0000000_3(completion, 1)
            2 -> ASLambdaS120S0000000_3(completion, 2)
            3 -> ASLambdaS120S0000000_3(completion, 3)
            4 -> ASLambdaS120S0000000_3(completion, 4)
            5 -> ASLambdaS120S0000000_3(completion, 5)
            6 -> ASLambdaS120S0000000_3(completion, 6)
            7 -> ASLambdaS120S0000000_3(completion, 7)
            8 -> ASLambdaS120S0000000_3(completion, 8)
            else -> super.create(value, completion)
        }
    }

    private fun refreshMusicDrafts(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return MusicDraftManager.refresh()
    }

    private fun sleepAndNotify(result: Result<Any?>): Any? {
        result.throwOnFailure()
        sleep(25000L)
        DownloadStateHolder.updateState(3)
        return Unit
    }

    private fun onAppEnterBackground(result: Result<Any?>): Any? {
        result.throwOnFailure()
        AppLogger.instance.info("OfflineDownloadRoom", "下载中心：app流量下进入后台")
        AwemeCache.pauseTasks(8, AFLambdaS132S0000000_3.`get$arr$`(121) as AFLambdaS132S0000000_3)
        return Unit
    }

    private fun flushDelayTriggers(result: Result<Any?>): Any? {
        result.throwOnFailure()
        PopViewManagerDelegate.triggersReady = true
        try {
            for (runnable in PopViewManagerDelegate.delayTriggers as ArrayList<Runnable>) {
                runnable.run()
            }
            (PopViewManagerDelegate.delayTriggers as ArrayList<*>).clear()
        } catch (e: Exception) {
            ErrorLogger.logError("flushDelayTriggers failed", e, false)
        }
        return Unit
    }

    private fun notifyOfflineListeners(result: Result<Any?>): Any? {
        result.throwOnFailure()
        for (reference: Reference<*> in DownloadStateHolder.listeners) {
            val offlineTaskListener = reference.get() as OfflineTaskListener?
            if (offlineTaskListener != null) {
                offlineTaskListener.onChanged()
            }
        }
        return Unit
    }

    private fun registerNetworkReceiver(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val appContextManager = AppContextManager.INSTANCE
        AwemeCache.networkType = if (NetworkUtils.isWifi(appContextManager.getApplicationContext())) 0
                else if (NetworkUtils.isMobile(appContextManager.getApplicationContext())) 1 else -1
        try {
            NetworkReceiverRegistry.register(appContextManager.getApplicationContext())
        } catch (e: Exception) {
            AwemeCache.registered.set(false)
            AppLogger.instance.error("OfflineDownloadRoom",
                    StringBuilderCache.release(StringBuilderCache.get().append("register: failed -> ")
                    .append(e.message)), null)
            return Unit
        }
        val callback = AFLambdaS161S0000000_3.`get$arr$`(13) as AFLambdaS161S0000000_3
        (NetworkReceiverRegistry.callbacks as ArrayList<Any?>).add(callback)
        AwemeCache.registered.set(true)
        return Unit
    }

    private fun onAppExitWithNetwork(result: Result<Any?>): Any? {
        result.throwOnFailure()
        AppLogger.instance.info("OfflineDownloadRoom", "下载中心：app有网下退出后台")
        AwemeCache.resumeTasks(listOf(3, 2, 4, 7), false, AFLambdaS132S0000000_3.`get$arr$`(122) as AFLambdaS132S0000000_3, 2)
        return Unit
    }

    private fun applySettingsStrategy(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val intValue = ABManager.getInstance().getIntValue(true, "direct_user_opt_strategy", 31744, -1)
        if (intValue != StrategyConstants.DEFAULT) {
            val strategy: Int? = intValue
            if (strategy != null) {
                MayaLogger.log("MayaBizServiceImpl",
                        StringBuilderCache.release(StringBuilderCache.get().append("onSettingsReady, strategy: ")
                        .append(strategy)))
                SettingsStore.putString(SettingsStore.instance, AppContextManager.INSTANCE.getApplicationContext(),
                        "direct_user_opt_strategy", strategy.toString())
            }
        }
        return Unit
    }
}
