/*
 * Presents an IM share channel: it picks its icon from the IM share-panel channel when the X-plan
 * style applies, and on share either sends a logged-out user to login or hands the share to the IM
 * contact-select panel service. The share-panel channel and the X-plan style flag are resolved
 * once at construction and reused by setIconRes and share. Callers may replace the relation-panel
 * callback before share runs; until then a no-op callback is passed along.
 */
package com.ss.android.ugc.aweme.refactor.douyin.share.improve.channel

import X.ShareChannel
import X.ShareIconHelper
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bytedance.common.utility.StringUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData
import com.ss.android.ugc.aweme.im.service.service.IExternalContactSelectPanelService
import com.ss.android.ugc.aweme.im.service.share.IImBaseSharePanelChannel
import com.ss.android.ugc.aweme.im.service.share.model.ImSharePayload
import com.ss.android.ugc.aweme.share.ShareDependServiceImpl
import com.ss.android.ugc.aweme.share.business.live.pkg.LiveSharePackage
import com.ss.android.ugc.aweme.share.tryAsActivity
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.ShareContent
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

class ImChannel(
    val enterFrom: String,
    val channelType: Int,
    val sharePackage: SharePackage
) : ShareChannel() {
    /**
     * Set only by the EnterRelationParams constructor; otherwise null and forwarded as null to the
     * panel.
     */
    private var enterParams: EnterRelationParams? = null
    private var sharePanelChannel: IImBaseSharePanelChannel? = null
    /**
     * No-op default, so the panel receives a callback even if setRelationPanelCallback is never
     * called.
     */
    private val coinBizCallback = Callback<RelationPanelData> { }
    private var relationPanelCallback: Callback<RelationPanelData>? = coinBizCallback
    private var panelEnabled = true

    /**
     * Runs before xPlanStyleEnabled is initialized, since Kotlin runs initializers in declaration
     * order; stays null when the IM service or its share service is unavailable.
     */
    init {
        sharePanelChannel =
            ShareDependServiceImpl.getInstance().getIMService()?.shareService?.getSimpleSharePanelChannel(
                ImSharePayload(
                    AppContextManager.INSTANCE.applicationContext,
                    sharePackage
                )
            )
    }

    /**
     * True only when shareImWithXPlanStyle returns 0 for this item type; a missing service yields
     * null, which is not 0, so the flag is false.
     */
    private val xPlanStyleEnabled =
        ShareDependServiceImpl.getInstance().getIMService()?.shareService?.shareImWithXPlanStyle(
            sharePackage.itemType
        ) == 0

    constructor(
        enterFrom: String = "",
        sharePackage: SharePackage,
        channelType: Int = -1
    ) : this(enterFrom, channelType, sharePackage)

    /**
     * Uses the single sharePackage, else the first of sharePackages; one of them must be present
     * for construction to succeed.
     */
    constructor(g: EnterRelationParams) : this("", (g.sharePackage ?: g.sharePackages?.firstOrNull()!!), -1) {
        enterParams = g
    }

    fun setRelationPanelCallback(callBack: Callback<RelationPanelData>?) {
        // Wraps the argument so the stored callback is never null; passing null installs a
        // callback that does nothing.
        relationPanelCallback = Callback<RelationPanelData> { callBack?.run(it) }
    }

    override fun setIconRes(v: ImageView, isSmall: Boolean) {
        sharePanelChannel?.let {
            val xPlanService =
                ShareDependServiceImpl.getInstance().getIMService()?.xPlanService
            // A null xPlanService makes the left side true, so only xPlanStyleEnabled decides; an
            // explicit false from isXPlanOpen falls through to the default icon.
            if (xPlanService?.isXPlanOpen() != false && xPlanStyleEnabled) {
                // On this path the view must be a SimpleDraweeView, or the cast throws.
                it.setupShareIcon(v as SimpleDraweeView, isSmall)
                return
            }
        }
        ShareIconHelper.setIconRes(this, v, isSmall)
    }

    override fun share(content: ShareContent, context: Context): Boolean {
        var result = false
        // Logged-out users get the login screen instead of the panel, and true is returned so the
        // share counts as handled.
        if (!AccountProxyService.userService().isLogin) {
            val ctx = context.tryAsActivity()
            var enter = enterFrom
            var bundle = Bundle()
            if (sharePackage is LiveSharePackage) {
                // For live shares, a non-empty login enter-from in the share params overrides
                // enterFrom, and their login bundle replaces the empty one when present.
                enter = if (!StringUtils.isEmpty(
                        (sharePackage as LiveSharePackage).shareParams.getLoginEnterFrom()
                    )
                ) (sharePackage as LiveSharePackage).shareParams.getLoginEnterFrom()
                    ?: enterFrom else enterFrom
                bundle = (sharePackage as LiveSharePackage).shareParams.getLoginBundle() ?: bundle
            }
            AccountProxyService.showLogin(ctx, enter, "click_shareim_button", bundle)
            return true
        }
        // A missing conversation_id extra is logged as an empty string.
        IMProxy.get().groupService.logClickImGroupInvitePanel(
            sharePackage.extras.getString("conversation_id", "")!!,
            enterFrom,
            "friend_list"
        )
        // Only a service that exists and returns true makes share return true; a missing IM or
        // contact-select service leaves result false.
        if (ShareDependServiceImpl.getInstance().getIMService()?.contactSelectPanelService?.enterImChannelShare(
                IExternalContactSelectPanelService.EnterImChannelShareParams()
                    .apply {
                        this.context = context
                        sharePackage = this@ImChannel.sharePackage
                        enterFrom = this@ImChannel.enterFrom
                        enterParams = this@ImChannel.enterParams
                        supportIm = panelEnabled
                        shareStyle = sharePanelChannel?.shareStyle
                        needMergeXPlan = xPlanStyleEnabled
                        this.key = ShareChannel.key
                        styleType = channelType
                        callback = relationPanelCallback
                    }
            ) == true
        ) {
            result = true
        }
        return result
    }

    override fun smallIconRes(): Int = R.drawable.ic_share_chat
    companion object {
        @JvmField
        val chatMergeKey = ChannelKey.chat_merge.value
    }
}
