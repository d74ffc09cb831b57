package kotlin.jvm.internal

import X.AppContextHolder
import X.AuthCheckerHolder
import X.BpeaFlags
import X.BpeaLogger
import X.DelayedTaskScheduler
import X.EnvironmentConfig
import X.ErrorLogger2
import X.FeatureToggle3
import X.FlowRecorder
import X.InitExecutor
import X.ListenerRegistry2
import X.ModuleInitializer
import X.PerformanceReport
import X.ProcessNameProvider
import X.SceneContext
import X.SceneMatcher
import X.ServiceLocator

import android.app.Application
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon.bpea.IBPEADomainModule
import com.bytedance.timon.bpea.impl.TimonBPEAService
import com.bytedance.timon.result.TimonResultFragment
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ALambdaS27S1300000_6(
    @JvmField var target: Any?, @JvmField var name: String, @JvmField var extra: Any?, @JvmField var extra2: Any?, @JvmField val idx: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // Each index selects one of the merged lambda bodies below.
    override operator fun invoke(): Any?
    {
        return when (idx) {
            0 -> {
                openCamera()
            }
            1 -> {
                requestSingleUpdate()
            }
            2 -> {
                initBpea()
            }
            3 -> {
                requestPermissions()
            }
            4 -> {
                identifyScene()
            }
            else -> null
        }
    }

    // Routes CameraManager.openCamera through the Helios API hook unless the hook is skipped.
    private fun openCamera(): Any?
    {
        val c = target as CameraManager
        val cameraId = name
        val callback = extra as CameraDevice.StateCallback?
        val handler = extra2 as Handler?

        if (callback != null) {
            CallbackContextCarrier.captureAndSet(callback)
        }

        if (!HeliosOptimize.shouldSkip(
            100206,
            c
        )
        ) {
            val params = arrayOf<Any?>(cameraId, callback, handler)
            if (!HeliosOptimize.shouldSkip(
                100206,
                c,
                params
            )
            ) {
        val hook = HeliosApiHook()
        val extraInfo = ExtraInfo(false, "(Ljava/lang/String;Landroid/hardware/camera2/CameraDevice\$StateCallback;Landroid/os/Handler;)V")
        extraInfo.setHashTokenValue(487478287)
        extraInfo.psm = 0
        val result = hook.preInvoke(100206, "android/hardware/camera2/CameraManager", "openCamera", c, params, "void", extraInfo)
        if (result.isIntercept()) {
            hook.postInvoke(100206, "android/hardware/camera2/CameraManager", "openCamera", c, params, result.getReturnValue(), extraInfo, false)
        } else {
        c.openCamera(cameraId, callback, handler)

        hook.postInvoke(100206, "android/hardware/camera2/CameraManager", "openCamera", c, params, null, extraInfo, true)
            }
            } else {
                c.openCamera(cameraId, callback, handler)
            }
        } else {
            c.openCamera(cameraId, callback, handler)
        }
        return Unit
    }

    // Routes LocationManager.requestSingleUpdate through the Helios API hook unless the hook is skipped.
    private fun requestSingleUpdate(): Any?
    {
        val c = target as LocationManager
        val provider = name
        val listener = extra as LocationListener?
        val looper = extra2 as Looper?
        if (!FeatureToggle3.isAllowed("void android.location.LocationManager.requestSingleUpdate(String,LocationListener,Looper)")){
            return Unit
        }

        if (listener != null) {
            CallbackContextCarrier.captureAndSet(listener)
        }

        if (!HeliosOptimize.shouldSkip(
            100002,
            c
        )
        ) {
            val params = arrayOf<Any?>(provider, listener, looper)
            if (!HeliosOptimize.shouldSkip(
                100002,
                c,
                params
            )
            ) {
        val hook = HeliosApiHook()
        val extraInfo = ExtraInfo(false, "(Ljava/lang/String;Landroid/location/LocationListener;Landroid/os/Looper;)V")
        extraInfo.setHashTokenValue(237816066)
        extraInfo.psm = 0
        val result = hook.preInvoke(100002, "android/location/LocationManager", "requestSingleUpdate", c, params, "void", extraInfo)
        if (!result.isIntercept()) {
            c.requestSingleUpdate(provider, listener, looper)
        }
            } else {
                c.requestSingleUpdate(provider, listener, looper)
            }
        } else {
            c.requestSingleUpdate(provider, listener, looper)
        }
        return Unit
    }

    private fun initBpea(): Any?
    {
        val service = target as TimonBPEAService
        service.application = extra as Application?

        val startTime = SystemClock.elapsedRealtime()
        service.loadConfig()
        service.loadConfigCost = SystemClock.elapsedRealtime() - startTime

        val startTime2 = SystemClock.elapsedRealtime()
        val report = PerformanceReport()
        BpeaLogger.instance().d("TimonBPEAService", "TimonBPEAService start,debug=false")

        EnvironmentConfig.isLocalTest = name == "local_test"

        val application = service.application!!
        AppContextHolder.application = application
        val observer = AppContextHolder.configObserver
        ListenerRegistry2.listeners.remove(observer)
        EnvironmentConfig.addObserver(observer)

        val configJson = service.configJson
        if (configJson != null) {
            StringBuilderCache.release(StringBuilderCache.get().append("init --> ").append(configJson))
        }

        ServiceManager.get()
        val modules = ServiceLocator.domainModules()
        val owner = service
        val extraArg = extra2 as Int?
        for (module in modules as Iterable<IBPEADomainModule>) {
            ModuleInitializer.initModule(
                module.domainName(),
                ALambdaS104S0300000_6(module, owner, extraArg, 4),
                InitExecutor.INSTANCE,
                report
            )
        }

        service.application!!
        val processName = ProcessNameProvider.currentProcessName()
        if (processName != null) {
            report.extraParams.put("processName", processName)
        }

        report.addMetric(SystemClock.elapsedRealtime() - startTime2, "bpea_init_cost")
        report.addMetric(service.loadConfigCost, "bpea_load_config_cost")

        DelayedTaskScheduler.post(ALambdaS219S0100000_6(report, 184))

        service.onInitFinished()

        if (BpeaFlags.enabled){
            DelayedTaskScheduler.post(AFLambdaS136S0000000_6.`get$arr$`(373) as AFLambdaS136S0000000_6)
        }
        return Unit
    }

    private fun requestPermissions(): Any?
    {
        val checker = AuthCheckerHolder.checker
        val fragment = target as TimonResultFragment
        val permissions = (extra as List<String>).toTypedArray()
        val requestCode = (extra2 as Ref.IntRef).element
        val cert = TokenCert.with(name)
        BaseAuthEntry.checkAndCall(
            checker.createAuthEntry(permissions, cert, 102600),
            ALambdaS70S0201000_6(requestCode, fragment, permissions, 6)
        )
        return Unit
    }

    // Matches the scene by name and caches the result on the scene context.
    private fun identifyScene(): Any?
    {
        val sceneContext = target as SceneContext
        val cached = sceneContext.sceneCache.get(name)
        if (cached != null) {
            (extra as Ref.BooleanRef).element = true
            return cached
        }
        try {
          val flowSession = (extra2 as FlowRecorder).flowSession
          val sceneName = name
          val sceneRule = flowSession.sceneRules?.get(sceneName)
          if (sceneRule != null) {
          val isExpectedScene = SceneMatcher.matches(sceneRule, mapOf(
                "BD" to sceneContext,
                "NULL" to null,
          ))
          sceneContext.sceneCache.put(name, isExpectedScene)
          return isExpectedScene
          }

        } catch (t: Throwable) {
          ErrorLogger2.log("SceneIdentifyHelper", "identifyBySceneName", t)
        }
        return false
    }
}
