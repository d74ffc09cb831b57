/*
 * Builds one DQSGroupModule per group in DanmakuGroupRegistry and styles the LinearLayout that
 * holds them. The container view is looked up in the root view, not inflated. onViewCreated adds
 * 6dp vertical padding on phones and sets a 0.5dp divider between children; its insets, colour and
 * side padding depend on isPad.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.DanmakuGroupRegistry
import X.DividerDrawable
import X.ViewUtils2

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

/**
 * 弹幕快捷设置面板的分组容器Module：
 *
 * 为每个分组创建一个子模块
 */
class DanmakuSettingPanelContainerModule(
    val isPad: Boolean,
    val rootView: View,
) : QUIModule() {
    /**
     * A group is embedded only if it allows it and the panel is not on a pad; an embeddable group
     * on a pad gets false.
     */
    override fun subModules(): List<QUIModule> = DanmakuGroupRegistry.groups.map {
        DQSGroupModule(
            isPad,
            it.groupId,
            it.isEmbeddable && !isPad,
        )
    }

    override fun presenter(): QIPresenter? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Only a LinearLayout is styled; any other view type keeps its default look.
        if (view is LinearLayout) {
            val paddingLeftRight = 0
            val paddingTopBottom = 6f
            val dividerInsetTopBottom = if (isPad) 10f else 6f
            // Phones get 6dp top and bottom padding and none at the sides, e.g. 18px each at
            // density 3.0.
            if (!isPad) {
                view.setPadding(
                    paddingLeftRight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        paddingTopBottom,
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    paddingLeftRight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        paddingTopBottom,
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                )
            }
            // Pads use translucent white; phones pass colour 0, which draws nothing visible.
            val dividerColor = if (isPad) "#1FFFFFFF" else null

            // The 0.5dp line is inset 10dp above and below on pads and 6dp on phones; at density
            // 2.0 that is a 1px line with 20px or 12px insets.
            view.dividerDrawable = InsetDrawable(
                DividerDrawable(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0.5f,
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    dividerColor?.let { ViewUtils2.parseColor(it) } ?: 0
                ),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dividerInsetTopBottom,
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dividerInsetTopBottom,
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt(),
            )
            // Dividers are drawn only between children, never before the first or after the last.
            view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Pads inset the divider 24dp from each side; phones draw it full width.
            view.setDividerPadding(
                if (isPad) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt() else 0
            )
        }
    }

    /**
     * The container must already exist in the panel's inflated layout, since it is found there
     * rather than created.
     */
    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        return ViewUtils2.findViewById(R.id.puv, rootView)
    }

    override fun moduleName(): String {
        return "DanmakuSettingPanelContainerModule"
    }
}
