/*
 * Tracks which live rooms among the skylight cards should have their state probed, and registers
 * them with the host live checker. updateCards stores the card list. On a resumed call it also
 * fills probeRooms from the first LIVING cards; otherwise it posts callbacks to the RecyclerView.
 * collectLivingRooms refills probeRooms from a window around the visible positions. startProbe
 * registers those rooms under sceneKey and attaches messageListener. A fold-state observer starts
 * probing when the value becomes false and stops it for any other value. The probing flag makes
 * repeated startProbe or stopProbe calls return early.
 */
package com.ss.android.ugc.aweme.xtab.newtab.revisitarea.skylight.util

import X.ConfigHolder
import X.HostCheckLiveFactory
import X.LiveAbConfig
import X.Logger3
import X.MessageListener
import X.RoomStateListener
import X.ScrollCallback
import X.ScrollListener
import X.SkylightCard
import X.SkylightContext
import X.CardType
import X.ViewPostHelper

import android.os.SystemClock

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.livehostapi.business.IHostCheckLive
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.model.CheckLiveParams
import com.ss.ugc.live.sdk.platform.bytelink.data.idl.PublisherInfo
import com.ss.ugc.live.sdk.platform.bytelink.data.idl.TenantPublishers

import kotlin.math.max
import kotlin.math.min

class LiveSkylightLiveStateHelper(val context: SkylightContext) {

    val tag = "LiveSkylightLiveStateHelper"
    val sceneKey = "live_tab_often_watch_skylight"
    /**
     * Serves as the window size in collectLivingRooms and as the cap on probed rooms in a resumed
     * updateCards.
     */
    val maxVisibleCards = ConfigHolder.config.maxVisibleCards()
    val cacheDuration = ConfigHolder.config.cacheDuration()
    val cards = mutableListOf<SkylightCard>()
    val probeRooms = mutableListOf<Room>()
    val hostCheckLive: IHostCheckLive by lazy(HostCheckLiveFactory())

    val pendingRooms = mutableListOf<Long>()
    var probing = false
    /**
     * Starts as null, so an initial null emission is ignored and the first non-null value always
     * acts.
     */
    var lastFoldState: Boolean? = null
    var recyclerView: RecyclerView? = null

    val messageListener = MessageListener(this)
    val scrollListener = RoomStateListener(this)

    /**
     * 监听折叠状态：展开时开启房态探测，否则停止
     */
    fun observeFoldState() {
        context.feedViewModel()?.foldState?.observe(context.lifeCycleOwner, Observer {
            // Repeated emissions of the same value are dropped, so the probe is not started or
            // stopped again for nothing.
            if (lastFoldState != it) {
                lastFoldState = it
                if (it != false) {
                    stopProbe()
                } else {
                    Logger3.log(tag, "start probe on unFold")
                    startProbe()
                }
            }
        })
    }

    /**
     * 停止轮询
     */
    fun stopProbe() {
        if (!probing) {
            return
        }
        probing = false
        // Only the message listener keyed by sceneKey is removed here.
        hostCheckLive.removeMessageListener(sceneKey)
    }

    /**
     * 预取逻辑：当前可见区域的前后各x张卡片的直播信息
     */
    fun collectLivingRooms() {
        val firstVisiblePos = (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: -1
        val lastVisiblePos = (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.findLastVisibleItemPosition() ?: -1
        // When there is no RecyclerView, no LinearLayoutManager or no visible item (position -1),
        // probeRooms is left as it was.
        if (firstVisiblePos >= 0 && lastVisiblePos >= 0) {
            // Spreads the spare slots evenly on both sides, with integer division; e.g.
            // maxVisibleCards 10 with positions 3..5 visible gives (10-2-1)/2 = 3, so the window
            // is 0..8.
            val penetrate = (maxVisibleCards - (lastVisiblePos - firstVisiblePos) - 1) / 2
            val start = max(0, firstVisiblePos - penetrate)
            // Clamped to the last index so subList stays in range.
            val end = min(cards.size - 1, lastVisiblePos + penetrate)

            probeRooms.clear()
            probeRooms.addAll(
                cards.subList(start, end + 1).filter { it.cardType == CardType.LIVING }
                    .mapNotNull { it.feedItem?.room })
        }
    }

    /**
     * 预取房间状态
     */
    fun startProbe() {
        if (probing) {
            Logger3.log(tag, "hasRegistered, not restart probe")
            return
        }
        // Returns before probing is set, so a later call can still start once rooms exist.
        if (probeRooms.isEmpty()) {
            Logger3.log(tag, "probRoomList is null, not start probe")
            return
        }

        val startTime = SystemClock.elapsedRealtime()

        // Both branches register the same room fields (owner id, room id, scene 636, create time);
        // the AB flag only picks the payload shape.
        if (LiveAbConfig.getInstance().isCheckLiveParamsEnabled()) {
            hostCheckLive.registerPublisher(
                sceneKey,
                sceneKey,
                probeRooms.map {
                    CheckLiveParams().apply {
                        userId = it.ownerUserIdString
                        roomId = it.roomId
                        distributionScene = 636
                        feedTimeMs = it.createTime
                    }
                }
            )
        } else {
            hostCheckLive.registerPublisher(sceneKey, TenantPublishers(
                probeRooms.map {
                    PublisherInfo(
                        it.ownerUserIdString,
                        it.ownerUserId,
                        636,
                        it.createTime,
                        it.roomId,
                        HashMap()
                    )
                },
                sceneKey,
                sceneKey,
                sceneKey,
                System.currentTimeMillis()
            ))

        }

        // Attached only after registration, so messages arrive for the rooms just registered.
        hostCheckLive.addMessageListener(sceneKey, messageListener)

        Logger3.log(tag, buildString {
            append("start probe success, spend time: ")
            append("${SystemClock.elapsedRealtime() - startTime} ms")
        })
        // Set last, so an early return above leaves the helper not probing.
        probing = true
    }

    fun updateCards(cards: List<SkylightCard>, isResumedCall: Boolean) {
        // An empty list stops probing and clears both lists, so stale rooms are not probed later.
        if (cards.isEmpty()) {
            //无内容停止房态预取
            stopProbe()
            this.cards.clear()
            probeRooms.clear()
            return
        }
        this.cards.clear()
        this.cards.addAll(cards)
        probeRooms.clear()
        // A resumed call takes the first maxVisibleCards LIVING rooms from the list start without
        // needing layout; otherwise probeRooms stays empty here and a ScrollCallback is posted to
        // the view.
        if (isResumedCall) {
            probeRooms.addAll(cards.filter { it.cardType == CardType.LIVING }.mapNotNull { it.feedItem?.room }
                .take(maxVisibleCards))
        } else {
            recyclerView?.let { ViewPostHelper.post(it, ScrollCallback(this)) }
        }
        // Posted in both cases whenever a RecyclerView is attached.
        recyclerView?.let { ViewPostHelper.post(it, ScrollListener(this)) }
    }


}
