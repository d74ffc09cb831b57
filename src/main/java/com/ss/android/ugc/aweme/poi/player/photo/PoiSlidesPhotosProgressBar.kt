/*
 * Lays out one StoryProgressBar segment per photo in a row or column and fills them up to the
 * current photo. animateProgress in the companion object is the entry point, and it records the
 * new position at the end. createBar builds a segment. onMeasure resizes all segments on the first
 * layout, and again after a pad-mode configuration change sets needsRefresh. Both use the
 * itemWidth, itemHeight and currentSpacing computed by computeBarSize.
 */
package com.ss.android.ugc.aweme.poi.player.photo

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import app.model.ViewUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.ss.android.ugc.aweme.familiar.feed.api.model.ProgressBarConfig
import com.ss.android.ugc.aweme.familiar.feed.api.ui.StoryProgressBar

class PoiSlidesPhotosProgressBar : LinearLayout {
    var progressBarConfig: ProgressBarConfig? = null;

    var currentPosition = 0
        private set;

    var itemWidth = 0;
    var itemHeight = 0;
    var needsRefresh = false;

    /**
     * Gap between segments in pixels; computeBarSize may swap in a smaller currentSpacing.
     */
    private val spacing = UIUtils.dip2Px(context, 3f);
    private var currentSpacing = spacing;

    private var needsMeasure = true;

    companion object {
        /**
         * When the position changes, progress 1f takes the animateTo path, and any other value
         * snaps segments with updateProgressTo. When the position is unchanged, later segments are
         * cleared and the current one is updated with the given interval. A position outside the
         * children updates no segment.
         */
        fun animateProgress(progressBar: PoiSlidesPhotosProgressBar, position: Int, progress: Float, animationInterval: Long, animate: Boolean) {
            if (progressBar.currentPosition != position) {
                if (progress == 1f) {
                    progressBar.animateTo(progress, position);
                } else {
                    progressBar.updateProgressTo(position);
                }
            } else {
                val childCount = progressBar.childCount;
                for (barIndex in position + 1 until childCount) {
                    val bar = ViewUtils.getChildAt(barIndex, progressBar);
                    if (bar is StoryProgressBar) {
                        bar.updateProgress(0f, false);
                    }
                }
                if (position in 0 until progressBar.childCount) {
                    val bar2 = ViewUtils.getChildAt(position, progressBar);
                    if (bar2 is StoryProgressBar) {
                        bar2.setAnimationInterval(animationInterval)
                        bar2.updateProgress(progress, animate)
                    }
                }
            }

            progressBar.currentPosition = position;
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }

    /**
     * A refresh is scheduled only in pad mode; requestLayout brings onMeasure back to resize the
     * segments.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        DefaultPadCommonServiceImpl.getInstance().executeOperationInPadMode {
            needsRefresh = true
            requestLayout()
        }
    }

    /**
     * Moving forward fills the segments before index. Moving back or staying clears index and
     * everything after it, and fills the rest. This relies on currentPosition still holding the
     * old value.
     */
    fun updateProgressTo(index: Int) {
        val childCount = childCount;

        if (index > currentPosition) {
            for (i in 0 until index) {
                (ViewUtils.getChildAt(i, this) as? StoryProgressBar)?.updateProgress(if (i < index) 1f else 0f, false);
            }
        } else {
            for (i in (childCount - 1) downTo 0) {
                (ViewUtils.getChildAt(i, this) as? StoryProgressBar)?.updateProgress(if (i >= index) 0f else 1f, false);
            }
        }
    }

    /**
     * Splits the measured length among childCount segments and childCount - 1 gaps. Example with
     * width 300, 3 segments and spacing 9: (300 - 18) / 3 = 94 each. If a segment would be
     * narrower than a gap, gaps and segments are made equal. For width 20, 5 segments and spacing
     * 9: (20 - 36) / 5 = -3, so itemWidth = 1 + 20 / 9 = 3 and the spacing becomes 3.
     */
    fun computeBarSize(childCount: Int) {
        if (childCount <= 0) {
            return;
        }
        currentSpacing = spacing;

        if (orientation == LinearLayout.HORIZONTAL) {
            val width = measuredWidth
            if (width <= 0) {
                return
            }

            itemHeight = measuredHeight;
            itemWidth = ((width - (childCount - 1) * currentSpacing) / childCount).toInt();
            if (itemWidth < currentSpacing) {
                itemWidth = 1 + width / ((childCount * 2) - 1);
                currentSpacing = itemWidth.toFloat();
            }
        } else {
            val height = measuredHeight
            if (height <= 0) {
                return
            }

            itemWidth = measuredWidth;
            itemHeight = ((height - (childCount - 1) * currentSpacing) / childCount).toInt();

            if (itemHeight < currentSpacing) {
                itemHeight = 1 + height / ((childCount * 2) - 1);
                currentSpacing = itemHeight.toFloat();
            }
        }
    }

    /**
     * Example, moving from 0 to 2 with progress 1f. The first call, with 0f, snaps through
     * updateProgressTo(2) and records 2. The second call then sees an unchanged position, clears
     * the segments after 2 and animates segment 2.
     */
    fun animateTo(progress: Float, position: Int) {
        PoiSlidesPhotosProgressBar.animateProgress(this, position, 0f, 300L, true);
        PoiSlidesPhotosProgressBar.animateProgress(this, position, progress, 300L, true);
    }

    /**
     * Horizontal segments share the width by weight. Vertical ones take itemWidth and itemHeight
     * as they stand, and both are 0 until computeBarSize sets them. Every segment except the last
     * gets currentSpacing as its trailing margin.
     */
    fun createBar(position: Int, count: Int): StoryProgressBar {
        val storyProgressBar = StoryProgressBar(getContext()); // Story Bar
        val layoutParams: LinearLayout.LayoutParams;
        if (orientation == LinearLayout.HORIZONTAL) {
            layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;

            if (position < count - 1) {
                layoutParams.rightMargin = currentSpacing.toInt();
                layoutParams.marginEnd = layoutParams.rightMargin;
            }
        } else {
            storyProgressBar.setOrientation(LinearLayout.VERTICAL);
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.height = itemHeight
            layoutParams.width = itemWidth;

            if (position < count - 1) {
                layoutParams.bottomMargin = currentSpacing.toInt();
            }
        }
        ViewUtils.setLayoutParams(storyProgressBar, layoutParams);
        val config = progressBarConfig
        if (config != null) {
            storyProgressBar.setProgressBarConfig(config);
        }
        return storyProgressBar;
    }

    /**
     * Both flags are cleared at the end, so resizing happens only on the first measure and after a
     * refresh. Segments added later keep the sizes createBar gave them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.needsMeasure || needsRefresh) {
            val childCount = childCount;
            computeBarSize(childCount)

            for (index in 0 until childCount) {
                val bar = ViewUtils.getChildAt(index, this)
                if (bar != null) {
                    val layoutParams = bar.layoutParams as LayoutParams
                    layoutParams.height = itemHeight;
                    layoutParams.weight = 1f;

                    if (index < childCount - 1) {
                        if (orientation == LinearLayout.HORIZONTAL) {
                            layoutParams.rightMargin = currentSpacing.toInt()
                            layoutParams.marginEnd = layoutParams.rightMargin;
                        } else {
                            layoutParams.bottomMargin = currentSpacing.toInt();
                        }
                    }
                    ViewUtils.setLayoutParams(bar, layoutParams);
                }
            }
            needsMeasure = false;
            needsRefresh = false;
        }
    }
}
