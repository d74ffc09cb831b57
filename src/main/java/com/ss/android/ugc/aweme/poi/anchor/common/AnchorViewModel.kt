/*
 * Holds per-video anchor state: the current aweme, its request id, entry source and parsed anchor
 * log extra, plus URL, status and visibility set through the provider interface. updateFrom fills
 * the fields that isValidRequest, lifeAnchorType and resolveAction read, so it must run before
 * them. resolveAction turns incoming anchor events into an action only when they concern the held
 * aweme or its author.
 */
package com.ss.android.ugc.aweme.poi.anchor.common

import androidx.lifecycle.ViewModel
import app.model.AnchorAction
import app.model.AnchorEvent2
import app.model.AnchorInfoProvider
import app.model.AnchorSource
import app.model.AnchorUtils
import app.model.AuthorActionEvent
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.feed.model.Aweme
import org.json.JSONObject

open class AnchorViewModel(var source: AnchorSource = AnchorSource.FEED) :
  ViewModel(),
  AnchorInfoProvider {

    override var logExtra: JSONObject? = null

    override var aweme: Aweme? = null

    var requestId: JSONObject? = null

    override fun requestId(): JSONObject? = requestId

    override var enterFrom: String = ""
    private var anchorUrl: String? = null

    private var anchorStatus: Int = 2

    private var visible: Boolean = false

    var observers: Boolean = false

    open fun updateFrom(
      aweme: Aweme?,
      enterFrom: String?,
      requestId: JSONObject?
    ) {
      this.requestId = requestId
      this.aweme = aweme
      // A null entry source is stored as an empty string.
      this.enterFrom = enterFrom.orEmpty()
      try {
        val extra = aweme?.anchorInfo?.logExtra

        // The log extra is only replaced when the anchor carries one; otherwise, or if parsing
        // throws, the previous value stays.
        if (extra != null) this.logExtra = JSONObject(JSONTokenerGetter.get(extra))
      } catch (err: Exception) {
        ALog.e(
          "AnchorViewModel",
          "update view model",
          err
        )
      }
    }

    override fun setAnchorUrl(anchorUrl: String?) {
      this.anchorUrl = anchorUrl
    }

    override fun setAnchorStatus(anchorStatus: Int) {
      this.anchorStatus = anchorStatus
    }

    override fun setVisible(visible: Boolean) {
      this.visible = visible
    }

    override val isValidRequest: Boolean
      get() = AnchorUtils.hasValidRequestId(requestId)

    val lifeAnchorType: String
      get() = logExtra?.optString("life_anchor_type").orEmpty()

    fun isSupportedScheme(scheme: String?): Boolean {
      if (scheme == null) return false
      return AnchorUtils.isPrimaryScheme(scheme) ||
        AnchorUtils.isSecondaryScheme(scheme)
    }

    fun resolveAction(event: AnchorEvent2): AnchorAction {
      return when (event) {
        is AuthorActionEvent ->
          if (
            event.secUid == aweme?.author?.secUid && event.action == 1
          ) {
            AnchorAction.FocusOnAuthor
          } else {
            AnchorAction.Unknown
          }

        else ->
          when {
            // With no aweme or a different awemeId the event is Unknown, so events for other
            // videos are ignored.
            aweme?.aid?.equals(event.awemeId()) == true -> {
              when (event.actionType()) {
                1 -> AnchorAction.ShareItem
                2 -> AnchorAction.CloseComment
                3 -> AnchorAction.CollectItem
                else -> AnchorAction.Unknown
              }
            }

            else -> AnchorAction.Unknown
          }
      }
    }
  }
