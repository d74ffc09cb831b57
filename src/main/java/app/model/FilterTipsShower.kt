/*
 * Shows a one-time filter tip popover below an anchor view when run. It pulls the tip data and a
 * shared tip state from the holder's filter view model, and stops early when any piece is missing,
 * the text is empty, the tip was already shown or the context is not an Activity. Otherwise it
 * builds a row of text plus a tinted icon and hands it to a popover. The shared tip state records
 * the display, holds the popover and is passed to the click, show and dismiss listeners. The
 * attach listener is removed at the end in every case.
 */
package app.model

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.listener.AttachStateChangeListener
import app.listener.DismissClickListener
import app.listener.FilterTipClickListener
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.popover.DuxPopover
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt

// dp to px, rounded, using the app resources' display metrics
private val Float.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        ViewHelpers.getAppResources().displayMetrics
    ).roundToInt()

/**
 * Meant to run once; the attach listener is held so that run can unregister it from anchorView
 * when it finishes.
 */
class FilterTipsShower(
    val holder: BaseSearchFilterViewHolder,
    val anchorView: View, val listener: AttachStateChangeListener
) :
    Runnable {

    override fun run() {
        // The labeled run block sends every early return to the line after it, so the attach
        // listener is removed whether or not a tip appears.
        kotlin.run showTips@{
            val rd = holder.getRenderItem() ?: return@showTips
            val viewModel = holder.filterViewModel ?: return@showTips
            val tipState = viewModel.filterTipsManager ?: return@showTips
            val tips = rd.getFilterTips() ?: return@showTips
            val tipText = tips.tipText()
            if (tipText.isNullOrEmpty()) {
                SearchALog.log(
                    "FilterTipsManager",
                    "tipText is empty"
                )
                return@showTips
            }
            // hasShown limits the tip to one display per tip state. It is set before the popover
            // is built, so the tip counts as shown even if the builder returns null.
            if (tipState.hasShown) {
                SearchALog.log(
                    "FilterTipsManager",
                    "has shown tips"
                )
                return@showTips
            }
            SearchALog.log(
                "FilterTipsManager",
                "contest is activity: ${anchorView.context is Activity}"
            )
            // The popover builder needs an Activity. A non-Activity context ends the attempt
            // before hasShown is touched, so a later run can still show the tip.
            val activity = (anchorView.context as? Activity) ?: return@showTips
            tipState.hasShown = true
            tipState.isDismissed = false
            val view = LinearLayout(anchorView.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // All sizes go through the dp extension; on a display with density 3, 10dp of
                // padding becomes 30 px.
                setPadding(10f.dp, 10f.dp, 10f.dp, 10f.dp)
                addView(DuxTextView(context).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    setText(tips.tipText())
                    ViewHelpers.setViewLayoutParams(
                        this,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            20f.dp
                        )
                    )
                    setTextColor(ViewHelpers.resolveColor(R.color.ConstTextInverse, context))
                    setTextSpec(DuxTextView.TextSpec.P1S)
                    lineHeight = 20f.dp
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                })
                addView(DuxImageView(
                    context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // The drawable is mutated before tinting so the tint does not spread to other
                    // users of the same shared drawable state.
                    ContextCompat.getDrawable(activity, R.drawable.ic_3115)?.apply {
                        DrawableCompat.wrap(this)
                        setImageDrawable(mutate().apply {
                            DrawableCompat.setTint(this, ViewHelpers.resolveColor(R.color.ConstInversePrimary, context))
                        })
                    }
                    val width = 12f.dp
                    val height = 12f.dp
                    ViewHelpers.setViewLayoutParams(this, ViewGroup.MarginLayoutParams(width, height).apply {
                        marginStart = 8f.dp
                    })
                    // A click on the icon is handled by FilterTipClickListener, which receives the
                    // shared tip state.
                    ViewHelpers.setViewClickListener(this, FilterTipClickListener(tipState, 225))
                })
            }
            // The popover sits below the anchor with an arrow and shadow, can be closed by
            // touching outside it, and uses the tip's own delay. The show and dismiss listeners
            // get the tip state, rd and the view model so they can react to its lifecycle.
            val popover = DuxPopover.Builder(activity)
                .setUseDefaultView(false)
                .setView(view)
                .setHideVirtualKey(false)
                .setNeedOverShoot(true)
                .setNeedShadow(true)
                .setShadowColor(ViewHelpers.resolveColor(R.color.ComponentBackgroundPrimary, activity))
                .setGravity(Gravity.BOTTOM)
                .setBgColor(ViewHelpers.resolveColor(R.color.ConstInverse, activity))
                .setAutoDismissDelayMillis(tips.autoDismissDelayMillis())
                .setNeedArrow(true)
                .setOutSideTouchable(true)
                .setOnClickListener(DismissClickListener(2))
                .setOnDismissListener(
                    FilterTipDismissListener(
                        tipState,
                        rd,
                        viewModel
                    )
                )
                .setOnShowListener(
                    FilterTipShowListener(
                        tipState,
                        rd, viewModel
                    )
                )
                .setXOffset(7f.dp)
                .setYOffset(0f.dp)
                .setArrowOffset(0f)
                .build()
            // Storing the popover in the shared state keeps it reachable through tipState after
            // run returns.
            tipState.popover = popover
            // Whether auto-dismiss is enabled comes from tips.autoDismiss(); a null popover skips
            // both this call and the show below.
            popover?.setEnableAutoDismiss(tips.autoDismiss())
            tipState.popover?.show(this.anchorView, Gravity.BOTTOM, false)
        }
        anchorView.removeOnAttachStateChangeListener(listener)
    }

}
