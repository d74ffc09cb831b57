/*
 * Wraps the Pitaya SDK core so that each AI business is addressed by its package name for
 * downloading, querying, running tasks and routing messages. The companion's initialize must run
 * in the main process before anything else. It registers a NearbyClientAiMsgHandler for each
 * listed business, then waits for the host setup signal. When the host reports ready, it records
 * timing, queries every AiBusiness package, sends a status event, stores the outcome in
 * packageStatuses and starts a pre-download for any failed query, whose outcome lands in
 * downloadResults. The core and helper are built lazily on first access.
 */
package com.bytedance.locallife.groupon.service.ai

import X.AiBusiness
import X.AiHelper
import X.AiHelperFactory
import X.AiManager
import X.MessageHandler
import X.PackageEventBuilder
import X.PackageQueryCallback
import X.PackageVersionInfo
import X.PitayaCoreFactory
import X.PluginLoadCallback
import X.PluginLoadListener
import X.SmartClientConfigProvider
import X.TaskResultCallback
import com.bytedance.aweme.smart_client_api.SmartClientLiteModeConfig
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.pitaya.api.IPitayaCore
import com.bytedance.pitaya.api.PTYMessageHandler
import com.bytedance.pitaya.api.PTYPackageCallback
import com.bytedance.pitaya.api.PTYTaskResultCallback
import com.bytedance.pitaya.api.bean.PTYTaskData
import com.bytedance.pitaya.api.mutilinstance.HostSetupListener
import com.bytedance.pitaya.api.mutilinstance.HostSetupWatcher
import com.ss.android.ugc.aweme.main.smartclient.SmartClientPluginInitHelper
import com.ss.android.ugc.aweme.utils.ProcessUtils
import org.json.JSONObject

/**
 * Manages on-device AI packages, message handlers and tasks through the Pitaya SDK.
 */
class NearbyClientAiManager : AiManager {
  /**
   * The SDK core is only created when pitayaCore is first read, so constructing the singleton does
   * not touch the SDK.
   */
  private val pitayaCoreLazy = lazy(PitayaCoreFactory())
  private val helperLazy = lazy(AiHelperFactory())
  val pitayaCore: IPitayaCore
    get() = pitayaCoreLazy.value
  override val helper: AiHelper
    get() = helperLazy.value

  /**
   * This reads the shared companion flag, so it stays false in non-main processes, where
   * initialize returns early.
   */
  override fun hasInit(): Boolean {
    return initialized
  }

  override fun isHostSetup(): Boolean {
    return HostSetupWatcher.isHostSetup()
  }

  override fun unregisterMessageHandler(business: AiBusiness) {
    pitayaCore.removeMessageHandler(business.packageName())
  }

  /**
   * Results are stored as the strings "true" or "false", keyed by package name, so a repeat
   * download overwrites the earlier entry.
   */
  override fun preDownloadPackage(business: AiBusiness) {
    pitayaCore.downloadPackage(business.packageName(), PTYPackageCallback { success, error, packageInfo ->
      synchronized(downloadResults) {
        downloadResults.put(business.packageName(), success.toString())
      }
      val event = PackageEventBuilder.build(business, success, error, packageInfo)
      ETKit.sendEvent(EVENT_PACKAGE_DOWNLOAD, event.params)
    })
  }

  override fun loadPlugin(callback: PluginLoadCallback) {
    SmartClientPluginInitHelper.loadPlugin(SmartClientLiteModeConfig(SmartClientConfigProvider.get().getLiteModeSwitch(),
      SmartClientConfigProvider.get().getLiteModeSetting()), false, PluginLoadListener(callback))
  }

  override fun queryPackage(business: AiBusiness, callback: PackageQueryCallback) {
    // The error is dropped, and the callback fires for both success and failure; a null
    // packageInfo gives null version info.
    pitayaCore.queryPackage(business.packageName(), PTYPackageCallback { success, error, packageInfo ->
      callback.onStatus(success, packageInfo?.let {
        PackageVersionInfo(it.version)
      })
    })
  }

  override fun registerMessageHandler(business: AiBusiness, handler: MessageHandler) {
    pitayaCore.registerMessageHandler(business.packageName(), object : PTYMessageHandler {
      // Always answers the SDK with null, so any reply from the wrapped handler is not passed
      // back.
      override fun onMessage(message: JSONObject): JSONObject? {
        handler.onMessage(message)
        return null
      }
    })
  }

  /**
   * The success flag and error are ignored, so the callback only sees the result params, or null
   * when no result data came back.
   */
  fun runTask(business: AiBusiness, message: JSONObject?, callback: TaskResultCallback?) {
    pitayaCore.runTask(business.packageName(), PTYTaskData(message), null, PTYTaskResultCallback { success, error, taskResultData, packageInfo ->
      callback?.onResult(taskResultData?.params)
    })
  }

  companion object {
    private const val EVENT_PACKAGE_DOWNLOAD: String = "nearby_client_ai_package_download_result"
    private const val EVENT_PACKAGE_STATUS: String = "nearby_client_ai_package_status"
    var initialized: Boolean = false
    val instance: NearbyClientAiManager = NearbyClientAiManager()
    private val messageHandlers: MutableMap<String, NearbyClientAiMsgHandler> = mutableMapOf()
    /**
     * These stay -1 until initialize stores the caller's SDK start and end times.
     */
    private var sdkInitStart: Long = -1
    private var sdkInitEnd: Long = -1
    /**
     * Only these businesses get a message handler at init, while the host-ready check below walks
     * all AiBusiness values.
     */
    private val businesses: List<AiBusiness> = listOf(AiBusiness.FEED_BUTTON)
    private val downloadResults: MutableMap<String, String> = mutableMapOf()
    private val packageStatuses: MutableMap<String, String> = mutableMapOf()

    fun initialize(sdkStart: Long, sdkEnd: Long) {
      if (initialized) {
        return
      }
      // Leaving initialized false here keeps hasInit reporting false in other processes.
      if (ProcessUtils.isMainProcess().not()) {
        return
      }
      sdkInitStart = sdkStart
      sdkInitEnd = sdkEnd

      businesses.forEach { business ->
        val messageHandler = NearbyClientAiMsgHandler(business)
        instance.pitayaCore.registerMessageHandler(business.packageName(), messageHandler)
        // Keeps a reference to each registered handler by package name; a duplicate package name
        // would replace the earlier entry.
        messageHandlers[business.packageName()] = messageHandler
      }
      HostSetupWatcher.registerHostSetupListener(object : HostSetupListener {
        override fun onHostSetup(setup: Boolean) {
          if (setup) {
            // The current time marks when the host became ready; the not-ready branch passes -1
            // instead.
            PackageEventBuilder.recordTiming(sdkInitStart, sdkInitEnd, System.currentTimeMillis())
            // Check every known business package once the SDK host is ready
            AiBusiness.values().forEach { business ->
              instance.pitayaCore.queryPackage(business.packageName(), PTYPackageCallback { success, error, packageInfo ->
                val event = PackageEventBuilder.build(business, success, error, packageInfo)
                ETKit.sendEvent(EVENT_PACKAGE_STATUS, event.params)
                synchronized(packageStatuses) {
                  packageStatuses.put(business.packageName(), success.toString())
                }
                // A failed query starts a download, whose result then goes to downloadResults and
                // sends a separate download event.
                if (success.not()) {
                  instance.preDownloadPackage(business)
                }
              })
            }
          } else {
            PackageEventBuilder.recordTiming(sdkInitStart, sdkInitEnd, -1)
          }
        }
      })
      // The flag is only set after the listener is registered, so an early return above allows a
      // later retry.
      initialized = true
    }
  }
}
