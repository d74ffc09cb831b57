/*
 * Builds the common share panel model and the dialog that renders it. buildSharePanel makes a root
 * item with a DialogPresenter, then adds sub-panels under fixed view ids: a scrolling channel row,
 * a scrolling action row, an optional service panel, a text row and a below-title area. Channel
 * and action lists come from the config's panelChannels under the same keys exposed as
 * defaultPanelKeys; they are bound to their rows with one visual mode and then logged.
 * createDialog later binds a given model to a pad-aware dialog.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.sharepanelmodel

import common.BaseSharePanelModel
import common.PanelItemModel
import common.PanelLogger
import common.PanelSection
import common.PanelTextItem
import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.music.util.dip2px
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.share.ShareServiceImpl
import com.ss.android.ugc.aweme.share.service.IShareBigFontServiceDelegate
import com.ss.android.ugc.aweme.share.utils.resizeViewWidthOrHeight
import com.ss.android.ugc.aweme.sharefeed.dialog.core.BottomOfTitlePanelPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.DialogPresenter
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ScrollPresenter
import com.ss.android.ugc.aweme.shareplatform.root.ChannelUiKey
import com.ss.android.ugc.aweme.shareplatform.root.NewSharePanelConfig
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel
import com.ss.android.ugc.aweme.shareplatform.ui.CommonShareDialogPanel
import com.ss.android.ugc.aweme.shareplatform.ui.ShareDialogPanelWithPad
import com.ss.android.ugc.aweme.sharer.model.VisualMode
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

class CommonSharePanelModel : BaseSharePanelModel() {
    /**
     * Same list for every call: the shared companion defaultPanelKeys.
     */
    override fun getPanelKeys(): List<String> {
        return defaultPanelKeys
    }

    override fun buildSharePanel(shareDialogPanelConfig: NewSharePanelConfig): SharePanelModel {
        // Read once and passed to the root and to every section except the below-title one, so
        // those rows agree on big-font layout.
        val isBigFontMode = IShareBigFontServiceDelegate.enableElderMode()
        return (PanelItemModel(
            layoutId = 0,
            presenter = DialogPresenter(),
            isBigFontMode = isBigFontMode,
        ) as SharePanelModel).also { groupModel ->
            // 设置一号区
            val channelSection = PanelSection(
                layoutId = 0,
                presenter = object : ScrollPresenter(shareDialogPanelConfig.sharePackage) {
                    // Row height in dp before conversion: 97 when big-font mode was on at build
                    // time and elder mode is still on at resize time, 87 if it has since turned
                    // off, and 87 in normal mode.
                    override fun resizeView(view: RecyclerView) {
                        view.resizeViewWidthOrHeight(
                            height = if (isBigFontMode) {
                                dip2px(
                                    if (IShareBigFontServiceDelegate.enableElderMode()) 97 else 87,
                                )
                            } else {
                                dip2px(87).toInt()
                            },
                        )
                    }
                },
                isBigFontMode = isBigFontMode,
            ) as SharePanelModel
            // 设置二号区
            val actionSection = PanelSection(
                layoutId = 0,
                presenter = object : ScrollPresenter(shareDialogPanelConfig.sharePackage) {
                    // The action row follows the same rule with 103 dp instead of 97.
                    override fun resizeView(view: RecyclerView) {
                        view.resizeViewWidthOrHeight(
                            height = if (isBigFontMode) {
                                dip2px(
                                    if (IShareBigFontServiceDelegate.enableElderMode()) 103 else 87,
                                )
                            } else {
                                dip2px(87).toInt()
                            },
                        )
                    }
                },
                isBigFontMode = isBigFontMode,
            ) as SharePanelModel
            val servicePanelModel = ShareServiceImpl.getInstance().createServicePanelModel(
                anchor = false,
                isBigFontMode = isBigFontMode,
            )
            // 装配第一区
            groupModel.addSubPanel(R.id.iqa, channelSection)
            // 装配第二区
            groupModel.addSubPanel(R.id.ip9, actionSection)
            // The service panel is optional; when the service returns null or something that is
            // not a SharePanelModel, no R.id.iqk section is added.
            if (servicePanelModel != null && servicePanelModel is SharePanelModel) {
                groupModel.addSubPanel(R.id.iqk, servicePanelModel)
            }
            // 装配文案行
            val panelTextItem =
                if (IMProxy.get().experimentService.enableIMSharePanelAddSearchExp()) {
                    PanelTextItem(
                        layoutId = 2131564122,
                        isBigFontMode = isBigFontMode,
                    )
                } else {
                    PanelTextItem(layoutId = 0, isBigFontMode = isBigFontMode)
                }
            groupModel.addSubPanel(R.id.jgf, panelTextItem)
            // 装配标题下方区域
            val titleSection = SharePanelModel(
                layoutId = 0,
                presenter = BottomOfTitlePanelPresenter(),
            ) as SharePanelModel
            groupModel.addSubPanel(R.id.jf3, titleSection)

            val experimentService = IMProxy.get().experimentService

            // True only when the remove-chat experiment is on and containBanSchemaType does not
            // report the config's schemaType; for example, the experiment on but schemaType banned
            // gives false and the plain channel list.
            val isExpSharePanelRemoveChat = if (experimentService
                .enableSharePanelRemoveChatExp() && !experimentService
                .containBanSchemaType(shareDialogPanelConfig.schemaType)
            ) {
                true
            } else {
                false
            }
            // Missing channels or actions entries in panelChannels fall back to an empty list
            // before the lists are built.
            val channelConfList = if (isExpSharePanelRemoveChat) {
                buildChannelListWithKey(
                    "channels",
                    shareDialogPanelConfig.panelChannels["channels"] ?: ArrayList(),
                    shareDialogPanelConfig.channelFlag,
                )
            } else {
                buildChannelList(
                    shareDialogPanelConfig.panelChannels["channels"] ?: ArrayList(),
                    shareDialogPanelConfig.channelFlag,
                )
            }
            val actionConfList = buildChannelList(
                shareDialogPanelConfig.panelChannels["actions"] ?: ArrayList(),
                shareDialogPanelConfig.channelFlag,
            )
            // 无按应用区分的处理，直接取默认结果
            val scope = CallScope<Unit>()
            getCurrentAppTarget()
            getCurrentAppTarget()
            if (!scope.hasMatched) {
                scope.callResult.value = Unit
            }
            scope.callResult
            // The sharePackage extra is_use_dark_mode_force wins over the app skin; for example,
            // false there with skin night mode still gives night, and only both off gives light.
            val shareVisualMode: VisualMode =
                if (shareDialogPanelConfig.sharePackage.extras.getBoolean(
                        "is_use_dark_mode_force",
                        false,
                    )
                ) {
                    VisualMode.night
                } else if (TiktokSkinHelper.isNightMode()) {
                    VisualMode.night
                } else {
                    VisualMode.light
                }
            // Both rows get the same visual mode and the common horizontal UI key, so they render
            // alike.
            val shareHorType = ChannelUiKey.COMMON_HOR_TYPE.key
            bindChannelList(channelConfList, channelSection, shareVisualMode, shareHorType)
            bindChannelList(actionConfList, actionSection, shareVisualMode, shareHorType)

            val pageName = "share_3row_panel"
            // Logged under share_3row_panel with both channel lists and the config schemaType as
            // page type; the boolean argument passed is false here.
            PanelLogger.logPanel(
                pageName,
                channelConfList,
                false,
                actionConfList,
                pageType = shareDialogPanelConfig.schemaType,
            )
        }
    }

    override fun createDialog(
        activity: Activity,
        fragment: Fragment?,
        shareDialogType: Int,
        panelModel: SharePanelModel,
    ): Dialog {
        // The pad custom view service maps shareDialogType, with false as its second argument, to
        // the type actually used to build the dialog.
        val adaptDialogType =
            ServiceManager.get().getService(IPadCustomViewService::class.java)
                .getAdaptedDialogType(shareDialogType, false)
        return ShareDialogPanelWithPad(adaptDialogType, activity, fragment).also {
            // The given panel model is bound to the new dialog before the dialog is returned.
            CommonShareDialogPanel.bindPanelModel(
                commonDialog = it,
                sectionModel = panelModel,
            )
        }
    }

    companion object {
        /**
         * Shared instance, reachable from Java as a static field.
         */
        @kotlin.jvm.JvmField
        val instance = CommonSharePanelModel()
        @kotlin.jvm.JvmField
        val defaultPanelKeys: List<String> = listOf(
            "channels",
            "actions",
        )
    }
}
