/*
 * Wraps each identity-check bridge call as a function object that takes the calling Context and
 * the Answer to reply on, holding the bridge's ParamModel from construction. The photo, upload,
 * video-cert and video-record calls answer through HostCertServiceIMPL.notAvailable, with
 * UploadFileLambda first answering undefined for a null or blank url. The event calls go through
 * logEvent, which sends a non-blank event to AppLogNewUtils.onEventV3 and answers with empty data.
 * Each invoke answers exactly once.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import android.content.Context
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL.Answer
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.mapToJsonObject
import com.ss.android.common.lib.AppLogNewUtils

// The calls that the bytedcert.* bridge methods hand to AbsCertXBridgeIDL.runCertCall.

private val service get() = HostCertServiceIMPL.INSTANCE

class TakePhotoLambda(private val model: TakePhotoXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = service.notAvailable(answer, "takePhoto")
}

class UploadPhotoLambda(private val model: UploadPhotoXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = service.notAvailable(answer, "uploadPhoto")
}

class UploadFileLambda(private val model: UploadFileXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) =
        if (model.url.isNullOrBlank()) answer.showUndefined("url is empty") else service.notAvailable(answer, "upload")
}

class VideoCertLambda(private val model: VideoCertXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = service.notAvailable(answer, "openVideoCert")
}

class VideoRecordLambda(private val model: VideoRecordXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = service.notAvailable(answer, "openVideoRecord")
}

// The page's events go to the app log under their own name.
class UploadEventLambda(private val model: UploadEventXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = logEvent(answer, model.event, model.message)
}

class WebEventLambda(private val model: WebEventXBridge.ParamModel) : (Context?, Answer) -> Unit {
    override fun invoke(context: Context?, answer: Answer) = logEvent(answer, model.event, model.data)
}

class TrackFlowAbilityLambda(private val model: TrackFlowAbilityXBridge.ParamModel) : (Context?, Answer) -> Unit {
    /**
     * A null name sends the event with no params, and a non-null name sends a one-entry map under
     * the key "name". The event name is fixed, so this call never answers "event is empty".
     */
    override fun invoke(context: Context?, answer: Answer) =
        logEvent(answer, "byted_cert_flow_ability", model.name?.let { mapOf("name" to it) })
}

/**
 * A null or blank event logs nothing; null params become an empty map before mapToJsonObject.
 */
private fun logEvent(answer: Answer, event: String?, params: Map<String, Any>?) {
    if (event.isNullOrBlank()) {
        answer.showUndefined("event is empty")
        return
    }
    AppLogNewUtils.onEventV3(event, mapToJsonObject(params ?: emptyMap()))
    answer.showData(emptyMap())
}
