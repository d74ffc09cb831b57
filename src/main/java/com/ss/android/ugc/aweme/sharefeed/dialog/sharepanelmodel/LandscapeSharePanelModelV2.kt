/*
 * Builds the landscape share panel and its dialog from a single shared object. buildSharePanel
 * first writes schema_type, panel_name and is_land into the share package extras. It then creates
 * a container with a header, a channel section and an action section, and attaches a service
 * panel. Finally it binds the config's "channels" and "actions" groups into those two sections,
 * using night visual mode and the landscape V2 UI key. createPanelDialog wraps whatever model it
 * receives in a LandscapeShareDialogPanel.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.sharepanelmodel

import X.BaseSharePanelModel
import X.PanelHeaderConfig
import X.PanelLogger
import X.PanelPadding
import X.PanelSection
import X.SharePanelContainer

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.share.ShareServiceImpl
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ScrollPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.landscape.LandscapeShareDialogPanel
import com.ss.android.ugc.aweme.shareplatform.root.ChannelUiKey
import com.ss.android.ugc.aweme.shareplatform.root.NewSharePanelConfig
import com.ss.android.ugc.aweme.shareplatform.root.ShareChannelModel
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel
import com.ss.android.ugc.aweme.sharer.model.VisualMode
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

object LandscapeSharePanelModelV2 : BaseSharePanelModel() {

    /**
     * Order matches the two keys that buildSharePanel reads from config.channelGroups.
     */
    val tabNames: List<String> = listOf("channels", "actions")

    val visualMode: VisualMode = VisualMode.night

    override fun panelTabNames(): List<String> {
        return tabNames
    }

    override fun buildSharePanel(config: NewSharePanelConfig): SharePanelModel {
        val container = SharePanelContainer()
        // Defaults to no back button when the extra is absent; the value feeds the header config
        // below.
        val showBack = config.sharePackage.extras.getBoolean("has_back_button", false)
        config.sharePackage.extras.putString("schema_type", config.schemaType.toString())
        val panelName = config.sharePackage.extras.getString("panel_name")
        // Fills panel_name only when the caller left it null or empty, so a name set upstream is
        // kept.
        if (panelName.isNullOrEmpty()) {
            config.sharePackage.extras.putString(
                "panel_name",
                "share_2row_panel"
            )
        }
        config.sharePackage.extras.putBoolean("is_land", true)

        container.setHeader(PanelHeaderConfig(showBack, 2))
        val extraPadding = PanelPadding(10, 0, 10, 20)
        // The two sections are distinct but identically configured objects, each with its own
        // anonymous ScrollPresenter over the same share package, so each binding below fills only
        // its own section.
        val extra = PanelSection(0, object : ScrollPresenter(config.sharePackage) {}, extraPadding, false, 9)
        val extra1Padding = PanelPadding(10, 0, 10, 20)
        val extra1 = PanelSection(0, object : ScrollPresenter(config.sharePackage) {}, extra1Padding, false, 9)
        // The !! throws a NullPointerException if the service returns no panel, aborting the whole
        // build.
        val servicePanelModel =
            ShareServiceImpl.getInstance().createServicePanel(true, false)!!
        container.setChannelSection(extra) //渠道商
        container.setActionSection(extra1) //操作
        container.setServicePanel(servicePanelModel)

        val experimentService = IMProxy.get().experimentService
        // When the remove-chat experiment is on and the schema type is not banned, channels go
        // through processTabChannels with the filter flag; otherwise the raw group is used as is.
        // A missing group becomes an empty list in both cases.
        val channels: List<ShareChannelModel>? =
            if (experimentService.enableSharePanelRemoveChatExp() && !experimentService.containBanSchemaType(config.schemaType)) {
                BaseSharePanelModel.processTabChannels(
                    "channels",
                    config.channelGroups["channels"] ?: ArrayList(),
                    config.enableChannelFilter
                )
            } else {
                config.channelGroups["channels"] ?: ArrayList()
            }
        val actions = config.channelGroups["actions"] ?: ArrayList()

        val scope = CallScope<Unit>()
        getCurrentAppTarget()
        if (!scope.hasMatched) {
            scope.callResult.value = Unit
        }
        scope.callResult

        val mode = visualMode
        val uiKey = ChannelUiKey.LANDSCAPE_UI_TYPE_V2
        bindChannels(
            channels,
            extra,
            mode,
            uiKey.key,
        )
        bindChannels(
            actions,
            extra1,
            mode,
            uiKey.key,
        )
        // Logging is skipped only when channels is null; actions is never null here because of its
        // empty-list default.
        if (channels != null) {
            PanelLogger.reportPanelChannels(
                "share_2row_panel",
                channels,
                true,
                actions,
                config.schemaType
            )
        }
        return container
    }

    /**
     * The model is set on the panel after construction; this object keeps no reference to it.
     */
    override fun createPanelDialog(
        activity: Activity,
        fragment: Fragment?,
        dialogTheme: Int,
        panelModel: SharePanelModel,
    ): Dialog {
        val panel = LandscapeShareDialogPanel(dialogTheme, activity, fragment)
        panel.panelModel = panelModel
        return panel
    }

}
