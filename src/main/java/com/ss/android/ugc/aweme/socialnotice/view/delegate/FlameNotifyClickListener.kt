/*
 * Debounced click handler for a flame notice. It acts only when noticeType is 1 and the info
 * carries a non-empty jump URL; in that case it opens the URL and logs get_button_click with a
 * receive type and an account-type label. Any other click does nothing.
 */
package com.ss.android.ugc.aweme.socialnotice.view.delegate

import X.FlameInfo
import android.view.View
import com.bytedance.dux.text.DuxTextView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener

class FlameNotifyClickListener(private val notice: FlameInfo, private val noticeType: Int?, private val textView: DuxTextView) : DebounceOnClickListener(1000L) {
  override fun doClick(view: View) {
    val jumpUrl = notice.jumpUrl()
    if (noticeType == 1 && !jumpUrl.isNullOrEmpty()) {
      SmartRouter.buildRoute(textView.context, jumpUrl).open()
      val status = notice.status()
      val accountType = notice.accountType()
      // Status 1, 2 and 3 map to undone, done and overdue; any other value, including null, sends
      // an empty receive_type.
      val recordType = when (status) {
        1 -> "undone"
        2 -> "done"
        3 -> "overdue"
        else -> ""
      }
      MobClickHelper.onEventV3("get_button_click", EventMapBuilder.newBuilder()
        .appendParam("receive_type", recordType)
        .appendParam("account_type", FlameNoticeOptDelegate.getAccountTypeText(accountType))
        .builder())
    }
  }
}
