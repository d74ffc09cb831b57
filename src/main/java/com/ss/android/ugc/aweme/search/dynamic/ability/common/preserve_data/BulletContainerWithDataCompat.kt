/*
 * Keeps a map of preserved data for a Bullet container and pushes it into the container's LynxView
 * when app events change it. bindContainer attaches this object to a container: it drops the
 * earlier binding, seeds initData with the stored map when it is non-empty, adds a
 * PreserveDataListener and registers itself in the container's provider factory.
 * registerSubscribers adds one EventBus subscriber for each recognised key found in the data. Each
 * subscriber holds this object weakly and calls broadcast with a key and payload. broadcast asks
 * PreserveDataStore whether anything differs and only then sends the whole map through updateData.
 */
package com.ss.android.ugc.aweme.search.dynamic.ability.common.preserve_data

import X.AiStreamFinishEvent
import X.AllRenderFinishEvent
import X.BulletContainer
import X.BulletContext2
import X.CommentDiggData
import X.EventMessage
import X.EventSubscriber
import X.EventType
import X.PreserveDataListener
import X.PreserveDataStore
import X.ViewUtils2

import com.bytedance.ies.bullet.service.base.BulletLogger
import com.zenlafen.tasm.TemplateData
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.Subscribe

class BulletContainerWithDataCompat: DynamicPatch.IBulletContainerWithData {

    /**
     * Weak so the container is not kept alive by this object; bindContainer sets it and
     * unbindContainer clears it on the instance registered for the context.
     */
    @JvmField
    var containerRef: WeakReference<BulletContainer>? = null

    @JvmField
    var dataListener: PreserveDataListener? = null

    /**
     * Each subscriber field stays null until registerSubscribers sees its key; a non-null value
     * stops a second EventBus registration for that key.
     */
    @JvmField
    var followSubscriber: FollowEventSubscriber? = null

    @JvmField
    var diggSubscriber: DiggEventSubscriber?  = null

    @JvmField
    var commentDiggSubscriber: CommentDiggEventSubscriber?  = null

    @JvmField
    var allRenderSubscriber: SearchAiAllRenderEventSubscriber? = null

    @JvmField
    var aiStreamSubscriber: SearchAiStreamFinishEventSubscriber? = null

    // 防止重复处理同一次广播
    @JvmField
    val broadcasting = AtomicBoolean(false)

    /**
     * The same map is returned by getPreserveData, written into initData by bindContainer and sent
     * to LynxView by broadcast.
     */
    @JvmField
    val preserveStore: PreserveDataStore = PreserveDataStore()

    override fun getPreserveData(): HashMap<String, Any?> {
        return preserveStore.data
    }

    /**
     * Finds the instance registered for this class in the context's provider factory, clears its
     * container and removes its listener from the given context, then removes this object's
     * listener from the container it still references.
     */
    fun unbindContainer(container: BulletContext2) {
        var oldCompat = (container.contextProviderFactory
            ?.getProvider(BulletContainerWithDataCompat::class.java)
            ?.provideInstance() as BulletContainerWithDataCompat?)

        oldCompat?.run {
            // 释放旧的Container
            containerRef = null
            container.removeDataListener(dataListener)
        }

        // If the registered instance was this object, containerRef is already null here and this
        // step does nothing.
        val oldRef = containerRef
        if (oldRef != null) {
            oldRef.get()?.removeDataListener(dataListener)
        }
    }

    /**
     * A key only has to be present with a non-null value; its value is not read. For example, data
     * holding "aweme_digg" and "comment_digg" registers two subscribers, and a second call with
     * the same data registers none.
     */
    fun registerSubscribers(preserveData: HashMap<String, Any>) {
        val hasFollow = ViewUtils2.getValue(preserveData, "user_follow")
        if (followSubscriber == null && hasFollow != null) {
            BulletLogger.printLog("Callback: register Follow", tag = "PreserveData")
            followSubscriber = FollowEventSubscriber(WeakReference(this))
            EventBusWrapper.register(followSubscriber)
        }

        val hasDigg = ViewUtils2.getValue(preserveData, "aweme_digg")
        if (diggSubscriber == null && hasDigg != null) {
            BulletLogger.printLog("Callback: register Digg", tag = "PreserveData")
            diggSubscriber = DiggEventSubscriber(WeakReference(this))
            EventBusWrapper.register(diggSubscriber)
        }

        val hasCommentDigg = ViewUtils2.getValue(preserveData, "comment_digg")
        if (commentDiggSubscriber == null && hasCommentDigg != null) {
            BulletLogger.printLog("Callback: register Digg", tag = "PreserveData")
            commentDiggSubscriber = CommentDiggEventSubscriber(WeakReference(this))
            EventBusWrapper.register(commentDiggSubscriber)
        }

        val isAllRenderFinish = ViewUtils2.getValue(preserveData, "is_all_render_finish")
        if (allRenderSubscriber == null && isAllRenderFinish != null) {
            BulletLogger.printLog("Callback: register allRenderFinish", tag = "PreserveData")
            allRenderSubscriber = SearchAiAllRenderEventSubscriber(WeakReference(this))
            EventBusWrapper.register(allRenderSubscriber)
        }

        val isAiStreamFinish = ViewUtils2.getValue(preserveData, "is_ai_stream_finish")
        if (aiStreamSubscriber == null && isAiStreamFinish != null) {
            BulletLogger.printLog("Callback: register aiStreamFinish", tag = "PreserveData")
            aiStreamSubscriber = SearchAiStreamFinishEventSubscriber(WeakReference(this))
            EventBusWrapper.register(aiStreamSubscriber)
        }
    }

    /**
     * Set once bindContainer has put stored data into initData.
     */
    @JvmField
    val dataPublished = AtomicBoolean(false)

    /**
     * Unbinding comes first, so the old listener is removed before containerRef is overwritten.
     */
    fun bindContainer(container: BulletContext2, initData: TemplateData?) {
        unbindContainer(container)

        // 绑定新的Container
        containerRef = WeakReference(container)

        // 赋值预加载数据
        if (preserveStore.data.isNotEmpty()) {
            // Uses the same "preserve_data" key that broadcast sends through updateData, so the
            // template gets the same shape at start and on updates.
            initData?.put("preserve_data", preserveStore.data)
            dataPublished.set(true)
        }

        containerRef?.get()?.let {
            if (dataListener == null) {
                dataListener = PreserveDataListener(this)
            }
            container.addDataListener(dataListener!!)
            // Registering this object under its class is what lets a later unbindContainer on the
            // same context find and detach it.
            it.contextProviderFactory?.registerWeakHolder(BulletContainerWithDataCompat::class.java, this)
        }
    }

    class FollowEventSubscriber(reference: WeakReference<BulletContainerWithDataCompat>):
        EventSubscriber(reference) {
        override val eventKey: String = "user_follow"

        @Subscribe
        fun onEvent(event: FollowStatus) {
            // Events whose preserveKey does not match are dropped. Follow status is sent as a
            // Float, together with the user id.
            if (!matches(event.preserveKey)) return
            reference.get()?.broadcast(
                "user_follow",
                HashMap<String, Any?>().apply {
                    ViewUtils2.putValue(this, "follow_status", event.followStatus.toFloat())
                    ViewUtils2.putValue(this, "user_id", event.userId)
                },
                false
            )
        }
    }

    class DiggEventSubscriber(reference: WeakReference<BulletContainerWithDataCompat>):
        EventSubscriber(reference) {
        override val eventKey: String = "aweme_digg"

        @Subscribe
        fun onEvent(event: VideoEvent) {
            // Only type 13 is handled. param must be a String aweme id that AwemeService can
            // resolve, or the event is dropped. The digg state comes from the cached aweme, not
            // from the event.
            if (event.type != 13 || !matches(event.enterMethod)) return
            val eventKey = event.param as? String ?: return
            val aweme = AwemeService.getInstance().getAwemeById(eventKey) ?: return
            val digged = aweme.userDigg
            reference.get()?.broadcast(
                "aweme_digg",
                HashMap<String, Any?>().apply {
                    ViewUtils2.putValue(this, "digg_status", digged)
                    ViewUtils2.putValue(this, "aweme_id", eventKey)
                },
                false
            )
        }
    }

    class CommentDiggEventSubscriber(reference: WeakReference<BulletContainerWithDataCompat>):
        EventSubscriber(reference) {
        override val eventKey: String = "comment_digg"

        @Subscribe
        fun onEvent(w: EventMessage) {
            // Only code 2 is handled. The payload array holds the aid at index 0, CommentDiggData
            // at 1 and the match key at 2. A missing CommentDiggData drops the event, and a
            // missing cid or aid is sent as "".
            if (w.code != 2) return
            // payload: aid, CommentDiggData, key
            val list = w.payload as? Array<*> ?: return
            if (!matches(list.getOrNull(2) as? String)) return

            val aid: String? = list.getOrNull(0) as? String
            val commentData: CommentDiggData = (list.getOrNull(1) as? CommentDiggData) ?: return
            reference.get()?.broadcast(
                "comment_digg",
                HashMap<String, Any?>().apply {
                    ViewUtils2.putValue(this, "user_digged", commentData.userDigged)
                    ViewUtils2.putValue(this, "cid", commentData.cid ?: "")
                    ViewUtils2.putValue(this, "aid", aid ?: "")
                    ViewUtils2.putValue(this, "digg_count", commentData.diggCount)
                },
                false,
            )
        }
    }

    // 该事件没有独立的 Key，使用空字符串匹配
    class SearchAiAllRenderEventSubscriber(
        reference: WeakReference<BulletContainerWithDataCompat>,
    ):
        EventSubscriber(reference) {
        override val eventKey: String = "is_all_render_finish"

        @Subscribe
        fun onEvent(event: AllRenderFinishEvent) {
            if (!matches("")) return

            // Sends an empty payload with isRenderFinish true, which broadcast passes to diffFlag
            // for this key.
            reference.get()?.broadcast(
                "is_all_render_finish",
                HashMap<String, Any?>(),
                true,
            )
        }
    }

    class SearchAiStreamFinishEventSubscriber(
        reference: WeakReference<BulletContainerWithDataCompat>,
    ):
        EventSubscriber(reference) {
        override val eventKey: String = "is_ai_stream_finish"

        @Subscribe
        fun onEvent(event: AiStreamFinishEvent) {
            throw NullPointerException()
        }
    }

    fun broadcast(key: String, data: HashMap<String, Any?>, isRenderFinish: Boolean) {
        // A key not listed here maps to NONE, so diff is false and nothing is pushed.
        val type: EventType = when(key) {
            "user_follow" -> EventType.FOLLOW
            "is_all_render_finish" -> EventType.RENDER_FINISH
            "aweme_digg" -> EventType.DIGG
            "is_ai_stream_finish" -> EventType.AI_STREAM_FINISH
            "comment_digg" -> EventType.COMMENT_DIGG
            else -> EventType.NONE
        }

        val diff: Boolean = when(type) {
             EventType.FOLLOW -> {
                 // Follow entries are matched by user_id, and follow_status is the field compared.
                 preserveStore.diffWithId(
                     dataKey = "user_follow",
                     idKey = "user_id",
                     unionKeys = mutableListOf("follow_status"),
                     newData = data
                 )
             }
             EventType.RENDER_FINISH -> {
                 preserveStore.diffFlag("is_all_render_finish", isRenderFinish)
             }
            EventType.AI_STREAM_FINISH -> {
                // 同一个 search id 才通知
                if (ViewUtils2.getValue(data, "search_id") == ViewUtils2.getValue(preserveStore.data, "search_id")) {
                    preserveStore.diffFlag("is_ai_stream_finish", isRenderFinish)
                } else false
            }
             EventType.DIGG -> {
                 // Digg entries are matched by aweme_id, and digg_status is the field compared.
                 preserveStore.diffWithId("aweme_digg", "aweme_id", mutableListOf("digg_status"), data)
             }
            EventType.COMMENT_DIGG -> {
                // Comment diggs are matched by cid and compare both user_digged and digg_count.
                // For example, a new count with the same digged flag still counts as a change.
                preserveStore.diffWithId("comment_digg",
                    "cid", mutableListOf("user_digged", "digg_count"), data)
            }
             else -> false
        }
        BulletLogger.printLog("Broadcast: diff $diff, data $data", tag = "PreserveData")
        if (diff) {
            // A broadcast that arrives while another one's updateData is still running is skipped,
            // not queued.
            if (!broadcasting.compareAndSet(false, true)) {
                BulletLogger.printLog("Broadcast: receive twice broadcast, skip", tag = "PreserveData")
                return
            }

            BulletLogger.printLog("Broadcast: invoke LynxView updateData", tag = "PreserveData")
            try {
                // The whole preserved map is sent, not just the changed entry. If the container or
                // its lynxView is gone, nothing is sent, but the flag is still reset.
                containerRef?.get()?.lynxView?.updateData(HashMap<String, Any>().apply {
                    ViewUtils2.putValue(this, "preserve_data", preserveStore.data)
                })
            } finally {
                // Resetting in finally means an exception thrown by updateData does not block
                // every later broadcast.
                broadcasting.set(false)
            }
        }
    }

}
