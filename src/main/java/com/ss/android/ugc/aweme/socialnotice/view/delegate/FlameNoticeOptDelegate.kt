/*
 * Styles the action button of a flame notice and wires its click to the send page, logging
 * analytics events. bindFlameNoticeView sets the text, padding, colour and a rounded stroked
 * background. It then attaches a debounced click that builds a route URI from the notice user's
 * ids and opens it, and logs a show event at bind time. getAccountTypeText maps the numeric
 * account type to the label used in tracking, and FlameNotifyClickListener uses it as well.
 */
package com.ss.android.ugc.aweme.socialnotice.view.delegate

import X.FlameInfo
import X.FlameNotice
import X.FlameUrlConfig
import X.ShapeBuilders
import X.ViewUtils2
import android.net.Uri
import android.view.View
import com.bytedance.dux.text.DuxTextView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener

/**
 * 火花通知按钮的绑定与埋点
 */
object FlameNoticeOptDelegate {

  const val defaultCode = 0

  @JvmStatic
  fun getAccountTypeText(accountType: Int?): String {
    // Null, or any value other than 1 or 2, yields an empty string.
    return when (accountType) {
      1 -> "小灿"
      2 -> "好友"
      else -> ""
    }
  }

  @JvmStatic
  fun bindFlameNoticeView(flameInfo: FlameInfo, notice: FlameNotice, textView: DuxTextView) {
    // Falls back to a string resource when the configured button text is null or empty.
    textView.text = if (flameInfo.buttonText().isNullOrEmpty().not()) flameInfo.buttonText() else textView.context.getString(2131822075)
    // Clears all four compound drawables before the button is restyled.
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    textView.setPadding(UnitUtils.dp2px(10.0), 0, UnitUtils.dp2px(10.0), 0)
    textView.setTextColor(ViewUtils2.getColorCompat(2131100108, textView.context))
    val shapeBuilder = ShapeBuilders.create(textView)
    shapeBuilder.drawable.setCornerRadius(UnitUtils.dp2px(12.0).toFloat())
    shapeBuilder.setStrokeColor(2131099681)
    shapeBuilder.build()
    // The 1000L argument is the debounce interval handed to DebounceOnClickListener.
    ViewUtils2.setClickListener(textView, object : DebounceOnClickListener(1000L) {
      override fun doClick(view: View) {
        // A missing user produces empty to_user_id and to_sec_user_id values, but the parameters
        // are still added.
        val uri = Uri.parse(FlameUrlConfig.get().sendTaUrl()).buildUpon()
          .appendQueryParameter("to_user_id", notice.user?.uid ?: "")
          .appendQueryParameter("to_sec_user_id", notice.user?.secUid ?: "")
          .appendQueryParameter("enter_from", "flame_notification_message_inner_message")
          .appendQueryParameter("enter_way", "send_TA_btn")
          .appendQueryParameter("enable_vibrate", "0")
          .build()
        SmartRouter.buildRoute(textView.context, uri.toString()).open()
        MobClickHelper.onEventV3("send_TA_flame", EventMapBuilder.newBuilder().appendParam("action_type", "click").builder())
        MobClickHelper.onEventV3("click_flame_board_entrance", EventMapBuilder.newBuilder()
          .appendParam("enter_from", "flame_notification_message_inner_message")
          .appendParam("enter_way", "send_TA_btn")
          .builder())
      }
    })
    // Logged on every bind, so binding the same notice twice produces two show events.
    MobClickHelper.onEventV3("send_TA_flame", EventMapBuilder.newBuilder().appendParam("action_type", "show").builder())
  }
}
