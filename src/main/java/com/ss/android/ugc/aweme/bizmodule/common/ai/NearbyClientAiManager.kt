/*
 * Singleton adapter that implements AiManager by forwarding each call to a lazily created Pitaya
 * core, keyed by the business name. It wraps the module's callback types in Pitaya callbacks and
 * passes only part of each Pitaya result back. Plugin loading goes through
 * SmartClientPluginInitHelper with the provider's lite-mode key and value. Pre-download outcomes
 * go into a per-business map and are sent as an event. The public packageStatuses map is filled
 * from outside, by the host-setup listener.
 */
package com.ss.android.ugc.aweme.bizmodule.common.ai

import X.AiBusiness
import X.AiConfig
import X.AiEventBuilder
import X.AiManager
import X.ConfigFactory
import X.MessageHandler
import X.PackageQueryCallback
import X.PackageVersionInfo
import X.PitayaCoreFactory
import X.PluginLoadCallback
import X.PluginLoadListener
import X.SmartClientConfigProvider
import X.TaskResultCallback

import bytekn.foundation.logger.Log

import com.bytedance.aweme.smart_client_api.SmartClientLiteModeConfig
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.pitaya.api.IPitayaCore
import com.bytedance.pitaya.api.PTYMessageHandler
import com.bytedance.pitaya.api.PTYPackageCallback
import com.bytedance.pitaya.api.PTYTaskResultCallback
import com.bytedance.pitaya.api.bean.PTYError
import com.bytedance.pitaya.api.bean.PTYPackageInfo
import com.bytedance.pitaya.api.bean.PTYTaskData
import com.bytedance.pitaya.api.mutilinstance.HostSetupWatcher
import com.ss.android.ugc.aweme.main.smartclient.SmartClientPluginInitHelper

import org.json.JSONObject

object NearbyClientAiManager : AiManager {
    val readyStartTime = -1L
    val readyEndTime = -1L
    /**
     * Uses Kotlin's default synchronized lazy, so the core is built once, on the first read of
     * pitayaCore, and not when the object loads.
     */
    private val pitayaCoreLazy = lazy(PitayaCoreFactory())
    private val configLazy = lazy(ConfigFactory())

    private val preloadBusinesses = listOf(AiBusiness.FEED_BUTTON)
    /**
     * Maps business name to "true" or "false" from the latest download callback; writes lock on
     * the map itself.
     */
    private val preDownloadResults = mutableMapOf<String, String>()
    /**
     * Filled by SdkReadyHostSetupListener with "true" or "false" per business name; its writer
     * locks on this map instance.
     */
    val packageStatuses = mutableMapOf<String, String>()

    override fun hasInit(): Boolean = false

    override val isHostSetup: Boolean
        get() = HostSetupWatcher.isHostSetup()

    override val config: AiConfig
        get() = configLazy.value

    val pitayaCore: IPitayaCore
        get() = pitayaCoreLazy.value

    /**
     * The lite-mode key and value are read from the provider on each call, and PluginLoadListener
     * carries the caller's callback into the helper.
     */
    override fun loadPlugin(loadCallback: PluginLoadCallback) {
        SmartClientPluginInitHelper.loadPlugin(
            SmartClientLiteModeConfig(
                SmartClientConfigProvider.get().liteModeKey,
                SmartClientConfigProvider.get().liteModeValue
            ), false, PluginLoadListener(loadCallback)
        )
    }

    /**
     * Only the package version is passed on and the error info is dropped; a failed query with no
     * package info reaches the caller as (false, null).
     */
    override fun queryPackage(business: AiBusiness, callback: PackageQueryCallback) {
        val packageCallback = object : PTYPackageCallback {
            override fun onResult(success: Boolean, errorInfo: PTYError?, packageInfo: PTYPackageInfo?) {
                callback.onResult(success, packageInfo?.let { PackageVersionInfo(it.version) })
            }
        }
        pitayaCore.queryPackage(business.businessName, packageCallback)
    }

    override fun registerMessageHandler(business: AiBusiness, handler: MessageHandler) {
        val messageHandler = object : PTYMessageHandler {
            override fun onMessage(inputArgs: JSONObject): JSONObject? {
                // The handler's return value is not used, and Pitaya always receives null back.
                handler.onMessage(inputArgs)
                return null
            }
        }
        pitayaCore.registerMessageHandler(business.businessName, messageHandler)
    }

    /**
     * Removes by business name, which undoes registerMessageHandler for the same business.
     */
    override fun unregisterMessageHandler(business: AiBusiness) {
        pitayaCore.removeMessageHandler(business.businessName)
    }

    /**
     * The task parameters are wrapped in PTYTaskData and run under the business name.
     */
    fun runTask(business: AiBusiness, taskParamJson: JSONObject, taskResultCallback: TaskResultCallback?) {
        val paramData = PTYTaskData(taskParamJson)
        val ptyTaskResultCallback = object : PTYTaskResultCallback {
            override fun onResult(
                success: Boolean,
                errorInfo: PTYError?,
                resultData: PTYTaskData?,
                packageInfo: PTYPackageInfo?
            ) {
                // Success, error and package info are not forwarded, so a result without data
                // reaches the caller as onResult(null).
                taskResultCallback?.onResult(resultData?.params)
            }
        }
        pitayaCore.runTask(business.businessName, paramData, null, ptyTaskResultCallback)
    }

    override fun preDownloadPackage(business: AiBusiness) {
        val callback = object: PTYPackageCallback {
            override fun onResult(
                success: Boolean,
                errorInfo: PTYError?,
                resultData: PTYPackageInfo?
            ) {
                // The write locks on the map itself, so the recorded value is the outcome of the
                // latest callback for that business.
                synchronized(preDownloadResults) {
                    preDownloadResults.put(business.businessName, success.toString())
                }

                Log.d("AiMobUtil", "mobDownloadResult...businessName = ${business.businessName}")

                // The event carries the business, the outcome, the error and the package info, as
                // assembled by AiEventBuilder.
                ETKit.sendEvent(
                    "nearby_client_ai_package_download_result",
                    AiEventBuilder.create(business, success, errorInfo, resultData).builder()
                )
            }
        }
        pitayaCore.downloadPackage(business.businessName, callback)
    }

}
