/*
 * A base card that styles its own view from the model's render info each time data is bound, then
 * records whether the card should span every column of a staggered grid. applyStyle sets a
 * background color from a color string and then from a color resource. It clips the view to a
 * rounded outline, using a pixel radius first and then a dp radius, and it overrides any margins
 * given in dp. The stored span flag is applied only later, in onAttachedToWindow, and only when
 * the view's layout params belong to a staggered grid. Last, applyStyle notifies a selection
 * service if the context provides one.
 */
package com.ss.ugc.android.cachalot.common.card

import X.CardContext
import X.ClipOutlineProvider
import X.SelectionListener
import X.ViewUtils2

import android.util.TypedValue
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ss.ugc.android.cachalot.core.renderpipeline.CachalotCard

import kotlin.math.roundToInt

public abstract class CachalotUiCard<Data : Any> public constructor(cardContext: CardContext) :
    CachalotCard<Data>(cardContext) {
    /**
     * Null until applyStyle runs; then true only for layout type 1.
     */
    private var fullSpan: Boolean? = null

    /**
     * If the card is attached before its first bind, fullSpan is still null and the params keep
     * their value; any other layout params type makes the cast yield null and nothing changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.getView().getLayoutParams() as? StaggeredGridLayoutManager.LayoutParams)
            ?.let { lp ->
                val span = this.fullSpan
                // A set flag writes isFullSpan; null leaves whatever value the
                // params already carry.
                if (span != null) {
                    lp.isFullSpan = span
                }
            }
    }

    public open fun applyStyle() {
        // A missing render info or style skips all styling but still falls through to the span
        // flag and selection step below.
        val cardModel = this.getModel().renderInfo()
        if (cardModel != null) {
            val style = cardModel.cardStyle()
            if (style != null) {
                val bgColor = style.backgroundColor()
                if (bgColor != null) {
                    // runCatching swallows any failure from parsing the color string, leaving the
                    // background as it was.
                    kotlin.runCatching {
                        this.getView().setBackgroundColor(ViewUtils2.parseColor(bgColor))
                    }
                }
                // Runs after the string color, so when both are set the resource color is the one
                // that stays.
                if (style.backgroundColorRes() != null) {
                    try {
                        val view = this.getView()
                        val resources = this.getContext().androidContext().getResources()
                        view.setBackgroundColor(
                            ViewUtils2.resolveColor(resources, style.backgroundColorRes()!!)
                        )
                    } catch (e: Exception) {
                        // an unresolvable color resource leaves the background unchanged
                    }
                }
                val borderRadius = style.cornerRadiusPx()
                if (borderRadius != null) {
                    val view = this.getView()
                    // The radius is passed in pixels as given; clipToOutline must be on, or the
                    // outline would not clip the view's content.
                    view.setOutlineProvider(
                        ClipOutlineProvider(
                            this,
                            borderRadius,
                            style.roundTopCorners(),
                            style.roundBottomCorners(),
                            style.roundTopCorners(),
                            style.roundBottomCorners()
                        )
                    )
                    view.setClipToOutline(true)
                }
                // Checked after the pixel radius, so when both are present this dp-based provider
                // replaces the one set above.
                val singleRadius = style.cornerRadiusDp()
                if (singleRadius != null) {
                    // Example: 6 dp at density 2.75 gives 16.5 px, which roundToInt rounds up to
                    // 17.
                    val radiusInt =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            singleRadius.toFloat(),
                            ViewUtils2.appResources().getDisplayMetrics()
                        )
                            .roundToInt()
                    val view = this.getView()
                    view.setOutlineProvider(
                        ClipOutlineProvider(
                            this,
                            radiusInt,
                            style.roundTopCorners(),
                            style.roundBottomCorners(),
                            style.roundTopCorners(),
                            style.roundBottomCorners()
                        )
                    )
                    view.setClipToOutline(true)
                }
                if (style.marginBottom() != null ||
                    style.marginTop() != null ||
                    style.marginStart() != null ||
                    style.marginEnd() != null
                ) {
                    // Null layout params skip the margin step entirely; params that are not
                    // MarginLayoutParams are replaced by a new MarginLayoutParams built from them.
                    this.getView().getLayoutParams()?.let { lp ->
                        val params =
                            (lp as? ViewGroup.MarginLayoutParams)
                                ?: ViewGroup.MarginLayoutParams(lp)
                        @Suppress("SENSELESS_COMPARISON") if (params != null) {
                            // Start from the current margins so sides the style leaves unset keep
                            // their values.
                            var leftMargin = params.getMarginStart()
                            var topMargin = params.topMargin
                            var rightMargin = params.getMarginEnd()
                            var bottomMargin = params.bottomMargin
                            if (style.marginStart() != null) {
                                // Example: a start margin of 12 dp at density 3.0 becomes 36 px.
                                leftMargin =
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        style.marginStart()!!.toFloat(),
                                        ViewUtils2.appResources().getDisplayMetrics()
                                    )
                                        .roundToInt()
                            }
                            if (style.marginTop() != null) {
                                topMargin =
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        style.marginTop()!!.toFloat(),
                                        ViewUtils2.appResources().getDisplayMetrics()
                                    )
                                        .roundToInt()
                            }
                            if (style.marginEnd() != null) {
                                rightMargin =
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        style.marginEnd()!!.toFloat(),
                                        ViewUtils2.appResources().getDisplayMetrics()
                                    )
                                        .roundToInt()
                            }
                            if (style.marginBottom() != null) {
                                bottomMargin =
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        style.marginBottom()!!.toFloat(),
                                        ViewUtils2.appResources().getDisplayMetrics()
                                    )
                                        .roundToInt()
                            }
                            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                        }
                        ViewUtils2.applyLayoutParams(this.getView(), params)
                    }
                }
            }
        }
        // Computed even when render info or style is missing, so every bound card has a non-null
        // flag before its next attachment.
        this.fullSpan = this.getModel().layoutType() == 1
        // The service is looked up by key on each bind; a missing service, or one that is not a
        // SelectionListener, is ignored, so onCardSelected fires once per bind only when such a
        // listener is registered.
        this.getContext()
            .getService<Any>("KEY_CARD_SELECTED_SERVICE")
            .let { sel ->
                if (sel is SelectionListener<*>) {
                    val selection = sel as SelectionListener<Any>
                    if (selection != null) {
                        this.getView()
                        this.getModel()
                        selection.onCardSelected()
                    }
                }
            }
    }

    override fun onBindUi(data: Data) {
        super.onBindUi(data)
        // Styling runs after the superclass bind, so each rebind reapplies the style and
        // recomputes the span flag.
        applyStyle()
    }
}
