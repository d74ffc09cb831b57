/*
 * Handles card callbacks that carry a preserve_data map, keeping the holder's dataStore in step
 * and relaying changes to the rest of the app. A valid map takes one of three paths. If the reuse
 * flag is consumed, the stored data is pushed back into the Lynx view. If the self-skip flag is
 * set, the map is only stored. Otherwise the follow, digg and comment digg sections are diffed,
 * the map is stored, and each change is posted. Every post is gated by the matching receiver's
 * handling flag and tagged with the holder's view string.
 */
package app.model

import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.bullet.settings.PreserveDataOptimizeSwitch
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/**
 * Receives preserve data from the card, stores it and posts follow, digg and comment digg changes.
 */
class PreserveDataCallback(private val holder: PreserveDataHolder) : Function1<Any, Unit> {

    /**
     * The argument must be a HashMap whose "preserve_data" entry is itself a HashMap. Anything
     * else, including null, is logged at error level and dropped without touching the holder.
     */
    override fun invoke(p1: Any) {
        val rawData = p1 as? HashMap<*, *>
        if (rawData == null) {
            BulletLogger.printLog(
                "Receive callback rawData format error, HashMap",
                LogLevel.E,
                tag = "PreserveData"
            )
            return
        }
        val preserveDataMap = rawData["preserve_data"]
        // Only the outer type is checked, so the cast to HashMap<Any?, Any?> is unchecked, and
        // keys and values keep whatever types the card sent.
        val map = if (preserveDataMap !is HashMap<*, *>) {
            BulletLogger.printLog(
                "Receive callback rawData format error, preserve",
                LogLevel.E,
                tag = "PreserveData"
            )
            return
        } else (preserveDataMap as HashMap<Any?, Any?>)
        // Inside apply, this is the holder, so unqualified names such as reuseFlag, dataStore and
        // the receivers all belong to it.
        holder.apply {
            BulletLogger.printLog(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("Callback: ")
                        .append(this)
                        .append(", ")
                        .append(holder)
                        .append(", data ")
                ), tag = "PreserveData"
            )
            // compareAndSet runs before the switch is read, so a set reuse flag is consumed even
            // when PreserveDataOptimizeSwitch.ENABLE is true; in that case the callback falls
            // through to the normal path. Example: with reuseFlag true and ENABLE false, the
            // callback takes the reuse path and ignores the incoming map.
            if (reuseFlag.compareAndSet(true, false)
                && !PreserveDataOptimizeSwitch.ENABLE
            ) {
                BulletLogger.printLog(
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("Callback: hit reuse, skip init data, use preserve data, ")
                            .append(dataStore.data)
                    ), tag = "PreserveData"
                )

                // load preserve data
                (this.viewRef?.get() as BulletCardView?)?.kitView?.let {
                    // Only a Lynx kit view receives the stored data; any other kit view, or a
                    // cleared view reference, leaves nothing pushed. A view that is not a
                    // BulletCardView makes the cast throw.
                    if (it is ILynxKitViewService) {
                        val updateParams = HashMap<Any, Any?>()
                        updateParams.putValue("preserve_data", dataStore.data)
                        it.updateData(updateParams)
                    }
                }
            } else {
                // applyRawData gets the map before the self check, so it also runs for changes
                // that came from this view.
                this.applyRawData(map)
                if (selfSkipFlag.get()) {
                    BulletLogger.printLog(
                        "Callback: receive self, skip",
                        tag = "PreserveData"
                    )
                    // Clearing the flag limits the skip to this one callback, and storing the map
                    // keeps dataStore current even though nothing is posted.
                    selfSkipFlag.compareAndSet(true, false)
                    // the change came from this view itself: only store the data
                    dataStore.data = map
                } else {
                    ///FOLLOW

                    val followList: MutableList<Any> = mutableListOf()
                    // Each diff names a map section, its id field and the fields to compare. The
                    // results are only collected here, and nothing is posted until dataStore.data
                    // has been replaced.
                    val followDiff = dataStore.diff(
                        "user_follow",
                        "user_id",
                        mutableListOf("follow_status"),
                        map
                    )
                    followDiff.forEach {
                        BulletLogger.printLog(
                            StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append("Callback: diff user_follow ")
                                    .append(it)
                            ),
                            tag = "PreserveData"
                        )
                        val status = it.getValue("follow_status")
                        // A missing status, or one that parseStatus returns null for, logs an
                        // error and drops only this entry; other entries still go through.
                        val statusAvailable = if (status == null) null else dataStore.parseStatus(status)
                        if (statusAvailable == null) {
                            BulletLogger.printLog(
                                "Callback: error status type",
                                LogLevel.E,
                                tag = "PreserveData"
                            )
                        } else {
                            // user_id is cast to String, so a non-String id from the card throws
                            // ClassCastException and leaves invoke before the map is stored.
                            followList.add(
                                FollowStatus(
                                    it.getValue("user_id") as String,
                                    statusAvailable
                                )
                            )
                        }
                    }

                    ///DIGG
                    val diggMap = mutableMapOf<String, Int>()
                    val diggDiff = dataStore.diff(
                        "aweme_digg",
                        "aweme_id",
                        mutableListOf("digg_status"),
                        map
                    )
                    diggDiff.forEach {
                        BulletLogger.printLog(
                            StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append("Callback: diff aweme_digg ")
                                    .append(it)
                            ),
                            tag = "PreserveData"
                        )
                        val status = it.getValue("digg_status")
                        val statusAvailable = if (status == null) null else dataStore.parseStatus(status)
                        if (statusAvailable == null) {
                            BulletLogger.printLog(
                                "Callback: error status type",
                                LogLevel.E,
                                tag = "PreserveData"
                            )
                        } else {
                            // Keys are the aweme_id strings, so two diff entries for the same id
                            // collapse and the later status wins. For example, entries ("7", 1)
                            // then ("7", 0) leave diggMap["7"] = 0.
                            diggMap[it.getValue("aweme_id").toString()] = statusAvailable
                        }
                    }
                    ///COMMENT
                    val commentList = mutableListOf<EventMessage>()
                    val commentDiff = dataStore.diff(
                        "comment_digg",
                        "cid",
                        mutableListOf(
                            "user_digged",
                            "digg_count"
                        ),
                        map
                    )
                    commentDiff.forEach {
                        BulletLogger.printLog(
                            StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append("Callback: diff comment_digg ")
                                    .append(it)
                            ),
                            tag = "PreserveData"
                        )
                        val status = it.getValue("user_digged")
                        // An entry is kept only when both user_digged and digg_count parse through
                        // parseStatus; cid and aid may still be null.
                        val statusAvailable = if (status == null) null else (dataStore.parseStatus(status) ?: null)
                        val cid = it.getValue("cid")?.toString()
                        val count = it.getValue("digg_count")
                        val countAvailable = if (count == null) null else (dataStore.parseStatus(count) ?: null)
                        val aid = it.getValue("aid")?.toString()
                        if (statusAvailable == null || countAvailable == null
                        ) {
                            BulletLogger.printLog(
                                "Callback: error status type",
                                LogLevel.E,
                                tag = "PreserveData"
                            )
                        } else {
                            // The view string passed last has the same form that
                            // WeakBroadcastReceiver.shouldHandle compares its key with.
                            commentList.add(
                                EventMessage(
                                    2,
                                    aid,
                                    CommentDiggState(cid, countAvailable, statusAvailable),
                                    this.viewRef?.get().toString()
                                )
                            )
                        }
                    }
                    // The map is stored after all three diff calls, so those calls ran while
                    // dataStore.data still held the previous map.
                    dataStore.data = map
                    followList.forEach {
                        // A null receiver, or a flag that is already true, skips the post. A
                        // successful claim leaves the flag true, so a second follow change in the
                        // same list is skipped unless the flag is cleared between posts. Example:
                        // two changed users give one post and one skip log.
                        if (followReceiver?.handling?.compareAndSet(false, true) == true) {
                            BulletLogger.printLog(
                                "Callback: EventBus post",
                                tag = "PreserveData"
                            )
                            (it as FollowStatus).setEnterMethod(this.viewRef?.get().toString())
                            // enterMethod carries the holder's view string, so the posted status
                            // records which view it came from.
                            EventBusWrapper.post(it)
                        } else {
                            BulletLogger.printLog(
                                "Callback: twice onDataChanged callback, skip",
                                tag = "PreserveData"
                            )
                        }
                    }
                    diggMap.keys.forEach {
                        if (diggReceiver?.handling?.compareAndSet(false, true) == true) {
                            BulletLogger.printLog(
                                "Callback: EventBus post",
                                tag = "PreserveData"
                            )
                            // The service is updated before the event is posted. The !! lookup
                            // finds a value because the key comes from the map's own key set.
                            AwemeService.getService()
                                .updateUserDigg(it, diggMap[it]!!)
                            // The event carries the aweme id, and its enterMethod gets the same
                            // view string used to tag follow posts.
                            val videoEvent = VideoEvent(13, it)
                            videoEvent.enterMethod = this.viewRef?.get().toString()
                            com.ss.android.ugc.aweme.utils.EventBusWrapper.post(videoEvent)
                        } else {
                            BulletLogger.printLog(
                                "Callback: twice onDataChanged callback, skip",
                                tag = "PreserveData"
                            )
                        }
                    }
                    commentList.forEach {
                        // Comment messages follow the same claim-once rule, using
                        // commentReceiver's flag instead of the follow or digg receiver's flag.
                        if (commentReceiver?.handling?.compareAndSet(false, true) == true) {
                            BulletLogger.printLog(
                                "Callback: EventBus post",
                                tag = "PreserveData"
                            )
                            EventBusWrapper.post(it)
                        } else {
                            BulletLogger.printLog(
                                "Callback: twice onDataChanged callback, skip",
                                tag = "PreserveData"
                            )
                        }
                    }
                }
            }
        }
    }
}
