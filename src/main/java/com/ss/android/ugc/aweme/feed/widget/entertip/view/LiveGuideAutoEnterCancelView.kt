/*
 * Shows a tip line with one of two alternative icons, and invokes onHidden when either icon is
 * clicked. The layout variant depends on the large-font mode. GuideLayoutConfig can push the
 * content up through a bottom margin and a spacer height. The tip wording depends on
 * previewContext.enterFromMerge, so the text is filled in only once setPreviewContext has been
 * called. fadeOutAfter animates the view away when it is visible and flagged as animating;
 * otherwise it only refreshes the text.
 */
package com.ss.android.ugc.aweme.feed.widget.entertip.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.model.FadeOutListener
import app.model.FontModeProvider
import app.model.GuideLayoutConfig
import app.model.GuideTipView
import app.model.LargeFontSwitch
import app.model.ViewUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext
import com.ss.ugc.aweme.large_font_mode_api.enums.FeedFontMode
import com.ss.ugc.effectplatform.util.TextUtils
import kotlin.math.roundToInt

class LiveGuideAutoEnterCancelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), GuideTipView {

    private val container: ViewGroup
    val normalIcon: View
    private val compactIcon: View
    private val tipText: DmtTextView
    private val bottomMarginView: View
    private val heightAdjustView: View
    /**
     * Must be set by the caller for fadeOutAfter to animate. It is cleared as soon as an animation
     * starts, so repeated calls do not queue more fades.
     */
    var animating = false
    var onHidden: (() -> Unit)? = null
    private var previewContext: VHPreviewContext? = null

    fun setPreviewContext(previewContext: VHPreviewContext) {
        this.previewContext = previewContext
        refreshTipText()
    }

    init {
        val layoutRes = if (LargeFontSwitch.enabled) {
            // The when covers every FeedFontMode value, so a layout is always chosen. The 115 and
            // 130 scales share one layout.
            when (FontModeProvider.currentMode()) {
                FeedFontMode.SCALE_100 -> R.layout.i5e
                FeedFontMode.SCALE_130, FeedFontMode.SCALE_115 -> R.layout.i5f
            }
        } else {
            R.layout.i5e
        }
        FrameLayout.inflate(context, layoutRes, this)
        container = ViewUtils.findViewById(R.id.eyp, this) as ViewGroup
        normalIcon = ViewUtils.findViewById(R.id.g1q, this)
        compactIcon = ViewUtils.findViewById(R.id.g1r, this)
        tipText = ViewUtils.findViewById(R.id.esk, this) as DmtTextView
        bottomMarginView = ViewUtils.findViewById(R.id.h6y, this)
        heightAdjustView = ViewUtils.findViewById(R.id.gs2, this)
        ViewUtils.setOnClickListener(normalIcon) { onHidden?.invoke() }
        ViewUtils.setOnClickListener(compactIcon) { onHidden?.invoke() }
        if (GuideLayoutConfig.get().isEnabled() && GuideLayoutConfig.get().offset() > 0) {
            val offset = GuideLayoutConfig.get().offset()
            // The adjustment is skipped when the offset equals 198.
            if (198 - offset != 0) {
                (bottomMarginView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // The offset is in dp and converted to pixels. For example, an offset of 30 at
                    // density 3 gives a 90 px margin and a 36 px spacer, because the spacer uses
                    // 30 - 18 dp.
                    it.bottomMargin =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            offset.toFloat(),
                            ViewUtils.getResources().displayMetrics
                        ).roundToInt()
                    ViewUtils.setLayoutParams(bottomMarginView, it)
                }
                heightAdjustView.layoutParams?.let {
                    it.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            (offset - 18).toFloat(),
                            ViewUtils.getResources().displayMetrics
                        ).roundToInt()
                    ViewUtils.setLayoutParams(heightAdjustView, it)
                }
            }
        }
        // At this point previewContext is still null, so this call returns without touching the
        // text. The inflated text stays until setPreviewContext runs.
        refreshTipText()
    }

    private fun refreshTipText() {
        // Returns early when there is no context or no enterFromMerge value, leaving the current
        // text in place.
        val enterFromMerge = previewContext?.enterFromMerge ?: return
        if (TextUtils.equals("homepage_tablive", enterFromMerge)) {
            tipText.text = resources.getString(R.string.ce9c)
        } else {
            tipText.text = resources.getString(R.string.ce9e)
        }
    }

    /**
     * Style 3 selects the compact icon, and any other value selects the normal one. The whole view
     * ends up GONE either way, so the caller must make it visible afterwards.
     */
    fun setStyle(style: Int) {
        if (style == 3) {
            normalIcon.setVisibility(View.GONE)
            compactIcon.setVisibility(View.VISIBLE)
        } else {
            normalIcon.setVisibility(View.VISIBLE)
            compactIcon.setVisibility(View.GONE)
        }
        this.setVisibility(View.GONE)
    }

    override fun getView(): View = this

    fun fadeOutAfter(delay: Long) {
        if (visibility != View.GONE && animating) {
            // The fade starts after delay ms and lasts 200 ms.
            animate().alpha(0f)
                .apply {
                    startDelay = delay
                    setListener(FadeOutListener(this@LiveGuideAutoEnterCancelView))
                    duration = 200
                }
                .start()
            animating = false
        } else {
            refreshTipText()
        }
    }

}
