/*
 * Bridges a Lynx element to a native SearchLiveReplayForLynx view. Lynx props and UI methods are
 * passed on to the view, which onCreateView builds. setupView then hooks the view's event listener
 * so that certain player events flow back to Lynx as custom events. Props that carry maps (log
 * extra, aweme index, btm info) are converted to native types before they reach the view.
 */
package com.ss.android.ugc.aweme.xsearch.livereplay

import common.BtmInfo
import common.BtmInfoTypeToken
import common.LynxSearchSessionInfo
import common.ReadableMapConverter
import common.SearchAwemeIndex

import android.content.Context

import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.event.LynxDetailEvent
import com.ss.android.ugc.aweme.music.utils.IsNotNullKt
import com.ss.android.ugc.aweme.xsearch.base.PreloadedLynxUI

import java.lang.reflect.Type

import org.json.JSONObject

class LynxSearchLiveReplay(context: LynxContext) :
    PreloadedLynxUI<SearchLiveReplayForLynx>(context),
    LynxSearchSessionInfo {
    @LynxUIMethod
    fun play() {
        mView.play()
    }

    @LynxUIMethod
    fun pause() {
        mView.pause()
    }

    @LynxUIMethod
    fun seek(params: ReadableMap) {
        // A missing position starts playback at 0, and playback resumes unless the caller sets
        // shouldPlay to false.
        mView?.seekTo(
            params.getLong("position", 0),
            params.getBoolean("shouldPlay", true)
        )
    }

    override fun getPlatformCustomInfo(): JSONObject? = view.customInfo

    @LynxProp(name = "sessionid")
    override fun setSessionId(sessionId: String?) {
        // Null or empty ids are ignored. Any other value must be numeric text, because toInt
        // throws on anything else.
        if (!sessionId.isNullOrEmpty()) {
            mView.setSessionId(sessionId.toInt())
        }
    }

    @LynxProp(name = "objectfit")
    fun setObjectFit(objectFit: String) {
        mView.setObjectFit(objectFit)
    }

    @LynxProp(name = "iszoomingenabled")
    fun setZoomingEnable(value: Boolean) {
        mView.setZoomingEnable(value)
    }

    @LynxProp(name = "startposition")
    fun setStartPosition(startPosition: Int) {
        mView.setStartPosition(startPosition)
    }

    @LynxProp(name = "logextra")
    fun setLogExtra(map: ReadableMap?) {
        map?.let {
            mView.setLogExtra(it.toHashMap())
        }
    }

    @LynxProp(name = "awemeindex")
    override fun setAwemeIndex(map: ReadableMap?) {
        super<LynxSearchSessionInfo>.setAwemeIndex(map)
        // The shared session-info handling always runs first. The view is updated only when
        // card_rank is present, and -1.0 marks it as absent. For example, card_rank 3.0 with
        // aweme_index 5.0 becomes SearchAwemeIndex(3, 5).
        if (!map.isNotNull() || map.getDouble("card_rank", -1.0) == -1.0) return
        mView.setAwemeIndex(
            SearchAwemeIndex(
                map.getDouble("card_rank").toInt(),
                map.getDouble("aweme_index").toInt()
            )
        )
    }

    @LynxProp(name = "btm_info")
    fun setBtmInfo(map: ReadableMap?) {
        // The type token tells the converter which target type to build. A null result leaves the
        // view's btm info as it was.
        val type: Type = BtmInfoTypeToken().type
        (ReadableMapConverter.fromReadableMap(map, type) as BtmInfo?)
            ?.also { mView.setBtmInfo(it) }
    }

    @LynxProp(name = "repeat")
    fun setRepeat(isRepeat: Boolean) {
        mView.setRepeat(isRepeat)
    }

    /**
     * The context from Lynx is asserted non-null, so a null context throws here.
     */
    override fun onCreateView(context: Context?) = SearchLiveReplayForLynx(context!!)

    override fun setupView(liveRoomView: SearchLiveReplayForLynx) {
        liveRoomView.setEventChangeListener { name, detail ->
            // Only player events known to the Lynx side are forwarded.
            if (setOf("play", "pause", "stop", "ended", "error", "timeupdate", "paidstatusupdate").contains(name)) {
                // The event carries this element's sign so Lynx delivers it to this element. Every
                // entry of the view's detail map is copied into it.
                lynxContext.eventEmitter.sendCustomEvent(
                    LynxDetailEvent(sign, name).apply {
                        detail.forEach { item ->
                            this.addDetail(item.key, item.value)
                        }
                    }
                )
            }
        }
    }

    override fun searchTagName() = "search-replay-video"

    companion object
}
