/*
 * Sends flame back to the notice's user through IFlameService when the reply button is tapped,
 * then logs a click event. The BooleanRef passed in by the caller acts as a shared one-shot gate.
 */
package com.ss.android.ugc.aweme.socialnotice.view.delegate

import X.FlameInfo
import X.FlameNotice
import android.view.View
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.hotsoon.flame.api.IFlameService
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener
import kotlin.jvm.internal.Ref

class FlameReplyClickListener(creplyBtn: DuxTextView, private val flameInfo: FlameInfo, private val notice: FlameNotice, private val clicked:Ref.BooleanRef) : DebounceOnClickListener() {
  override fun doClick(view: View) {
    // Proceeds only while the shared flag is true and clears it before sending. Later clicks
    // through any listener sharing this ref return early until other code sets it back to true.
    if (!clicked.element) return
    clicked.element = false
    val orderId = flameInfo.orderId()
    val flameCount = flameInfo.flameCount()
    val params = HashMap<String, Any?>()
    params["order_id"] = orderId
    params["flame_count"] = flameCount
    // Carries the user's secUid, not uid, and is null when the notice has no user.
    params["to_user_id"] = notice.user?.secUid
    params["source"] = "hongbao_reply"
    ServiceManager.get().getService(IFlameService::class.java).sendFlame(params)
    MobClickHelper.onEventV3("send_back_button"
      , EventMapBuilder.newBuilder()
      .appendParam("action_type", "click")
      .builder())
  }
}
