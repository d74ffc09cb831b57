/*
 * Declares operations for casting a live room's playback and for adding common fields to the cast
 * SDK's logs. The companion's inst gives callers one shared implementation.
 */
package com.bytedance.android.livesdkapi.bytecast

import android.content.Context

import com.bytedance.android.live.base.IService
import com.bytedance.android.live.utility.delegate.NullGetVal
import com.bytedance.android.livesdkapi.depend.model.live.IRoom
import com.bytedance.android.livesdkapi.depend.model.live.Room

import java.util.HashMap

import org.json.JSONObject

interface ILiveByteCastService : IService {
    companion object {
        /**
         * Built on first access by loading the implementation through
         * SettingServiceHelper.loadService, using this interface and an implementation class name.
         */
        val inst: ILiveByteCastService by NullGetVal {
            SettingServiceHelper.loadService(
                ILiveByteCastService::class.java,
                ("com.bytedance.android.livehostimpl.bytecast.LiveByteCastServiceImpl?")
            )
        }
    }

    fun startCastSendPlay(
        context: Context,
        room: Room?,
        phoneScreenRotate: Long, isFullScreen: Boolean,
        fullScreenRotate: Long?, from: String,
        castResultListener: ICastResultListener?
    )

    fun destroyLiveCast(from: String)
    fun isCasting(): Boolean
    fun addGlobalPlayListener(startDirectly: Boolean)
    fun canShowCastDanmakuBtn(room: IRoom?): Boolean
    /**
     * Returns a nullable Boolean, so callers must handle a missing answer as well as true and
     * false.
     */
    fun isSysExtendedCastMode(): Boolean?
    fun appendCastSDKLogCommonParams(json: JSONObject, from: String)
    /**
     * These overloads take log parameters as JSON, read-only maps or HashMaps, with or without a
     * from source.
     */
    fun appendCastSDKLogCommonParams(logParams: Map<String, String>)
    fun appendCastSDKLogCommonParams(logParams: Map<String, String>, from: String)
    fun appendCastSDKLogCommonParams(logParams: HashMap<String, String>)
    fun appendCastSDKLogCommonParams(logParams: HashMap<String, String>, from: String)
}
