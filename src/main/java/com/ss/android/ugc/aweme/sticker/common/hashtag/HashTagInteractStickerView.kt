/*
 * Shows a hashtag sticker with a fixed bubble title from resources, and ignores position changes.
 * onShow sends the tag-detail event and then posts a HashTagShowTask for this view with a 300 ms
 * delay. trackDetailClick and trackClick build their event maps from interactStickerParams extras
 * and the hashtag info in data. trackClick also sends a second event with fixed counts and
 * enter_method "at_prop".
 */
package com.ss.android.ugc.aweme.sticker.common.hashtag

import X.HashTagShowTask
import X.ViewPostHelper
import android.content.Context
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.sticker.common.CommonInteractStickerView

/**
 * A view for hashtag stickers.
 */
class HashTagInteractStickerView(
    context: Context
) : CommonInteractStickerView(context) {
    /**
     * This override is deliberately empty, so position updates from the base class have no effect
     * on this sticker.
     */
    override fun onPositionChanged(x: Float, y: Float) {
    }

    override fun onShow() {
        trackDetailClick()
        ViewPostHelper.postDelayed(this, HashTagShowTask(this), 300L)
    }

    /**
     * The title is read from resources on every call and is not cached, so binding has no effect
     * on it.
     */
    override fun getBubbleTitle(): String {
        return context.getString(R.string.hashtag_bubble_title)
    }

    override fun trackDetailClick() {
        // is_nearby_tag is "1" only when data is present and its type equals 12; null data or any
        // other type gives "0".
        MobClickHelper.onEventV3(
            "enter_tag_detail",
            EventMapBuilder.newBuilder()
                .appendParam("enter_from", interactStickerParams?.extra?.enterFrom)
                .appendParam("author_id", interactStickerParams?.extra?.authorID)
                .appendParam("group_id", interactStickerParams?.extra?.groupID)
                .appendParam("log_pb", interactStickerParams?.extra?.logPB)
                .appendParam("is_nearby_tag", if (data?.let { it.type == 12 } == true) "1" else "0")
                .appendParam("tag_id", data?.hashtagInfo?.hashtagId)
                .appendParam("tag_name", data?.hashtagInfo?.hashtagName)
                .builder()
        )
    }

    override fun trackClick() {
        // One click on the sticker is reported as two separate events, sent one after the other.
        MobClickHelper.onEventV3(
            "tag_prop_click",
            EventMapBuilder.newBuilder()
                .appendParam("enter_from", interactStickerParams?.extra?.enterFrom)
                .appendParam("author_id", interactStickerParams?.extra?.authorID)
                .appendParam("group_id", interactStickerParams?.extra?.groupID)
                .appendParam("log_pb", interactStickerParams?.extra?.logPB)
                .appendParam("tag_id", data?.hashtagInfo?.hashtagId)
                .appendParam("tag_name", data?.hashtagInfo?.hashtagName)
                .appendParam("is_nearby_tag", if (data?.let { it.type == 12 } == true) "1" else "0")
                .builder()
        )

        // at_cnt and tag_cnt are fixed at 0 and 1 whatever the bound data holds.
        MobClickHelper.onEventV3(
            "hashtag_at_sticker_click",
            EventMapBuilder.newBuilder()
                .appendParam("enter_method", "at_prop")
                .appendParam("enter_from", interactStickerParams?.extra?.enterFrom)
                .appendParam("author_id", interactStickerParams?.extra?.authorID)
                .appendParam("group_id", interactStickerParams?.extra?.groupID)
                .appendParam("log_pb", interactStickerParams?.extra?.logPB)
                .appendParam("at_cnt", 0)
                .appendParam("tag_cnt", 1)
                .builder()
        )
    }
}
