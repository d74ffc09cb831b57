/*
 * Gathers shared pieces for sending heap dumps: a dump helper, an executor from ViewUtils cast to
 * ThreadPoolExecutor, and an atomic counter. It also holds Gson-mapped metadata records and a
 * Retrofit interface. That interface POSTs a RequestBody to a monitor collect path and emits the
 * server reply as an Observable of String.
 */
package com.ss.android.ugc.aweme.legoImp.task.memory.hprof

import support.HprofDumpHelper
import support.ViewUtils
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.POST
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.RequestBody

object HprofUploadImpl {

    @JvmField
    val dumpHelper = HprofDumpHelper()

    @JvmField
    val uploadExecutor =
        ViewUtils.createExecutor(1) as ThreadPoolExecutor

    @JvmField
    val uploadCounter = AtomicInteger(0)

    /**
     * extra has a private setter, so outside code cannot assign it and only this class or Gson
     * reflection fills it.
     */
    class ExtraInfo {
        @SerializedName("extra")
        var extra: Map<String, String>? = null
            private set
    }

    class FeedbackInfo {
        @SerializedName("feedback_id")
        var feedbackId: Int = 0
        @SerializedName("build_time")
        var buildTime: Long = 0
        @SerializedName("main_process")
        var mainProcess: Boolean = false
        @SerializedName("hprof_type")
        var hprofType: Int = 0
        @SerializedName("dump_timestamp")
        var dumpTimestamp: Long = 0
        @SerializedName("update_version_code")
        var updateVersionCode: Long = 0
        @SerializedName("upload_times")
        var uploadTimes: Int = 0
        @SerializedName("base_info")
        var baseInfo: Map<String, String>? = null
        @SerializedName("scene")
        var scene: String? = null
        @SerializedName("extra")
        var extra: Map<String, String>? = null
        @SerializedName("rig_oom_session")
        var rigOomSession: String? = ""
        @SerializedName("process_name")
        var processName: String? = ""

        /**
         * For example, processName "main", dumpTimestamp 1 and uploadTimes 4 gives true. Raising
         * uploadTimes to 5, leaving dumpTimestamp at its default 0, or giving a null or empty
         * processName gives false.
         */
        fun isUploadable(): Boolean = processName.isNullOrEmpty().not() && dumpTimestamp > 0 && uploadTimes < 5
    }

    interface SlardarApi {

        @POST("/monitor/collect/c/mom_dump_collect")
        fun uploadHprof(@Body bodyBin: RequestBody): Observable<String>
    }
}
