/*
 * Default monitor callback in which every hook is an empty open method for subclasses to override.
 * runInSection simply runs its block, and the timing queries report zero or an empty map.
 * bindContext must run before getSessionId, because reading the lateinit context earlier throws.
 * bulletLifeCycle hands out one shared lifecycle object that overrides nothing.
 */
package com.bytedance.ies.bullet.service.monitor

import common.ContainerSettings
import common.KitError
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.IBulletLifeCycleV2
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import org.json.JSONObject

open class AbsBulletMonitorCallback {

    /**
     * Reading this before bindContext throws UninitializedPropertyAccessException, for example
     * through getSessionId.
     */
    lateinit var bulletContext: BulletContext

    @JvmField
    val bulletCallback = object : IBulletLifeCycleV2.Base() {}

    // Binds only once; when monitoring is switched off in the settings, a no-op callback replaces this one.
    open fun bindContext(bulletContext: BulletContext) {
        // Later calls are ignored, so a callback stays tied to the first context it was given.
        if (!::bulletContext.isInitialized) {
            this.bulletContext = bulletContext
            val settingsService = StandardServiceManager.get(IBulletSettingsService::class.java)
            val defaultContainerSettings =
                settingsService?.obtainSettings(ContainerSettings::class.java)

            // The comparison with false means a missing settings service or missing settings keeps
            // this callback. Only an explicit disable swaps in a base instance, whose hooks do
            // nothing and whose own context is not bound here.
            if (defaultContainerSettings?.isMonitorEnabled() == false) {
                val absBulletMonitorCallback = AbsBulletMonitorCallback()
                bulletContext.setMonitorCallback(absBulletMonitorCallback)
            }
        }
    }

    fun getSessionId(): String {
        return bulletContext.sessionId
    }

    /**
     * The base version calls the block at once on the caller's thread and records nothing under
     * the label.
     */
    open fun runInSection(string: String, block: () -> Unit) {
        block.invoke()
    }

    /**
     * Returns 0 for any key. getTimings returns a new empty map on each call.
     */
    open fun getDuration(str: String): Long {
        return 0L
    }

    open fun getTimings(): Map<String, Long> {
        return LinkedHashMap()
    }

    open fun onContainerInit(iBulletContainer: IBulletContainer) {

    }

    open fun onBulletEvent(bulletContext: BulletContext, code: Int?, value: Float?) {
    }

    open fun onLoadFinished() {
    }

    open fun onDurationReport(duration: Long?) {
    }

    open fun onContainerDestroy() {
    }

    open fun onEventReport(eventName: String, common: JSONObject?, custom: JSONObject?) {
    }

    open fun onRenderStart() {
    }

    open fun onRenderEnd() {
    }

    open fun onPageShow() {
    }

    open fun onPageHide() {
    }

    open fun onLoadStateChanged(stateCode: Long, stateMessage: Boolean) {
    }

    open fun onKitError(error: KitError, message: String, isSlient: Boolean) {
    }

    open fun onKitInit() {
    }

    open fun onKitReady() {
    }

    open fun onSchemaParsed() {
    }

    open fun onFallbackStart() {
    }

    open fun onFallbackEnd() {
    }

    open fun onBulletDestroy() {
    }

    open fun onContainerAttached(iBulletContainer: IBulletContainer) {
    }

    open fun onFirstScreen() {
    }

    open fun onFirstFrame() {
    }

    open fun onInteractive() {
    }

    open fun onResourceStart() {
    }

    open fun onResourceFinish() {
    }

    open fun onPageError(message: String) {
    }

    open fun onKitLoadStart() {
    }

    open fun onLoadSuccess() {
    }

    open fun onLoadFailed() {
    }

    open fun onPrepareTemplateBegin() {
    }

    open fun onPrepareTemplateEnd() {
    }

    /**
     * Returns the same bulletCallback instance on every call.
     */
    open fun bulletLifeCycle(): IBulletLifeCycleV2.Base {
        return bulletCallback
    }
}
