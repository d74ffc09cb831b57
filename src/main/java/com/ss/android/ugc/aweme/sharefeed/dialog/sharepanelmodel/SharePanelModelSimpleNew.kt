/*
 * Builds a two-row share panel model and the dialog that shows it. buildSharePanel assembles a
 * root section group that holds a postscript, a container section and, when the long-press service
 * allows it, a divider. The container gets a title plus up to two scrolling rows: an optional
 * system-actions row and a channel row, into which user entries are also styled. Along the way it
 * writes the schema type and panel name into the share package extras and logs the panel show.
 * getPanelHeight turns big-font settings into a row height in pixels, and createDialog wraps the
 * finished model in a common dialog panel sized by the pad view service.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.sharepanelmodel

import common.BaseSharePanelModel
import common.LongPressServiceHolder
import common.PanelDividerItem
import common.PanelGroupHolder
import common.PanelItemModel
import common.PanelLogger
import common.PanelPadding
import common.PanelPostscript
import common.PanelSection
import common.PanelSectionGroup
import common.PanelTitle
import common.ShareSettingsProvider
import common.SpacingItemDecoration

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.ug.dip2px
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.experiment.ABIMSharePanelEnableBigEmoji
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.share.AwemeCommonModel
import com.ss.android.ugc.aweme.share.service.IShareBigFontServiceDelegate
import com.ss.android.ugc.aweme.share.utils.resizeViewWidthOrHeight
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ExploreDialogPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ScrollPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.SharePostscriptPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ShareTitleWithContactsPresenter
import com.ss.android.ugc.aweme.shareplatform.root.ChannelUiKey
import com.ss.android.ugc.aweme.shareplatform.root.NewSharePanelConfig
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel
import com.ss.android.ugc.aweme.shareplatform.ui.CommonShareDialogPanel
import com.ss.android.ugc.aweme.sharer.model.VisualMode
import com.ss.android.ugc.aweme.im.service.service.IExternalExperimentService
import com.ss.android.ugc.aweme.feed.long_press_panel.ILongPressPanelService
import com.ss.android.ugc.lifeservices.R

class SharePanelModelSimpleNew : BaseSharePanelModel() {

    /**
     * Section keys reported by getSectionKeys; the same three strings are used as lookup keys into
     * config.channelsByType below.
     */
    val channelTypes: List<String> = listOf("users", "channels", "actions")

    override fun getSectionKeys(): List<String> {
        return channelTypes
    }

    override fun buildSharePanel(config: NewSharePanelConfig): SharePanelModel {
        // Read once and passed into every section built here, as well as into getPanelHeight.
        val bigFontEnable = IShareBigFontServiceDelegate.enable()
        // Root group that buildSharePanel returns; every other section built here ends up nested
        // in it.
        val rootSection =
            PanelSectionGroup(ModelWithSocialPresenter(false), bigFontEnable, 1)
        // Holds the title and the rows appended below; it is added to the root only after all rows
        // are appended, near the end.
        val containerSection =
            PanelItemModel(2131564031, ExploreDialogPresenter(), false, 10)
        SharePanelModel.appendSection(containerSection, PanelTitle(ShareTitleWithContactsPresenter(config), bigFontEnable))

        // The postscript presenter gets a holder around the root group, so it can reach the whole
        // model it sits in.
        val bottomPost = PanelPostscript(SharePostscriptPresenter(PanelGroupHolder(rootSection)), bigFontEnable)
        rootSection.addSection(R.id.fragment_share_dialog_qq_panel_container, bottomPost)
        rootSection.expanded = true
        val experimentService: IExternalExperimentService = IMProxy.get().experimentService
        // Users are always built as a keyed section; a missing "users" entry yields an empty list
        // rather than null.
        val usersSection = BaseSharePanelModel.createKeyedSection(
            "users",
            config.channelsByType["users"] ?: ArrayList(),
            config.isEmbedded
        )
        // the chat-removal experiment keys the channel list by its type
        val enableSharePanelRemoveChat =
            experimentService.enableSharePanelRemoveChatExp()
                    && !experimentService.containBanSchemaType(config.sourceType)
        // Only the channel row switches between keyed and plain section building, since users are
        // keyed either way; the experiment counts as off when the source type is in the ban list.
        val channelSection = if (enableSharePanelRemoveChat) {
            BaseSharePanelModel.createKeyedSection(
                "channels",
                config.channelsByType["channels"] ?: ArrayList(),
                config.isEmbedded
            )
        } else {
            BaseSharePanelModel.createSection(config.channelsByType["channels"] ?: ArrayList(), config.isEmbedded)
        }

        // schema type defaults by the current aweme's type
        var awemeType: Int? = null
        var aweme =
            (config.currentChannel?.getCommonModel() as? AwemeCommonModel)?.getAweme()
        // Only fills schema_type when it is absent or empty, so a value the caller set wins.
        // Example: with no value and an aweme type of 68 (AD_AWEME_TYPE), "37" is stored; with no
        // current aweme, or any other type, "1" is stored.
        if ((config.getSharePackage().extras.getString("schema_type")
                .isNullOrEmpty())
        ) {
            awemeType = if (aweme == null) {
                SCHEMA_TYPE_COMMON
            } else {
                if (aweme.getAwemeType() == AD_AWEME_TYPE) {
                    SCHEMA_TYPE_AD
                } else {
                    SCHEMA_TYPE_COMMON
                }
            }
            config.getSharePackage().extras.putString(
                "schema_type",
                awemeType.toString()
            )
        }
        // Unlike schema_type, panel_name is overwritten on every build; the same name is logged
        // below.
        config.getSharePackage().extras.putString("panel_name", "share_2row_panel")

        val settingService = ShareSettingsProvider.getInstance()
        // Null settings or a false flag skip this row, and it is also dropped when the actions
        // list is empty; unlike the other lists, it is always built with embedded set to false.
        if (settingService.settings?.showOsChannel() == true) {
            // extra row of OS channels, enabled by share settings
            val systemSection = BaseSharePanelModel.createSection(config.channelsByType["actions"] ?: ArrayList(), false)
            if (systemSection.isNotEmpty()) {
                val systemChannelsSection = PanelSection(
                    R.id._action_buttons_holder,
                    object : ScrollPresenter(null) {
                        // Recomputes the height on each resize, so big-font state is read at that
                        // moment rather than at build time, unlike the channel row, which captures
                        // panelHeight once.
                        override fun resizeItems(containerView: RecyclerView) {
                            containerView.resizeViewWidthOrHeight(
                                heightInPx = getPanelHeight(bigFontEnable)
                            )
                        }

                        override fun decorateItems(
                            model: SharePanelModel,
                            section: PanelSection,
                            containerView: RecyclerView
                        ) {
                            // Fixed 12 dp spacing, unlike the channel row, which drops to 6 dp
                            // under enable2.
                            containerView.addItemDecoration(SpacingItemDecoration(12.dip2px()))
                        }
                    },
                    PanelPadding(10, 16, 6, 10),
                    bigFontEnable
                )
                BaseSharePanelModel.applyStyle(
                    systemSection,
                    systemChannelsSection,
                    getVisualMode(config),
                    ChannelUiKey.COMMON_FULL_TYPE.key,
                    channelTypeMap
                )
                // Appended before the channel row, so the system row comes ahead of it in the
                // container.
                SharePanelModel.appendSection(containerSection, systemChannelsSection)
            }
        }
        // Without channels, no channel row is built, rootSection.panelHeight stays unset and users
        // are not styled into any row, though both lists are still logged.
        if (!channelSection.isNullOrEmpty()) {
            val panelHeight = getPanelHeight(bigFontEnable)
            val channelsSection = PanelSection(
                R.id._action_buttons_holder,
                object : ScrollPresenter(null) {
                    override fun resizeItems(containerView: RecyclerView) {
                        containerView.resizeViewWidthOrHeight(
                            heightInPx = panelHeight
                        )
                    }

                    override fun decorateItems(
                        model: SharePanelModel,
                        section: PanelSection,
                        containerView: RecyclerView
                    ) {
                        // Spacing and padding change together: enable2 gives 6 dp gaps with
                        // padding 10, 12, 6, 12; otherwise the gaps are 12 dp with padding 10, 28,
                        // 6, 16.
                        if (IShareBigFontServiceDelegate.enable2()) containerView.addItemDecoration(
                            SpacingItemDecoration(6.dip2px())
                        ) else containerView.addItemDecoration(SpacingItemDecoration(12.dip2px()))
                    }
                },
                if (IShareBigFontServiceDelegate.enable2()) PanelPadding(
                    10,
                    12,
                    6,
                    12
                ) else PanelPadding(10, 28, 6, 16),
                bigFontEnable
            )
            // The root records the channel row's height; the system row never writes it.
            rootSection.panelHeight = panelHeight
            if (!usersSection.isNullOrEmpty()) {
                // Users and channels share one row: users are styled with COMMON_FULL_TYPE,
                // channels with COMMON_FILLED_TYPE_56 plus channelTypeMap.
                applyFullStyle(
                    usersSection,
                    channelsSection,
                    getVisualMode(config),
                    ChannelUiKey.COMMON_FULL_TYPE.key
                )
            }
            BaseSharePanelModel.applyStyle(
                channelSection,
                channelsSection,
                getVisualMode(config),
                ChannelUiKey.COMMON_FILLED_TYPE_56.key,
                channelTypeMap
            )
            SharePanelModel.appendSection(containerSection, channelsSection)
        }

        // Logged on every build, even when either list is empty.
        PanelLogger.logPanelShow(
            "share_2row_panel",
            usersSection,
            false,
            channelSection,
            config.sourceType
        )
        // Added after the postscript, so all rows must already be appended by this point; a
        // divider may follow it.
        rootSection.addSection(R.id.share_container, containerSection)
        // long press panel
        val longPressService: ILongPressPanelService = LongPressServiceHolder.instance
        // Preloading happens only when the panel can show, right after the divider section is
        // added.
        if (longPressService.canShowPanel(config.longPressKey)) {
            val dividerSection = PanelDividerItem(bigFontEnable)
            rootSection.addSection(2131379106, dividerSection)
            longPressService.preload()
        }
        return rootSection
    }

    override fun createDialog(
        activity: Activity,
        fragment: Fragment?,
        dialogStyle: Int,
        panelModel: SharePanelModel
    ): Dialog {
        val viewService = ServiceManager.get().getService(IPadCustomViewService::class.java)
        // The width depends on dialogStyle; the second argument is passed as false.
        val panelWidth = viewService.getPanelWidth(dialogStyle, false)
        val panel = CommonShareDialogPanel(activity, fragment, panelWidth, true, 16)
        panel.setupModel(3, panelModel)
        return panel
    }

    /**
     * Returns a pixel height from a dp constant. Without big font it is 133 dp, and elder mode
     * takes precedence over the scale with 157. The scale is compared exactly against 1.15f and
     * 1.3f: at 1.15 it is 125 with enable2 and big emoji both on, 108 with enable2 alone and 144
     * with enable2 off; at 1.3 it is always 145; any other scale gives 125, 105 or 133 by the same
     * two flags.
     */
    fun getPanelHeight(bigFontEnable: Boolean): Int {
        if (!bigFontEnable) return BASE_PANEL_HEIGHT.dip2px()
        if (IShareBigFontServiceDelegate.enableElderMode()) {
            return BIG_FONT_PANEL_HEIGHT_8.dip2px()
        }
        return when (IShareBigFontServiceDelegate.getBigFontScale()) {
            1.15f -> {
                if (IShareBigFontServiceDelegate.enable2()) {
                    if (ABIMSharePanelEnableBigEmoji.enable()) {
                        BIG_FONT_PANEL_HEIGHT_4.dip2px()
                    } else {
                        BIG_FONT_PANEL_HEIGHT_2.dip2px()
                    }
                } else {
                    BIG_FONT_PANEL_HEIGHT_3.dip2px()
                }
            }
            1.3f -> {
                BIG_FONT_PANEL_HEIGHT.dip2px()
            }
            else -> {
                if (IShareBigFontServiceDelegate.enable2()) {
                    if (ABIMSharePanelEnableBigEmoji.enable()) {
                        BIG_FONT_PANEL_HEIGHT_4.dip2px()
                    } else {
                        BIG_FONT_PANEL_HEIGHT_1.dip2px()
                    }
                } else {
                    BASE_PANEL_HEIGHT.dip2px()
                }
            }
        }
    }

    /**
     * Maps ChannelKey.douPlus to the SMART_CIRCLE_DUX_TYPE UI key; it is handed to applyStyle for
     * both the system and channel rows, next to each row's default key.
     */
    val channelTypeMap = mutableMapOf(
        ChannelKey.douPlus to ChannelUiKey.SMART_CIRCLE_DUX_TYPE.key
    )

    companion object {
        // Picks night or light from the skin helper's night-mode flag alone.
        @JvmStatic
        fun getVisualMode(config: NewSharePanelConfig): VisualMode {
            return if (TiktokSkinHelper.isNightMode()) {
                VisualMode.night
            } else {
                VisualMode.light
            }
        }

        // All the heights below are in dp and are turned into pixels by dip2px in getPanelHeight.
        private const val BASE_PANEL_HEIGHT = 133

        private const val BIG_FONT_PANEL_HEIGHT_1 = 105

        private const val BIG_FONT_PANEL_HEIGHT_2 = 108

        private const val BIG_FONT_PANEL_HEIGHT_3 = 144

        private const val BIG_FONT_PANEL_HEIGHT_4 = 125

        private const val BIG_FONT_PANEL_HEIGHT = 145

        private const val BIG_FONT_PANEL_HEIGHT_8 = 157

        // Written in string form into the schema_type extra when the aweme type equals
        // AD_AWEME_TYPE and no schema type was already set.
        private const val SCHEMA_TYPE_AD = 37

        private const val SCHEMA_TYPE_COMMON = 1

        private const val AD_AWEME_TYPE = 68
    }
}
