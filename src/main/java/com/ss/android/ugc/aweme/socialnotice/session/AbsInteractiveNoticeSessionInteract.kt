/*
 * Base class for interactive-notice session cells that records a show event each time the cell is
 * displayed. onSessionShowMob refreshes noticeCount from the subclass's unread count and sends a
 * cell-show event. It then sends an interactive-notice-show event built by buildEventMapBuilder
 * and passes the same count to the show-count reporter. Subclasses supply the account type, the
 * unread count and any extra params. The group id is fixed at 0, and the sticky-top and
 * time-description builders do nothing, so their callbacks are never invoked.
 */
package com.ss.android.ugc.aweme.socialnotice.session

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.im.service.rips.ExternalSessionInteract
import com.ss.android.ugc.aweme.im.service.rips.HelperSessionInteractWrapper
import com.ss.android.ugc.aweme.im.service.rips.MobContext
import com.ss.android.ugc.aweme.im.service.rips.NoticeSessionInteractCompat
import com.ss.android.ugc.aweme.im.service.rips.StickyTopState
import com.ss.android.ugc.aweme.im.service.service.ChatCellParams
import com.ss.android.ugc.aweme.socialnotice.SocialNoticeService

/**
 * 交互通知的 sessionInteract 基类
 */
@Suppress("SpellCheckingInspection")
abstract class AbsInteractiveNoticeSessionInteract : ExternalSessionInteract(null, 0, 0L, 0), NoticeSessionInteractCompat, HelperSessionInteractWrapper {

  /**
   * Unread count captured at the most recent show; it stays 0 until onSessionShowMob first runs.
   */
  var noticeCount = 0

  final override fun getGroupId(): Int {
    return 0
  }

  override fun buildStickyTopState(onResult: (Boolean) -> StickyTopState) {
  }

  override fun buildTimeDescription(onResult: () -> String?) {
  }

  final override fun onSessionShowMob(context: MobContext) {
    super.onSessionShowMob(context)
    // Refreshed before any reporting, so the cell-show params, the event map and the reporter
    // below all use the same value.
    noticeCount = getUnreadCount() // 每次展示时更新
    val otherParamMap = LinkedHashMap<String, String>()
    // The second flag is priority > 0, so a priority of 0 passes false.
    appendOtherMobParam(otherParamMap, priority > 0, false)
    context.mobApi.onCellShow(
      ChatCellParams(
        null, -1, mPosition, null, id, noticeCount, "notice", false, false,
        pointName = pointShowType,
        mPageName = context.tabName,
        messagePageFrom = context.messagePageFrom,
        otherContentParams = otherParamMap
      )
    )
    val accountType = getAccountType()
    // The action type "show" distinguishes this event from other actions that may be built with
    // the same helper.
    val eventBuilder = buildEventMapBuilder(noticeCount, accountType, "show")
    context.mobApi.onInteractiveNoticeShow(id, "notification_notice", eventBuilder.builder())
    SocialNoticeService.getShowCountReporter().report(noticeCount)
  }

  /**
   * Appends the fixed keys notice_type and enter_from and the three caller values, then calls the
   * subclass's appendExtraParams last, after every fixed key is in place.
   */
  fun buildEventMapBuilder(unreadCount: Int, accountType: String, actionType: String): EventMapBuilder {
    val eventMapBuilder = EventMapBuilder.newBuilder()
    eventMapBuilder.appendParam("notice_type", "number_dot")
    eventMapBuilder.appendParam("account_type", accountType)
    eventMapBuilder.appendParam("show_cnt", unreadCount)
    eventMapBuilder.appendParam("action_type", actionType)
    eventMapBuilder.appendParam("enter_from", "message")
    appendExtraParams(eventMapBuilder)
    return eventMapBuilder
  }

  /**
   * 账号类型，对应埋点参数：account_type
   */
  abstract fun getAccountType(): String

  /**
   * 对应账号下的通知数量，对应埋点参数：show_cnt
   */
  abstract fun getUnreadCount(): Int

  /**
   * 追加额外的埋点参数
   */
  abstract fun appendExtraParams(eventMapBuilder: EventMapBuilder)

}
