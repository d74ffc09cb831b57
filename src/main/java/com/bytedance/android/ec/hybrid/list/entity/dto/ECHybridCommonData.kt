/*
 * Holds list-wide paging, session, experiment and log context that converted list data carries
 * along.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto

public data class ECHybridCommonData(
    val pageNum: Int,
    val indexInPage: Int,
    val curPageCardNum: Int,
    var sessionId: String,
    val abValues: Map<String, Any?>?,
    var logCommonData: Map<String, Any>?,
    val ecomSceneId: String?,
    var nextPageCursor: Int?
) : Cloneable {
    /**
     * Object.clone makes a shallow copy, so the original and the clone share the same map
     * instances.
     */
    public override fun clone(): ECHybridCommonData {
        return super.clone() as ECHybridCommonData
    }
}
