package com.ss.android.ugc.aweme.poi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import shared.PoiScoreModel
import shared.ScoreStarType
import shared.ViewReadyListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The star row of a score card: the card adds one item per star ([createItemView], tagged with its
 * [ScoreStarType]) in the size it sets, showing the full, half or empty icon. The row is ready once
 * its stars are laid out, and then tells its ready listener (once).
 */
class PoiScoreIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Whether the stars pop in when the card first shows. */
    var animationEnabled: Boolean = false

    /** Whether the stars are laid out. */
    val viewReady = AtomicBoolean(false)

    /** Whether the card has added its stars (they are added once). */
    var itemsAdded: Boolean = false

    /** The score the stars show (0 to 5). */
    var scoreValue: Float = 0f

    private var icons: PoiScoreModel.ScoreIcons? = null
    private var itemWidth = 0
    private var itemHeight = 0
    private var readyListener: ViewReadyListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnViewReadyListener(listener: ViewReadyListener?) {
        readyListener = listener
    }

    fun setImg(icons: PoiScoreModel.ScoreIcons?) {
        this.icons = icons
    }

    fun setScore(score: Float) {
        scoreValue = score
    }

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    fun setItemHeight(height: Int) {
        itemHeight = height
    }

    /** One star of [type] in the row's item size (its own size when none is set). */
    fun createItemView(type: ScoreStarType): View {
        val item = SmartImageView(context)
        item.tag = type
        item.layoutParams = LayoutParams(
            if (itemWidth > 0) itemWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (itemHeight > 0) itemHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val icon = when (type) {
            ScoreStarType.FULL -> icons?.fullIcon
            ScoreStarType.HALF -> icons?.halfIcon
            ScoreStarType.NONE -> icons?.emptyIcon
        }
        if (icon != null) {
            Lighten.load(UrlModelConverter.convert(icon)).with(context).into(item).display()
        }
        return item
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (childCount > 0 && viewReady.compareAndSet(false, true)) {
            readyListener?.onViewReady()
        }
    }
}
