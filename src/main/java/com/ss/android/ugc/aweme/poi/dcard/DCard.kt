package com.ss.android.ugc.aweme.poi.dcard

import X.DCardEnvelope
import X.DCardPageEvent
import X.DCardShowEvent

import android.app.Activity

import com.zenlafen.tasm.LynxView

/**
 * A dynamic card on an activity: one Lynx layer for each item of its envelope that has a template
 * url, holding that url, the item's params as its data and the item's load callback as its client.
 * It follows its page's shows and hides until it is released, which destroys its layers.
 */
class DCard(val activity: Activity, val envelope: DCardEnvelope) {
    val layers: List<DCardLynxLayer> = envelope.items.orEmpty().mapNotNull { item ->
        val url = item.data?.url ?: return@mapNotNull null
        val view = LynxView(activity)
        view.templateUrl = url
        item.data?.params?.let { view.updateGlobalProps(it) }
        item.loadListener?.callback?.let { view.addLynxViewClient(it) }
        DCardLynxLayer(view)
    }

    var isShowing = false
        private set

    var isReleased = false
        private set

    fun onPageShow(event: DCardShowEvent, position: Int) {
        isShowing = !isReleased
    }

    fun onPageHide(event: DCardPageEvent) {
        isShowing = false
    }

    fun release() {
        isReleased = true
        isShowing = false
        layers.forEach { it.lynxView.destroy() }
    }
}

/** One Lynx layer of a dynamic card. */
class DCardLynxLayer(val lynxView: LynxView)
