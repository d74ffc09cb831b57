/*
 * Builds the bottom action sheet that asks the user whether to cancel a subscription shown on an
 * alien card. buildPanel reads title and cancelListener while it builds, so callers must set them
 * first. The sheet has a title, a cancel button and one highlighted action that runs
 * CancelSubscribeAction with this builder. A lifecycle observer logs one panel-show event, and
 * PanelDismissListener also receives this builder.
 */
package com.ss.android.ugc.aweme.feed.alien_card.template.type.natives.view.builder

import support.AlienCardEventHelper
import support.CancelSubscribeAction
import support.PanelDismissListener
import support.SheetStyleExperiment
import listener.CancelButtonClickListener

import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.dux.sheet.DuxActionSheet
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

internal class AlienCardUnsubscribePanelBuilder(val aweme: Aweme, val sourceTag: String) {

    var title: CharSequence? = null

    var cancelListener: CancelButtonClickListener? = null

    var panelCallback: ((View?, DialogFragment) -> Unit)? = null

    fun buildPanel(): DuxActionSheet {
        val sdkActionSheet = DuxActionSheet.DuxActionSheetBuilder().apply {
            // hasShallowCloseBtn is set only when the experiment is on; otherwise the sheet
            // builder's own default stays.
            if (SheetStyleExperiment.isEnableDuxSdkActionSheetStyle()) hasShallowCloseBtn = true

            setTitle(null, this@AlienCardUnsubscribePanelBuilder.title)
            setCancelBtnText("保持订阅")

            // The action gets the builder itself, so it can read aweme, sourceTag and the other
            // properties when it fires.
            addHighlightAction("取消订阅", CancelSubscribeAction(this@AlienCardUnsubscribePanelBuilder))

            cancelListener?.let { setCancelBtnClickListener(it) }
        }.build()

        // onStart removes this observer after its first run, so the show event is logged once per
        // sheet even if the sheet starts again.
        sdkActionSheet.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                val params = EventMapBuilder.newBuilder()
                AlienCardEventHelper.appendAwemeParams(params, aweme)
                // The two nulls leave those card parameters unset, and "click_card" is passed as
                // the trigger.
                AlienCardEventHelper.appendCardParams(params, aweme, sourceTag, null, null, "click_card")
                params.appendParam("panel_Type", "cancel_subscribe_panel")
                MobClickHelper.onEventV3("subscribe_panel_show", params.builder())
                sdkActionSheet.lifecycle.removeObserver(this)
            }

            // Forwards ON_START to onStart()
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    onStart()
                }
            }
        })

        // The dismiss listener also gets this builder, so dismissal handling can reach the same
        // aweme and callbacks.
        sdkActionSheet.dismissListener = PanelDismissListener(this)

        return sdkActionSheet
    }

}
