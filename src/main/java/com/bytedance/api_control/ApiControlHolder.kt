/*
 * Keeps one registry per thread that maps cert context ids to the request, response, invoking
 * thread id and nanoTime recorded for them. recordTransform writes into the calling thread's
 * registry and getTransformInfo reads from it, so a lookup only finds entries recorded on the same
 * thread. A missing registry or id yields null.
 */
package com.bytedance.api_control

import shared.CheckResult
import shared.EventInfo
import shared.PrivacyEvent
import shared.TransformRegistry
import shared.ViewUtils
import com.bytedance.bpea.basics.CertContext
import org.json.JSONObject

object ApiControlHolder {
    @JvmField
    val perThreadTransforms: ThreadLocal<TransformRegistry> = ThreadLocal()
    data class TransformInfo(
        @JvmField var checkResult: CheckResult?,
        @JvmField val certContext: CertContext?,
        @JvmField var privacyEvent: PrivacyEvent?,
        @JvmField val eventInfo: EventInfo
    ) {
        constructor(certContext: CertContext?, eventInfo: EventInfo) : this(null, certContext, null, eventInfo)
    }
    @JvmStatic
    fun recordTransform(
        certContext: CertContext?,
        reqJsonObject: JSONObject?,
        resJsonObject: JSONObject?,
        invokeThreadId: Long
    ) {
        perThreadTransforms.run {
            val registry = if (get() == null) {
                TransformRegistry(null)
            } else {
                get()
            }
            // A later call with the same certContext id overwrites the earlier entry.
            certContext?.let {
                registry.transforms[certContext.id] =
                    TransformInfo(it, EventInfo(reqJsonObject, resJsonObject, invokeThreadId, System.nanoTime()))
            }
            // A new registry is stored only once it holds an entry, so a call with a null
            // certContext on a fresh thread leaves the ThreadLocal empty.
            if (!registry.transforms.isEmpty()) {
                set(registry)
            }
        }
    }

    @JvmStatic
    fun getTransformInfo(certReqId: Int?): TransformInfo? {
        perThreadTransforms.get() ?: return null
        return certReqId?.let {
            ViewUtils.getFromMap(perThreadTransforms.get().transforms, certReqId) as TransformInfo?
        }
    }
}
