/*
 * Listens on the event bus for nearby big-card changes and keeps per-aweme field overrides,
 * posting NearbyDataUpdatedEvent when one changes. Share-count events update the NearbyAwemeStore
 * statistics and the "share_count" field, then show a toast. Comment events of type 2 (digg) and
 * 12 (delete) patch the aweme's "nearby_hot_comment" array, but only for comments already among
 * that aweme's hot comments in the store. Every field write goes through updateAwemeField, which
 * ignores aweme ids absent from trackedAwemes.
 */
package com.ss.android.ugc.aweme.container.bigcard.viewmodel

import X.AdFeedbackSubmitEvent
import X.AwemeDislikeEvent
import X.CommentDiggData
import X.EventMessage
import X.NearbyAwemeStore
import X.NearbyDataUpdatedEvent
import X.NearbyHelperFactory
import X.NearbyStoreFactory
import X.ViewUtils2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.dux.toast.DuxToastContent
import com.bytedance.dux.toast.DuxToastV2
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.service.model.IMFakeWriteAwemeShareCountEvent
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NearbyBigCardDataViewModel : ViewModel() {

    private val storeLazy = lazy(NearbyStoreFactory())

    private val helperLazy = lazy(NearbyHelperFactory(this))

    private val backLiveData = MutableLiveData<Boolean>()

    /**
     * trackedAwemes keys gate updateAwemeField; awemeFields maps aweme id to field name to value.
     */
    private val trackedAwemes: MutableMap<String, MutableMap<String, Any?>> = LinkedHashMap()
    private val awemeFields: MutableMap<String, MutableMap<String, Any?>> = LinkedHashMap()
    private val pendingData: MutableMap<String, MutableMap<String, Any?>> = LinkedHashMap()

    private val awemes = arrayListOf<Aweme>()

    private val items = arrayListOf<Any>()

    private val pendingList = arrayListOf<Int>()
    private val extraFields = linkedMapOf<String, Any?>()
    private val storeStatusLiveData = MutableLiveData<Any>()
    private val refreshLiveData = MutableLiveData<Any>()
    private val loadMoreLiveData = MutableLiveData<Any>()
    private val extraItems = arrayListOf<Any>()

    companion object {
        // True only when the store holds the aweme and one of its nearbyHotComments has this cid;
        // a missing aweme or a null list gives false.
        fun hasHotComment(cid: String, awemeId: String): Boolean {
            val aweme = NearbyAwemeStore.instance().getAweme(awemeId) ?: return false

            aweme.nearbyHotComments?.forEach { comment ->
                if (comment.cid == cid) {
                    return true
                }
            }
            return false
        }
    }

    @Subscribe
    fun onDislikeEvent(event: AwemeDislikeEvent) {
        event.aweme ?: return
    }

    @Subscribe
    fun onDislikeEvent(event: AdFeedbackSubmitEvent) {
        if (event.eventPage != "homepage_fresh") {
            return
        }
        event.aweme ?: return
    }

    /**
     * MAIN delivery keeps the toast below on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMFakeWriteAwemeShareCountEvent) {
        val aweme_id = event.awemeId ?: return
        val shareDelta = event.shareDelta ?: return
        val shareCount = event.shareCount

        // The new count is shareCount + shareDelta, e.g. 10 + 1 = 11, written to both the store
        // and the tracked fields; a null id or delta skips everything.
        NearbyAwemeStore.instance()
            .getAweme(aweme_id)
            ?.statistics
            ?.shareCount = shareCount + shareDelta

        updateAwemeField(aweme_id, shareCount + shareDelta, "share_count", true)

        // The toast is skipped when there is no main activity.
        ActivityStack.getMainActivity()?.let {
            val textContent = DuxToastContent.DuxToastTextContent("分享成功")
            DuxToastV2.makeShowCustomToast(it, textContent)
        }
    }

    @Subscribe
    fun onCommentEvent(event: EventMessage) {
        // Both types expect an array payload with the aweme id at index 0; non-arrays and arrays
        // shorter than 2 are ignored.
        when (event.type) {
            2, 12 -> {
                val data = event.payload
                if (data is Array<*> && data.size >= 2) {
                    val awemeId = data[0] as? String ?: return
                    when (event.type) {
                        2 -> {
                            // For type 2, the digg count and user_digged flag are merged into the
                            // matching hot-comment entry.
                            val diggData = data[1] as? CommentDiggData ?: return
                            val cid = diggData.cid ?: return
                            if (!hasHotComment(
                                    cid,
                                    awemeId
                                )
                            ) {
                                return
                            }

                            updateHotComment(
                                awemeId,
                                cid,
                                mutableMapOf(
                                    "digg_count" to diggData.diggCount,
                                    "user_digged" to diggData.userDigged
                                )
                            )
                        }

                        12 -> {
                            // For type 12, index 1 is the comment id, and the entry is marked
                            // is_delete true.
                            val cid = data[1] as? String ?: return
                            if (!hasHotComment(
                                    cid,
                                    awemeId
                                )
                            ) {
                                return
                            }

                            updateHotComment(
                                awemeId,
                                cid,
                                mutableMapOf("is_delete" to true)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateHotComment(
        awemeId: String,
        cid: String,
        pairs: MutableMap<String, Any>
    ) {
        // Reuses the aweme's stored hot-comment array, or starts an empty one when the aweme has
        // no fields or no such array.
        val nearbyHotComments = ((awemeFields[awemeId] ?: mutableMapOf())["nearby_hot_comment"] as? JavaOnlyArray)
            ?: JavaOnlyArray()
        var currentHotComment: JavaOnlyMap? = null

        // Takes the first map entry whose cid matches; non-map entries are skipped.
        for (item in nearbyHotComments) {
            val javaOnlyMap = item as? JavaOnlyMap ?: continue
            if (ViewUtils2.getString(javaOnlyMap, "cid") as? String == cid) {
                currentHotComment = javaOnlyMap
                break
            }
        }

        (currentHotComment ?: JavaOnlyMap().also {
            nearbyHotComments.add(it)
        }).apply {
            // cid is written so a newly appended map carries its id; putAll overwrites keys
            // already present.
            put("cid", cid)
            putAll(pairs)
        }

        // The array may be the same instance already stored, so this relies on updateAwemeField
        // treating this key as always changed.
        updateAwemeField(awemeId, nearbyHotComments, "nearby_hot_comment", true)
    }

    /**
     * Posts only when the value differs by equals, except "nearby_hot_comment", which always
     * counts as a change because an in-place mutated array would compare equal to itself.
     */
    private fun updateAwemeField(awemeId: String, any: Any?, key: String, notify: Boolean) {
        if (!trackedAwemes.containsKey(awemeId)) {
            return
        }

        var shouldPost = false

        val fields = awemeFields[awemeId] ?: mutableMapOf()
        fields.apply {
            if (key == "nearby_hot_comment") {
                shouldPost = true
            } else if (this[key] != any) {
                shouldPost = true
            }

            if (shouldPost) {
                put(key, any)
                // Stores the map back so a newly created map for the aweme is kept.
                awemeFields[awemeId] = this
            }

            // With notify false the value is still stored but no event is posted.
            if (notify) {
                if (shouldPost) {
                    EventBusWrapper.post(NearbyDataUpdatedEvent(awemeId))
                }
            }
        }

    }
}
