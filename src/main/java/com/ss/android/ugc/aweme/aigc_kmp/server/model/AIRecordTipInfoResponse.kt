package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName

/**
 * The tip response for an AI record, with its status, tip text, point type and count, and task
 * ids. Each getter is renamed on the JVM to a get…Impl name, so Java callers use those names while
 * Kotlin uses the property names.
 */
data class AIRecordTipInfoResponse(
    @SerializedName("status_code")
    @get:JvmName("getStatusCodeImpl")
    val statusCode: Int = -1,

    @SerializedName("status_msg")
    @get:JvmName("getStatusMsgImpl")
    val statusMsg: String? = null,

    @SerializedName("tip")
    @get:JvmName("getTipImpl")
    val tip: String? = null,

    @SerializedName("point_type")
    @get:JvmName("getPointTypeImpl")
    val pointType: String? = null,

    @SerializedName("point_num")
    @get:JvmName("getPointNumImpl")
    val pointNum: Int? = null,

    @SerializedName("task_id_list")
    @get:JvmName("getTaskIdListImpl")
    val taskIdList: List<String>? = null
)
