/*
 * Base class for staggered-feed cells that preview a live room inline. When the scroll observer
 * calls onPlay, play() stamps playStartTime, posts a delayed handler message carrying the item and
 * starts LivePlayerManager; startLive() hands the bound room to ILivePlayHelper and binds it to
 * the same manager. When the observer calls onStopPlay, reportLiveDuration() sends the duration
 * events, clears the playing state, and then either stops at once or defers the stop through a
 * handler message when needDelayedStop is set. Subclasses supply onLiveReady and onLiveStopped,
 * and observeRoomEvents connects the player's event hub to the manager.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh

import X.LiveAttachListener
import X.LiveCellCallback
import X.LiveHandlerCallback
import X.LiveLifecycleListener
import X.LiveLogParamsHelper
import X.LivePlayCallback
import X.LivePlayerManager
import X.ViewUtils2
import X.CardSizeHelper

import android.graphics.Rect
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerScene
import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.adapter.AbsCellViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.flowfeed.utils.ScrollStateObserver
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.player.ILivePlayHelper
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.newfollow.util.TextureViewUtils
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.lifeservices.R

abstract class BaseStaggeredGridTimelineViewHolder(
    @JvmField
    val enterFromMerge: String?,
    @JvmField
    val position: Int,
    view: View,
    @JvmField
    val cellCallback: LiveCellCallback?
) : AbsCellViewHolder(view) {
    @JvmField
    var livePlayHelper: ILivePlayHelper? = null
    /**
     * Set to true by startLive before the room null check, so it can be true even when no room was
     * played. reportLiveDuration clears it.
     */
    @JvmField
    var isLivePlaying = false
    /**
     * The v2 window-duration event is sent only while this is positive and isLivePlaying is true.
     * reportLiveDuration resets it to 0.
     */
    @JvmField
    var liveDurationStart = 0L
    /**
     * A value of 0 means no play is being timed. A positive value gates the plain duration event
     * and the call to reportPlayDuration.
     */
    @JvmField
    var playStartTime = 0L
    /**
     * When true at reportLiveDuration, the stop is deferred by 150 ms through a handler message
     * instead of running immediately. The flag is then cleared, and startLive also clears it.
     */
    @JvmField
    var needDelayedStop = false
    @JvmField
    var room: Room? = null

    @JvmField
    val visibleRect = Rect()
    @JvmField
    val screenLocation = IntArray(2)
    /**
     * Stays -1 until startLive gets past every early return with a non-null room.
     */
    @JvmField
    var liveStartTime: Long = -1
    @JvmField
    var isFirstBind = true

    @JvmField
    val playerManager = LivePlayerManager(1, null, ViewUtils2.findViewById(R.id.dvu, view) as ViewGroup)
    @JvmField
    var isVisibleToUser = true

    init {
        // the setting is read here, its value is not used
        LiveOuterService.getService().getLiveOuterSettingService().getLiveSettingValue("live_feed_support_ktv_room", false)
    }

    @JvmField
    val handlerCallback: WeakHandler.IHandler = LiveHandlerCallback(this)
    /**
     * The WeakHandler delivers messages to LiveHandlerCallback and is named for QmiHandler
     * bookkeeping.
     */
    @JvmField
    var mHandler: WeakHandler? = WeakHandler(handlerCallback).also { QmiHandler.setName2(it, "BaseStaggeredGridTimelineViewHolder_<init>_mHandler") }

    @JvmField
    val scrollObserver: ScrollStateObserver
    @JvmField
    val playerContainer: FrameLayout?
    @JvmField
    val lifecycleListener: LiveLifecycleListener

    /**
     * This block runs after the field initializers above it, so mHandler already exists when the
     * message is sent. At construction the room is still null, so updateTvHeight returns without
     * resizing.
     */
    init {
        val attachListener = LiveAttachListener(this)
        scrollObserver = object : ScrollStateObserver() {
            override fun onStopPlay() {
                reportLiveDuration()
            }

            override fun onRelease() {
            }

            override fun getAuthorName(): String? {
                return (mData as Aweme?)?.author?.let { UserNameUtils.getUserDisplayName(it) }
            }

            override fun isLiveContent(): Boolean {
                return (mData as Aweme?)?.isLive!!
            }

            // Reuses the same array and Rect on every call. For example, a view at (20, 300) with
            // size 340x400 yields Rect(20, 300, 360, 700).
            override fun getScreenRect(): Rect? {
                ViewUtils2.getLocationOnScreen(view, screenLocation)
                visibleRect.set(screenLocation[0], screenLocation[1], view.width + screenLocation[0], screenLocation[1] + view.height)
                return visibleRect
            }

            override fun onPlay(index: Int) {
                play()
            }
        }
        playerContainer = ViewUtils2.findViewById(R.id.e93, view) as FrameLayout?
        view.addOnAttachStateChangeListener(attachListener)
        lifecycleListener = LiveLifecycleListener(this)
        mHandler?.sendEmptyMessage(65283)
        updateTvHeight()
    }

    fun isAudioLinkMic(): Boolean {
        // A null room gives false. Both the audio type and link-mic must hold.
        return room?.isLiveTypeAudio == true && room?.getWithLinkMic() == true
    }

    /**
     * Only rooms with TV info resize the player container, making its height equal to the card
     * width.
     */
    private fun updateTvHeight() {
        if (playerContainer == null || room?.tvInfo == null) {
            return
        }
        playerContainer?.layoutParams?.height = CardSizeHelper.getCardWidth(this.context)
        playerContainer?.requestLayout()
    }
    /**
     * Any pending message of the same kind is removed before a new one is posted 150 ms later, so
     * repeated calls leave at most one pending. No message is posted while mData is null, but the
     * manager is prepared and started regardless.
     */
    fun play() {
        playStartTime = System.currentTimeMillis()
        if (mData != null) {
            val handler = mHandler
            if (handler != null) {
                QmiHandler.removeMessages2(handler, 65281)
                val msg = Message()
                msg.what = 65281
                msg.obj = mData
                handler.sendMessageDelayed(msg, 150)
            }
        }
        playerManager.preparePlay()
        playerManager.startPlay()
    }
    fun startLive() {
        isVisibleToUser = true
        needDelayedStop = false
        // An active session returns before the idle TV check runs. An idle TV room leaves
        // isLivePlaying false.
        if (isLivePlaying) {
            return
        }
        if (room?.tvInfo?.isIdle == true) {
            return
        }
        updateTvHeight()
        isLivePlaying = true
        val room = this.room
        if (room == null) {
            return
        }
        liveStartTime = System.currentTimeMillis()
        livePlayHelper?.play(true, room, playerContainer, LivePlayerScene.STAGGERED_FEED, LivePlayCallback(this))
        playerManager.bindRoom(room, true, "", "")

    }

    /**
     * Each duration is measured against its own start stamp. The v2 event adds live_reason and
     * live_recommend_info, which falls back to an empty string.
     */
    fun reportLiveDuration() {
        if (isLivePlaying && liveDurationStart > 0) {
            val durationMs = System.currentTimeMillis() - liveDurationStart
            val builder = EventMapBuilder.newBuilder().appendParam("order", aweme.awemePosition).appendParam("enter_from_merge", enterFromMerge).appendParam("request_id", MobUtils.getRequestId(mData, position)).appendParam("action_type", "click").appendParam("enter_method", "live_cover").appendParam("live_reason", (mData as? Aweme)?.liveReaSon).appendParam("anchor_id", room?.owner?.idStr).appendParam("room_id", room?.id)
            LiveLogParamsHelper.getLiveLogParams(room, mData)?.entries?.forEach { entry -> builder.appendParam(entry.key, entry.value) }
            builder.appendParam("live_recommend_info", (if (!TextUtils.isEmpty(room?.itemExplicitInfo)) room?.itemExplicitInfo else "") ?: "").appendParam("duration", durationMs)
            ETKit.sendEvent("livesdk_live_window_duration_v2", builder.builder())
        }
        if (playStartTime > 0) {
            val durationMs = System.currentTimeMillis() - playStartTime
            val enterFrom = enterFromMerge
            val builder = EventMapBuilder.newBuilder().appendParam("order", aweme.awemePosition).appendParam("enter_from_merge", enterFrom).appendParam("action_type", "click").appendParam("enter_method", "live_cover").appendParam("request_id", MobUtils.getRequestId(mData, position)).appendParam("anchor_id", room?.owner?.idStr).appendParam("room_id", room?.id)
            LiveLogParamsHelper.getLiveLogParams(room, mData)?.entries?.forEach { entry -> builder.appendParam(entry.key, entry.value) }
            builder.appendParam("duration", durationMs)
            ETKit.sendEvent("livesdk_live_window_duration", builder.builder())
        }
        liveDurationStart = 0
        isLivePlaying = false
        // Any pending play message from play() is dropped so it cannot arrive after the stop.
        mHandler?.let { QmiHandler.removeMessages2(it, 65281) }
        if (!needDelayedStop) {
            val room = this.room
            // onLiveStopped is skipped only for audio link-mic rooms whose linkmicDisplayType is
            // at least 2; for example, type 3 skips it, while type 1 or a null room calls it. The
            // play helper is stopped in every case.
            if (room == null || room.linkmicDisplayType.toInt() < 2 || !isAudioLinkMic()) {
                onLiveStopped()
            }
            livePlayHelper?.stop()
        } else {
            // Any pending deferred-stop message is removed first, so repeated calls leave at most
            // one pending.
            mHandler?.let { QmiHandler.removeMessages2(it, 65282) }
            val msg = Message()
            msg.what = 65282
            mHandler?.sendMessageDelayed(msg, 150)
            needDelayedStop = false
        }
        if (playStartTime > 0) {
            playerManager.reportPlayDuration(System.currentTimeMillis() - playStartTime)
        }
        playStartTime = 0
    }
    abstract fun onLiveReady()

    abstract fun onLiveStopped()

    /**
     * Checks run in a fixed order of layout, then audio, then official. For example, an audio room
     * with roomLayout 1 reports "game".
     */
    fun getRoomCategory(room: Room?): String {
        if (room == null) return ""
        return if (room.roomLayout.toInt() == 1) "game" else if (room.isLiveTypeAudio) "voice_type" else if (room.isOfficialType) "thirdparty" else "vedio_live"
    }

    companion object {
        @JvmStatic
        fun getLinkMicCategory(room: Room?): String {
            if (room == null) return ""
            // Requires link-mic plus either the audio type or linkMicLayout 16. Every other room,
            // and a null room, maps to an empty string.
            return if (room.getWithLinkMic() && (room.isLiveTypeAudio || room.linkMicLayout == 16L)) "chat_room" else ""
        }
    }

    /**
     * Does nothing when the helper, player view, client or event hub is null. Each observer is
     * bound to the owner's lifecycle.
     */
    open fun observeRoomEvents(owner: LifecycleOwner) {
        livePlayHelper?.playerView?.client?.eventHub?.run {
            // On each new video size, the manager receives the current container ability and
            // player view. Then the texture and container are resized to fit that video size
            // within the container's current width and height.
            videoSizeChanged.observe(owner, Observer { pair ->
                pair?.let { sizePair ->
                    livePlayHelper?.playerView?.renderView?.selfView?.run {
                        playerManager.setContainerAbility(livePlayHelper?.playerContainerAbility)
                        playerManager.mLivePlayerView = livePlayHelper?.playerView
                        TextureViewUtils.updateTextureViewSize(playerContainer!!.width, playerContainer!!.height, this, sizePair.first, sizePair.second)
                        TextureViewUtils.updateContainerViewSize(playerContainer!!.width, playerContainer!!.height, playerContainer, sizePair.first, sizePair.second)
                    }
                }
            })
            seiUpdate.observe(owner, Observer { info ->
                playerManager.parseSeiData(info!!)
            })

            // Only a true value reports the first frame, with the current time; false and null are
            // ignored.
            firstFrame.observe(owner, Observer<Boolean> { complete ->
                if (complete == true) {
                    playerManager.onFirstFrame(System.currentTimeMillis())
                }
            })
        }
    }

}
