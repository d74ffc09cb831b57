/*
 * Sends multi-device resume records as form posts to the record endpoint, through an API interface
 * that is built lazily. recordResume is used when a room schema or an anchor id is involved. It
 * adds version_code and push_system to the point-data JSON and appends them to the room schema as
 * parameters. recordAwemeResume is used for a video: it picks the item id and the target client
 * from the Aweme. Both are suspend calls that cast the lazy value to MRDApi and return the server
 * response.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume.network

import X.MRDApiFactory
import X.MultiDeviceResumeResponse
import X.ResumeClientHelper
import X.ViewUtils2
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.im.infra.utils.appendParam
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.longvideo.getVideoHighLightIds
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

object MultiDeviceResumeHttpClient {
    /**
     * MRDApiFactory builds the API on first access, and every later call reuses that same
     * instance.
     */
    @JvmField
    val apiLazy = lazy(MRDApiFactory())

    @JvmStatic
    suspend fun recordResume(
        itemId: String?,
        pointDataJsonStr: String?,
        anchorId: String?,
        roomSchema: String?
    ): MultiDeviceResumeResponse? {
        // A null pointDataJsonStr, or a parse failure caught by runCatching, leaves pushInfo null.
        // For example, "{}" becomes an object holding version_code and push_system.
        val pushInfo = runCatching {
            pointDataJsonStr?.let { JSONObject(JSONTokenerGetter.get(pointDataJsonStr)) }
                ?.also {
                    it.put("version_code", AppContextManager.INSTANCE.getBussinessVersionName())
                    it.put("push_system", "android")
                }
        }.getOrNull()
        // The positional literals fill item_type 101, play_progress 0, to_client 0, record_type 2
        // and enter_from 1, with live_continue 1 after point_data. If parsing failed, the raw
        // string is sent unchanged, or "" if it was null.
        return (apiLazy.value as MRDApi).recordResumeTask(
            itemId,
            101, 0L, 0, 2, 1,
            pushInfo?.let { ViewUtils2.toJsonString(it) } ?: (pointDataJsonStr ?: ""), 1, anchorId,
            roomSchema?.appendParam("version_code", AppContextManager.INSTANCE.getBussinessVersionName())
                ?.appendParam("push_system", "android")
        )
    }

    @JvmStatic
    suspend fun recordAwemeResume(
        aweme: Aweme,
        playProgress: Long,
        from: Int,
        enterFrom: Int,
        toClient: Int?,
        pointDataJsonStr: String?
    ): MultiDeviceResumeResponse? {
        // This flag only matters when toClient is null, because it then selects the value from
        // ResumeClientHelper.
        val isLongVideoSnapshotFrom = from == 1
        val videoHighLightIds = getVideoHighLightIds(aweme)
        // When highlight ids exist, the record points at their parentAid instead of the aweme's
        // own aid.
        val itemId = if (videoHighLightIds != null) videoHighLightIds.parentAid else aweme.aid
        // The from argument is sent as record_type, and live_continue is 0 here. Anchor and room
        // schema are sent as null.
        return (apiLazy.value as MRDApi).recordResumeTask(
            itemId, aweme.awemeType, playProgress,
            toClient ?: ResumeClientHelper.getToClient(isLongVideoSnapshotFrom), from, enterFrom, pointDataJsonStr ?: "", 0, null, null
        )
    }

    /**
     * Both endpoints suspend until the response arrives, and queryResumeTask tags its request
     * through the x-tt-request-tag header.
     */
    interface MRDApi {
        @GET("/aweme/v1/multicast/query/")
        suspend fun queryResumeTask(@Header("x-tt-request-tag") tag: String): MultiDeviceResumeResponse

        @FormUrlEncoded
        @POST("/aweme/v1/multicast/record/")
        suspend fun recordResumeTask(
            @Field("item_id") itemId: String?,
            @Field("item_type") itemType: Int?,
            @Field("play_progress") playProgress: Long,
            @Field("to_client") toClient: Int,
            @Field("record_type") recordType: Int,
            @Field("enter_from") enterFrom: Int,
            @Field("point_data") pointDataJsonStr: String?,
            @Field("live_continue") liveContinue: Int,
            @Field("anchor_id") anchorId: String?,
            @Field("room_schema") roomSchema: String?,
        ): MultiDeviceResumeResponse
    }
}
