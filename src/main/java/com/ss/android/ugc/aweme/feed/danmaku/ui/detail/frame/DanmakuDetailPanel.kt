/*
 * Shows the danmaku detail panel as a dialog fragment built around one DanmakuDetailModel.
 * Construction registers the fragment as the model's panel, so modules can dismiss it through the
 * model. Once the view exists, the panel sizes its frame, binds the model to a root module through
 * the delegate's manager and logs an entry event. onDestroy unbinds that root module.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.frame

import X.DanmakuDetailModel
import X.DanmakuPanelHost
import X.PanelDelegate
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.panel.header.BasicPanelDragHeader
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.MaxHeightFrameLayout
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.IPadDialogAdapter
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadAdaptDialogConfig
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadDialogContainerMargin
import kotlin.math.roundToInt

internal class DanmakuDetailPanel(private val model: DanmakuDetailModel) : DuxBasicPanelFragment(),
    DanmakuPanelHost, IPadDialogAdapter {

    init {
        model.panel = this
    }

    private val delegate = PanelDelegate()

    /**
     * Allowing state loss lets modules dismiss the panel even after the host's state is saved.
     */
    override fun dismissPanel() {
        dismissAllowingStateLoss()
    }

    override fun getPadAdaptDialogConfig(): PadAdaptDialogConfig = PadAdaptDialogConfig(
        dialogBackgroundRes = 2131099795,
        padDialogContainerMargin = PadDialogContainerMargin(0f, 16f, 0f, 0f),
        adaptThresholdWidth = true,
        adaptThresholdHeight = true
    )

    override fun onDestroy() {
        if (model != null) {
            delegate.manager.unbind(delegate.rootModule.javaClass)
        }
        super<DuxBasicPanelFragment>.onDestroy()
    }

    /**
     * Takes the longer side, so the height caps are the same in both orientations. A 2400 by 1080
     * screen gives 2400.
     */
    private fun getMaxScreenSide(): Int {
        return maxOf(AhaUtil.ui().screen().getScreenHeight(this.requireContext()), AhaUtil.ui().screen().getScreenWidth(this.requireContext()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super<DuxBasicPanelFragment>.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment dismisses itself, because the model arrives only through the
        // constructor.
        if (savedInstanceState != null || model == null) {
            dismiss()
        }
        // Caps the panel at 60% of the longer side, for example 1440 px out of 2400.
        setMaxPanelHeight(
            (getMaxScreenSide() * 0.6).toInt()
        )
        setUseToneBg(true)
        setAdaptNavBarColor(true)
        setNavBarColor(Color.parseColor("#F8F8F8"))
        panelHeader = BasicPanelDragHeader(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? MaxHeightFrameLayout)?.let { frame ->
            frame.maxHeight = (getMaxScreenSide() * 0.6).toInt() - view.context.resources.getDimension(2131166217).roundToInt()
            // The frame's maximum is that 60% less a dimension resource, and its minimum is 40%,
            // for example 960 px out of 2400.
            frame.minimumHeight = (getMaxScreenSide() * 0.4).toInt()
        }

        model?.let { model ->
            delegate.rootModule = DanmakuDetailPanelRootModule(view)
            // rootModule must be assigned before init, and init must run before bind delivers the
            // model.
            delegate.manager.init(delegate.rootModule, view.context, this)
            delegate.manager.bind(delegate.rootModule.javaClass, model)
            MobClickHelper.onEventV3(
                "enter_danmaku_interact_more_panel",
                mapOf("enter_from" to (model.feedModel()?.eventType ?: ""))
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(2131560742, container)
}
