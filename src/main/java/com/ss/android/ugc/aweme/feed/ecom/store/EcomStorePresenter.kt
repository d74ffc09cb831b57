/*
 * The feed video's store entrance (the shop line under the video): bound to the item's
 * VideoItemParams, it keeps the video and its page's event type; bindStore shows a store label on
 * its view, whose clicks StoreEntranceClickListener handles (events, then the store's page).
 */
package com.ss.android.ugc.aweme.feed.ecom.store

import app.model.LabelExtraParser
import app.model.StoreEntranceClickListener
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
import com.ss.ugc.aweme.CommerceLabelStruct
import org.json.JSONObject

class EcomStorePresenter : QPresenter() {
    lateinit var videoItemParams: VideoItemParams

    @JvmField
    var mAweme: Aweme? = null

    @JvmField
    var mEventType: String? = null

    /** When the store entrance was last clicked (ms), 0 before any click. */
    var lastClickTime = 0L

    private var label: CommerceLabelStruct? = null

    override fun onBind(model: QModel) {
        if (model is VideoItemParams) {
            videoItemParams = model
            mAweme = model.aweme
            mEventType = model.eventType
        }
    }

    override fun onUnBind() {
        view?.setOnClickListener(null)
        label = null
    }

    /** Shows the store label on the entrance: a click goes to the store of storeKey. */
    fun bindStore(label: CommerceLabelStruct, storeKey: String?) {
        this.label = label
        view?.setOnClickListener(StoreEntranceClickListener(this, label, storeKey))
    }

    /** Whether the video itself guides to the store (its label extra says video_guide_store). */
    fun videoGuideStore(): Boolean {
        return LabelExtraParser.parseExtra(label)?.optBoolean("video_guide_store", false) ?: false
    }

    /** The anchor's extra JSON, or null when there is none or it does not parse. */
    fun parseAnchorExtra(extra: String?): JSONObject? {
        if (extra.isNullOrEmpty()) return null
        return try {
            JSONObject(extra)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /** The label's own event params (its extra's track_params), as text; null when it has none. */
        @JvmStatic
        fun buildExtraParams(label: CommerceLabelStruct?): Map<String, String?>? {
            val track = LabelExtraParser.parseExtra(label)?.optJSONObject("track_params") ?: return null
            val params = LinkedHashMap<String, String?>()
            val keys = track.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                params[key] = track.opt(key)?.toString()
            }
            return params
        }
    }
}
