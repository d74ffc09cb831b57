/*
 * Builds a two-row share panel and its dialog. buildSharePanel is timed by a ShareMonitor
 * start/end pair and filters the users and channels groups. It then assembles a PanelItemModel
 * (extraExplore) holding a title, an optional contacts row and an optional channel row. That model
 * goes into a PanelSectionGroup under share_container next to an edit panel, and a divider is
 * added when the long-press service asks for one. createPanelDialog maps the theme through the pad
 * service and hands the built model to a CommonShareDialogPanel.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.sharepanelmodel

import X.BaseSharePanelModel
import X.PanelDividerItem
import X.PanelItemModel
import X.PanelLogger
import X.PanelSection
import X.PanelSectionGroup
import X.PanelPadding
import X.PanelTextItem
import X.SpacingItemDecoration
import X.LongPressServiceHolder
import X.ViewUtils2

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.ug.dip2px
import com.bytedance.dux.tools.setVisibility
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.utils.IMLog
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.share.AwemeCommonModel
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ExploreDialogPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ScrollPresenter
import com.ss.android.ugc.aweme.shareplatform.monitor.ShareMonitor
import com.ss.android.ugc.aweme.shareplatform.root.ChannelUiKey
import com.ss.android.ugc.aweme.shareplatform.root.NewSharePanelConfig
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel
import com.ss.android.ugc.aweme.shareplatform.ui.CommonShareDialogPanel
import com.ss.android.ugc.aweme.sharer.model.VisualMode
import com.ss.android.ugc.flow.api.IFlowBizService
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

import Y.ACListenerS2S0200000_3

import org.json.JSONObject

/**
 * 两行分享面板
 */
class SharePanelModelSimple : BaseSharePanelModel() {

    val tabNames: List<String> = listOf("users", "channels")

    /**
     * Per-channel UI type overrides passed to bindChannelsWithUiTypes; it starts with a single
     * override, for douPlus, and other channels use the default key given at that call.
     */
    val keyToUiType = mutableMapOf<ChannelKey, Int>().apply {
        this[ChannelKey.douPlus] = ChannelUiKey.SMART_CIRCLE_DUX_TYPE.key
    }

    override fun panelTabNames(): List<String> {
        return tabNames
    }

    override fun buildSharePanel(config: NewSharePanelConfig): SharePanelModel {
        // Paired with screenEnd near the end of this method under the same key.
        ShareMonitor.screenStart("share_bplus_build_panel_time")
        val extra = ModelWithSocialPresenter(true)

        val container = PanelSectionGroup(extra, false, 5)
        val extraExplore = PanelItemModel(
            2131564031,
            ExploreDialogPresenter(),
            false,
            10
        )
        // Users are always tab-filtered, unlike channels below, whose processing path depends on
        // the experiment.
        val users = BaseSharePanelModel.processTabChannels(
            "users",
            config.channelGroups["users"] ?: ArrayList(),
            config.enableChannelFilter
        )

        val experimentService = IMProxy.get().experimentService
        // Experiment on and schema type not banned selects processTabChannels; otherwise
        // processChannels is used. Both receive an empty list when the group is missing.
        val channels = if ((experimentService.enableSharePanelRemoveChatExp() && !experimentService.containBanSchemaType(
                config.schemaType
            ))
        ) {
            BaseSharePanelModel.processTabChannels(
                "channels",
                config.channelGroups["channels"] ?: ArrayList(),
                config.enableChannelFilter
            )
        } else {
            BaseSharePanelModel.processChannels(
                config.channelGroups["channels"] ?: ArrayList(),
                config.enableChannelFilter
            )
        }

        val scope = CallScope<Unit>()
        getCurrentAppTarget()
        if (!scope.hasMatched) {
            scope.callResult.value = Unit
        }
        scope.callResult

        // panelTitleRes is overwritten on the config and then resolved through the application
        // context into the title text.
        config.panelTitleRes = 2131840985
        val titleStringId =
            if (IMProxy.get().experimentService.enableIMSharePanelAddSearchExp()) 2131564122 else 2131564121
        val title = AppContextManager.INSTANCE.getApplicationContext().getResources()
            .getString(config.panelTitleRes)
        SharePanelModel.addChild(
            extraExplore,
            PanelTextItem(titleStringId, title, false, 122)
        )

        // The safe cast yields null when contacts or commonModel is null, or when commonModel is
        // not an AwemeCommonModel.
        val aweme = (config.contacts?.commonModel as? AwemeCommonModel)?.aweme
        val schemaType = config.sharePackage.extras.getString("schema_type")
        // An existing schema_type is kept. Otherwise it becomes 37 for awemeType 68 and 1 for
        // anything else, including a null aweme; for example, awemeType 68 stores "37".
        if (schemaType.isNullOrEmpty()) {
            val type = if (aweme != null && aweme.awemeType == 68) 37 else 1
            config.sharePackage.extras.putString("schema_type", type.toString())
        }
        // Unlike the landscape model, panel_name is overwritten here unconditionally.
        config.sharePackage.extras.putString("panel_name", "share_2row_panel")

        // Both conditions must hold. Because of short-circuiting, the following-and-friends count
        // is queried only for a logged-in user.
        if (AccountProxyService.userService().isLogin && IMProxy.get()
                .contactService.getFollowingAndFriendsCount("SharePanelModelSimple-buildSharePanel") > 0
        ) {
            val extraContacts = object : SingleLineSocialScrollPresenter(config) {
                override fun extraBind(
                    model: SharePanelModel,
                    section: PanelSection,
                    view: RecyclerView
                ) {
                    IMLog.i("Share panel SharePanelModelSimple extraBind isSupportIm ${config.isSupportIm}")
                    // When IM is not supported, this hides the contacts RecyclerView and skips all
                    // further binding.
                    if (!config.isSupportIm) {
                        view.setVisibility(false)
                        return
                    }

                    // The entry view click listener is attached only when the dialog already
                    // exists and contains that view; otherwise this step is skipped silently.
                    val dialog = model.dialog
                    if (dialog != null) {
                        val entryView = dialog.findViewById<View>(R.id.lm_)
                        if (entryView != null) {
                            ViewUtils2.setClickListener(
                                entryView,
                                ACListenerS2S0200000_3(this@SharePanelModelSimple, model, 118)
                            )
                        }
                    }

                    // With no contacts on the config, nothing is offered to the contact service
                    // and the list stays unbound.
                    config.contacts?.let {
                        it.uiMode = it.uiMode
                        // The click mode is switched to multi-choose, while the offered list
                        // itself uses the horizontal common UI type.
                        it.dialogMode =
                            ChannelUiKey.SOCIAL_HOR_CLICK_MULTI_CHOOSE_COMMON_TYPE.key
                        IMProxy.get().contactService.offerSharePanelContactListData(
                            config,
                            it,
                            ChannelUiKey.SOCIAL_HOR_COMMON_TYPE.key,
                            -1,
                            config.sharePackage.extras.getString("enter_from", ""),
                            getView(),
                            view,
                            qContext,
                            container
                        )
                    }
                }
            }
            val padding = PanelPadding(10, 12, 0, 8)
            SharePanelModel.addChild(
                extraExplore,
                PanelSection(2131564118, extraContacts, padding, false, 8)
            )
        } else {
            // This is the logged-out or no-contacts path: no contacts row is added and loading is
            // marked complete under "not_login".
            val flowService = IFlowBizService.get()
            flowService.reportSharePanelEnterFrom(config.sharePackage.extras.getString("enter_from", ""))

            IMProxy.get().shareService.onSharePanelLoadComplete("not_login")
        }

        // The whole channel row, users included, is added only when channels is non-empty; users
        // alone never produce a row.
        if (!channels.isNullOrEmpty()) {
            val extraAction = object : ScrollPresenter(
                null
            ) {
                override fun extraBind(
                    model: SharePanelModel,
                    section: PanelSection,
                    view: RecyclerView
                ) {
                    // Puts 8 dp of spacing, converted to pixels, between channel items.
                    val divider = SpacingItemDecoration(dip2px(8))
                    view.addItemDecoration(divider)
                }
            }
            val padding = PanelPadding(10, 6, 6, 10)
            val extra = PanelSection(2131564056, extraAction, padding, false, 8)
            if (!users.isNullOrEmpty()) {
                // Users are bound first with the full type, then channels with the filled type
                // plus the keyToUiType overrides. Night mode is read from the skin helper at build
                // time.
                bindChannels(
                    users,
                    extra,
                    if (TiktokSkinHelper.isNightMode()) VisualMode.night else VisualMode.light,
                    ChannelUiKey.COMMON_FULL_TYPE.key
                )
            }
            BaseSharePanelModel.bindChannelsWithUiTypes(
                channels,
                extra,
                if (TiktokSkinHelper.isNightMode()) VisualMode.night else VisualMode.light,
                ChannelUiKey.COMMON_FILLED_TYPE_56.key,
                keyToUiType
            )
            SharePanelModel.addChild(extraExplore, extra)
        }
        // Reported even when users or channels are empty or the channel row was skipped.
        PanelLogger.reportPanelChannels(
            "share_2row_panel",
            users,
            false,
            channels,
            config.schemaType
        )

        // Placed after every child has been attached to extraExplore.
        container.putChild(R.id.share_container, extraExplore)

        container.putChild(
            R.id.share_edit_panel,
            SharePanelModel(2131564115, SocialEditPanelCreateGroupStylePresenter(), false, 4)
        )

        val json = JSONObject().apply { put("dialog_type", "planB") }
        // Closes the timer started at the top of the method, tagged with dialog_type planB.
        ShareMonitor.screenEnd("share_bplus_build_panel_time", json)

        val longPressService = LongPressServiceHolder.longPressService
        // The divider is added and onShowInSharePanel is called only when the service accepts the
        // config's long-press context.
        if (longPressService.shouldShowInSharePanel(config.longPressContext)) {
            val divider = PanelDividerItem(false)
            container.putChild(R.id.share_divider, divider)
            longPressService.onShowInSharePanel()
        }

        return container
    }

    override fun createPanelDialog(
        activity: Activity,
        fragment: Fragment?,
        dialogTheme: Int,
        panelModel: SharePanelModel
    ): Dialog {
        // The theme is passed through the pad custom-view service before the dialog is built.
        val pad = ServiceManager.get().getService(IPadCustomViewService::class.java).getDialogTheme(dialogTheme, false)
        return CommonShareDialogPanel(activity, fragment, pad, true, 16)
            .apply {
                // The model is attached inside apply, so the dialog is returned already carrying
                // it.
                setPanelModel(3, panelModel)
            }
    }
}
