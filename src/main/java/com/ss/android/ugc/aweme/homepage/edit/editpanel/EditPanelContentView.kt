/*
 * Builds the edit panel's content by inflating its layout, styling a rounded container and wiring
 * a RecyclerView to an EditPanelAdapter made from config.getItems(). The list's height is set
 * once, at construction, to the smaller of two values: the height of all rows or the space left
 * after a 72dp header and bottom allowance. hasEdit reports the adapter's hasEdited flag.
 */
package com.ss.android.ugc.aweme.homepage.edit.editpanel

import X.EditPanelConfig
import X.EditPanelItemDecoration
import X.EditPanelProvider
import X.LayoutPaddingUtils
import X.ScreenHeightUtils
import X.ViewUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dux.tools.dp2px
import com.bytedance.dux.widget.RadiusLayout
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import com.ss.android.ugc.aweme.pad_api.fold.IFoldCommonServiceDelegate
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt

class EditPanelContentView(activity: FragmentActivity, config: EditPanelProvider) : ConstraintLayout(activity, null) {
    @JvmField
    val config: EditPanelConfig

    @JvmField
    val adapter: EditPanelAdapter

    val hasEdit: Boolean
        get() = this.adapter.hasEdited

    init {
        this.config = config
        ViewGroup.inflate(activity, 2131561101, this)
        // Full width and wrap-content height, so the panel's height comes from the list height set
        // below.
        ViewUtils.setLayoutParams(this, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val rvEditPanel: EditPanelRecyclerView = ViewUtils.findViewById(R.id.csz, this) as EditPanelRecyclerView
        val container: RadiusLayout = ViewUtils.findViewById(R.id.csy, this) as RadiusLayout
        val radius = 8f
        container.setRadius(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, ViewUtils.getResources().displayMetrics),
        )
        container.background = ColorDrawable(Color.TRANSPARENT)
        LayoutPaddingUtils.setHorizontalPadding(container, dp2px(12))
        LayoutPaddingUtils.setVerticalPadding(container, dp2px(12))
        // These 16dp paddings are applied after the 12dp ones above, so they are the values that
        // stay in effect.
        val padding = 16f
        LayoutPaddingUtils.setHorizontalPadding(
            container,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
        )
        LayoutPaddingUtils.setVerticalPadding(
            container,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
        )
        val items = config.getItems()
        this.adapter = EditPanelAdapter(items)
        rvEditPanel.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        rvEditPanel.adapter = this.adapter
        rvEditPanel.addItemDecoration(EditPanelItemDecoration(this.context))
        val itemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        // Change animations run for 300ms.
        itemAnimator.changeDuration = 300L
        rvEditPanel.itemAnimator = itemAnimator
        val panelHeight: Float = this.headerAndBottomHeight
        // By default the panel may use 72% of the screen height.
        var availableHeight: Float = ScreenUtils.getScreenHeight(this.context) * 0.72f
        if (IPadCommonServiceDelegate.isPad() || IFoldCommonServiceDelegate.isFoldDevice()) {
            // On pads and fold devices, the window height is treated as dp, converted to pixels,
            // and passed through ScreenHeightUtils.convertHeight instead.
            availableHeight = ScreenHeightUtils.convertHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DuxWindowAdaptManager.getWindowSize(this.context).height.toFloat(),
                    ViewUtils.getResources().displayMetrics,
                ).roundToInt(),
            )
        }

        // Example at density 3.0 with a 2400px screen: the available height is 1728, minus 216 for
        // the header and bottom, so maxHeight is 1512.
        val maxHeight: Int = (availableHeight - panelHeight).toInt()
        val layoutParams: ViewGroup.LayoutParams = rvEditPanel.layoutParams
        val itemCount: Int = this.adapter.itemCount
        // Each row counts itemHeight plus 8dp. If itemHeight were 168px at density 3.0, a row is
        // 192px: 5 items give 960, while 10 items give 1920, which is capped at 1512. Zero items
        // give a height of 0, and float results are truncated by toInt.
        layoutParams.height =
            Math.min(
                maxHeight,
                (
                    (rvEditPanel.itemHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, ViewUtils.getResources().displayMetrics)) *
                        itemCount
                    ).toInt(),
            )
        ViewUtils.setLayoutParams(rvEditPanel, layoutParams)
    }

    /**
     * This is recomputed from the display metrics on every read and is subtracted from the
     * available height.
     */
    private val headerAndBottomHeight: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.0f, ViewUtils.getResources().displayMetrics)
}
