/*
 * Holds the per-load state of one card tied to a bullet context: its load status, resource
 * identity, feature flags and config. The status lives in an AtomicReference and is advanced by
 * moveToStatus, which only accepts forward transitions from INIT and LOADING, or DESTROYED at any
 * time. resolveKey joins the resource version or the package digest with suffixes for the enabled
 * flags into one key string.
 */
package com.bytedance.ies.ugc.aweme.cube.api.config

import X.CubeLoadState
import X.PreloadType
import X.TimingVersion
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel
import com.ss.android.agilelogger.ALog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class CubeContext(val bulletContext: BulletContext) {
    /**
     * Starts at INIT. Change it through moveToStatus so that transitions are checked against the
     * current state.
     */
    val statusRef = AtomicReference(CubeLoadState.INIT)
    val loadStarted = AtomicBoolean(false)
    var cacheEnabled = false
    var preconnectEnabled = false
    var prelinkEnabled = false
    var channel: String? = null
    var bundleName: String? = null

    var resourceKey: String? = null

    var resourceInfo: ResourceInfo? = null
    var config: CubeConfig? = null

    var schemaModel: CubeInternalSchemaModel? = null
    /**
     * This is read once at construction, whereas containerId reads the bullet context on every
     * call.
     */
    val sessionId: String = bulletContext.sessionId

    var packageDigest: String? = null
    var schemaUnion: SchemaModelUnion? = null
    var preloadEnabled = false
    var failedReasons: List<String>? = null
    var delegateRef: WeakReference<IPoiLynxKitDelegate>? = null
    var timingVersion: TimingVersion = TimingVersion.V2

    // 本次load的类型
    val preloadType: PreloadType = PreloadType.OLD_PRELOAD

    var fromCache: Boolean = false

    val status: CubeLoadState
        get() = statusRef.get()

    /** The container (session) id of the card: its bullet session. */
    val containerId: String
        get() = bulletContext.sessionId

    var enterFrom: String? = null

    /** The status a rejected load found (the card's status before it). */
    var lastStatus: CubeLoadState? = null

    /** Whether the template came from the decoded-template cache. */
    var hasTemplateBundle = false

    /** The dynamic components registered for the card's scene. */
    var dynamicComponents: List<String>? = null

    fun currentStatus(): CubeLoadState = statusRef.get()

    @JvmName("schemaModelOf")
    fun getSchemaModel(): CubeInternalSchemaModel? = schemaModel

    @JvmName("updateSchemaModel")
    fun setSchemaModel(model: CubeInternalSchemaModel?) {
        schemaModel = model
    }

    /**
     * The tag of the card's template version (as [resolveKey] gives it), or null when neither a
     * version nor a digest is known.
     */
    fun getLynxVersionTag(useVersionOnly: Boolean): String? = resolveKey(useVersionOnly)

    /**
     * If resourceInfo has version 3 and preconnect and cache are on, the result is "3_pc_cc". With
     * no version but digest "ab", the base becomes "pd_ab" before the suffixes are added. With
     * useVersionOnly set, the bare version or digest is returned with no prefix or suffixes. The
     * result is null when neither is known.
     */
    fun resolveKey(useVersionOnly: Boolean): String? {
        return if (useVersionOnly) {
            resourceInfo?.version?.toString() ?: packageDigest
        } else {
            val versionKey = resourceInfo?.version?.toString()
                ?: packageDigest?.let { "pd_$it" }
                ?: return null

            return buildString {
                append(versionKey)
                append(if (preconnectEnabled) "_pc" else "")
                append(if (prelinkEnabled) "_pl" else "")
                append(if (cacheEnabled) "_cc" else "")
            }
        }
    }

    /**
     * INIT and LOADING are only set from INIT, and SUCCESS and FAIL only from LOADING. A failed
     * compare-and-set means some other state is present, so the call returns and leaves the status
     * unchanged; a load that has already finished therefore cannot be moved back. The INIT branch
     * changes nothing in practice.
     */
    fun moveToStatus(p: CubeLoadState) {
        ALog.i("Cube", "moveToStatus current status = $status, new status = $p")
        when (p) {
            CubeLoadState.LOADING -> {
                while (!statusRef.compareAndSet(CubeLoadState.INIT, p)) {
                    val prevStatus = statusRef.get()
                    if (prevStatus != CubeLoadState.INIT) return
                }
            }
            CubeLoadState.INIT -> {
                while (!statusRef.compareAndSet(CubeLoadState.INIT, p)) {
                    val prevStatus = statusRef.get()
                    if (prevStatus != CubeLoadState.INIT) return
                }
            }
            CubeLoadState.SUCCESS -> {
                while (!statusRef.compareAndSet(CubeLoadState.LOADING, p)) {
                    val prevStatus = statusRef.get()
                    if (prevStatus != CubeLoadState.LOADING) return
                }
            }
            CubeLoadState.FAIL -> {
                while (!statusRef.compareAndSet(CubeLoadState.LOADING, p)) {
                    val prevStatus = statusRef.get()
                    if (prevStatus != CubeLoadState.LOADING) return
                }
            }
            // DESTROYED is written unconditionally, so it replaces any state, including one set by
            // a load still in progress.
            CubeLoadState.DESTROYED -> {
                statusRef.set(p)
            }
        }
    }
}
