/*
 * Immutable message value with ids, service and method codes, payload bytes and their labels, and
 * headers; only sequenceId may be omitted.
 */
package com.bytedance.android.xrsdk.api.model.ws

data class XRtcWsMessage constructor(
        val seqId: String?,
        val logId: Long?,
        val serviceId: Int,
        val method: Int,
        val payload: ByteArray?,
        val payloadType: String?,
        val payloadEncoding: String?,
        val headers: Map<String?, String?>?,
        val sequenceId: String? = null)
