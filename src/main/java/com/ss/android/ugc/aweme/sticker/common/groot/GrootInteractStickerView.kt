/*
 * Shows a groot sticker whose bubble title is built from the bound species name, and reports
 * analytics events for it. bindData must run before the title is read: it calls the base binding
 * and then fills bubbleTitle, which getBubbleTitle returns. onShow sends the detail-click event
 * and then posts a GrootShowTask for this view with a 300 ms delay. trackDetailClick and
 * trackClick send the same five parameters under different event names, read from
 * interactStickerParams extras and the groot info in data.
 */
package com.ss.android.ugc.aweme.sticker.common.groot

import X.GrootShowTask
import X.StickerBindCallback
import X.ViewPostHelper
import android.content.Context
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.common.CommonInteractStickerView
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct

/**
 * A view for groot stickers.
 */
class GrootInteractStickerView(
    context: Context
) : CommonInteractStickerView(context) {
    @JvmField
    var bubbleTitle: String = ""

    override fun getBubbleTitle(): String = bubbleTitle

    override fun onShow() {
        // The detail event is sent right away, not after the 300 ms delay, so it is logged before
        // the show task runs.
        trackDetailClick()
        ViewPostHelper.postDelayed(this, GrootShowTask(this), 300L)
    }

    override fun trackDetailClick() {
        // Every value is read through safe calls, so missing params, extras or groot info pass
        // null values into the builder instead of throwing here.
        MobClickHelper.onEventV3(
            "groot_prop_detail_click",
            EventMapBuilder.newBuilder()
                .appendParam("enter_from", interactStickerParams?.extra?.enterFrom)
                .appendParam("group_id", interactStickerParams?.extra?.groupID)
                .appendParam("author_id", interactStickerParams?.extra?.authorID)
                .appendParam("baike_id", data?.grootInteraction?.userGrootInfo?.baikeId)
                .appendParam("species_name", data?.grootInteraction?.userGrootInfo?.speciesName)
                .builder()
        )
    }

    override fun trackClick() {
        MobClickHelper.onEventV3(
            "groot_prop_click",
            EventMapBuilder.newBuilder()
                .appendParam("enter_from", interactStickerParams?.extra?.enterFrom)
                .appendParam("group_id", interactStickerParams?.extra?.groupID)
                .appendParam("author_id", interactStickerParams?.extra?.authorID)
                .appendParam("baike_id", data?.grootInteraction?.userGrootInfo?.baikeId)
                .appendParam("species_name", data?.grootInteraction?.userGrootInfo?.speciesName)
                .builder()
        )
    }

    override fun bindData(
        struct: InteractStickerStruct,
        params: InteractStickerParams?,
        type: InteractSceneType,
        awm: Aweme?,
        bindCallback: StickerBindCallback
    ) {
        super.bindData(struct, params, type, awm, bindCallback)
        // The title takes the species name from the struct argument, not from data, so it always
        // matches the struct just bound; a null species name is passed through to the format call
        // as it is.
        bubbleTitle = String.format(
            context.getString(R.string.groot_bubble_title),
            struct.grootInteraction?.userGrootInfo?.speciesName
        )
    }
}
