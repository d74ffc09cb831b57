/*
 * Runs one of three suspend bodies, chosen by switchId, behind one two-argument suspend-lambda
 * entry. invoke builds a fresh instance through create, copying the captured poiId, target and
 * userType, and then calls invokeSuspend on it with a success result. Body 0 sends an alert
 * acknowledgement without suspending and returns Unit. Bodies 1 and 2 go through startOrResume,
 * which uses userType as the resume label, so an instance must be invoked before it is resumed.
 * Body 1 loads POI info off the caller's context and pushes it into the publish extension, and
 * body 2 fetches permission and posts the user type and response.
 */
package kotlin.coroutines.jvm.internal

import shared.AlertAckRequest
import shared.AlertInfo2
import shared.PoiFeatureGate
import shared.PoiPermissionTracker
import shared.PoiSource
import shared.PoiUserType
import shared.PoiUserTypeFactory
import shared.ViewUtils2

import com.bytedance.ies.bullet.preloadv2.PreloadV2
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.poi.PoiMobServiceImpl
import com.ss.android.ugc.aweme.poi.anchor.common.AnchorRepository
import com.ss.android.ugc.aweme.poi.anchor.poi.publish.PoiPublishExtension
import com.ss.android.ugc.aweme.poi.anchor.poi.publish.PoiPublishViewModel
import com.ss.android.ugc.aweme.poi.bean.PoiListInfo
import com.ss.android.ugc.aweme.poi.model.PoiStruct

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ASLambdaS13S1101000_15 private constructor(
    val switchId: Int,
    var poiId: String?,
    var target: Any?,
    // For the second and third body this also serves as the resume label.
    var userType: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Used for bodies 1 and 2; userType starts at 0, so startOrResume treats the first
     * invokeSuspend as the start of the body.
     */
    constructor(target: Any?, poiId: String?, continuation: Continuation<Any?>?, switchId: Int) :
        this(switchId, poiId, target, 0, continuation)

    /**
     * Used for body 0, where userType holds the real user type that goes into the acknowledgement
     * request.
     */
    constructor(poiId: String?, userType: Int, target: AlertInfo2?, continuation: Continuation<Any?>?, switchId: Int) :
        this(switchId, poiId, target, userType, continuation)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (switchId) {
            // Each branch casts target to the type its body needs, so a wrong target type fails
            // here with ClassCastException. For 1 and 2 the secondary constructor resets userType
            // to 0, which gives the copy a fresh resume label.
            0 -> ASLambdaS13S1101000_15(poiId, userType, target as AlertInfo2?, continuation, 0)
            1 -> ASLambdaS13S1101000_15(target as PoiPublishExtension?, poiId, continuation, 1)
            2 -> ASLambdaS13S1101000_15(target as PoiPublishViewModel?, poiId, continuation, 2)
            else -> super.create(value, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // The new instance runs the body, so the label on this instance never changes; p2 must be
        // a Continuation.
        0, 1, 2 -> (create(p1, p2 as Continuation<*>) as ASLambdaS13S1101000_15).invokeSuspend(Result.success(Unit))
        else -> null
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (switchId) {
        0 -> {
            // Rethrows a failure that was passed in before any request is made.
            result.getOrThrow()
            sendAckAlert()
            Unit
        }
        1 -> startOrResume(result) { loadPoiInfo() }
        2 -> startOrResume(result) { fetchPoiPermission() }
        else -> throw AbstractMethodError()
    }

    // The first call starts [body]; a later call is the resume after [body] suspended and then finished.
    private fun startOrResume(result: Result<Any?>, body: suspend () -> Unit): Any? = when (userType) {
        0 -> {
            result.getOrThrow()
            // Set before starting, so that if the body suspends and later completes, the next
            // invokeSuspend takes the resume branch instead of starting the body again.
            userType = 1
            // Returns COROUTINE_SUSPENDED if the body suspends, otherwise the body's own result.
            body.startCoroutineUninterceptedOrReturn(this)
        }
        1 -> result.getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    private fun sendAckAlert() {
        // Throws IllegalStateException when the API has not been created; this is outside the try,
        // so it is neither logged nor swallowed.
        val api = AnchorRepository.apiLazy.value
            ?: error("api should be create first")
        try {
            val request = AlertAckRequest().apply {
                poiIdStr = poiId
                poiUserType = userType
                pois = (target as AlertInfo2).pois
            }
            // The request completes through execute() inside this body with no suspension point.
            // Any Exception, including a target that is not an AlertInfo2, is only logged.
            val response = api.ackAnchorAlertInfoShow(request).execute()
            ALog.d("AnchorRepository", "ack response is ${response.message()}")
        } catch (e: Exception) {
            ALog.e("AnchorRepository", "send ack alert info failed", e)
        }
    }

    private suspend fun loadPoiInfo() {
        @Suppress("UNCHECKED_CAST")
        val loader = ASLambdaS36S1000000_1(poiId, null, 5) as suspend CoroutineScope.() -> Any?
        (withContext(ViewUtils2.backgroundDispatcher(), loader) as PoiListInfo?)?.also { poi ->
            val extension = target as PoiPublishExtension
            // Reached only when the loader returned a non-null PoiListInfo, and it runs back on
            // this coroutine's own context after withContext returns.
            poi.getPoiList()
            extension.poiImage.updatePoi(PoiStruct(), poi, null, PoiSource.Mix, "", "", null, null, null)
        }
    }

    private suspend fun fetchPoiPermission() {
        try {
            (target as PoiPublishViewModel).apply {
                // The pending value is read once and cleared before the request, so a later fetch
                // does not send it again; it stays cleared even if the request fails.
                val oldGlam = pendingGlam
                if (oldGlam != null) {
                    pendingGlam = null
                }
                val response = permissionRepository.fetchPermission(poiId, h5Url ?: "", oldGlam, activityId)

                // A missing user type code falls back to 0, and the tracker below records the same
                // fallback.
                poiUserType = PoiUserTypeFactory.fromCode(response.userTypeCode() ?: 0)
                PoiMobServiceImpl.instance()?.setUserType(poiUserType.toCode())

                // postValue lets this body run off the main thread, and observers receive the
                // value later.
                extensionHost().extensionDataRepo.userTypeLiveData().postValue(PoiPublishViewModel.currentUserType(this).toCode())
                PoiPermissionTracker.record(response.userTypeCode() ?: 0)

                permissionLiveData.postValue(response)

                monitor.report(1, "poi_creation_permission_request", null, null)

                // Preloads only when the user type is known and not UGC, and only when the feature
                // gate is on.
                if (poiUserType != PoiUserType.UNKNOWN && poiUserType != PoiUserType.UGC && PoiFeatureGate.isEnabled()) {
                    PreloadV2.preload(
                        "https://resource-cdn.example/obj/gecko-source/1325/gecko/resource/poi_lynx_cps/template.js",
                        "default_bid", true, true
                    )
                }
            }
        } catch (e: Exception) {
            // Catches any Exception from the request or the updates above, and reports it with
            // status 0 against status 1 on success.
            ALog.e("PoiPublishExtension", "fetch poi permission failed", e)
            (target as PoiPublishViewModel).monitor.report(0, "poi_creation_permission_request", e.message, null)
        }
    }
}
