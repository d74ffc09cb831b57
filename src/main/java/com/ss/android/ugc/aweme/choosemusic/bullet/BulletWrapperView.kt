/*
 * Hosts one Bullet container view as the only child of a frame layout, replaces it on demand, and
 * reports a fallback size while the content still measures as zero. recreateContainer releases the
 * old child if it is a card view, clears all children and adds a new one from the factory.
 * bulletContainerView reads that child back from index 0. When needMatchWidth is set, a
 * configuration change resets the layout width to the new screen width.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet

import X.BulletContainerFactory
import X.ViewUtils
import android.content.res.Configuration
import android.widget.FrameLayout
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.ies.bullet.ui.common.BulletContainerView

class BulletWrapperView protected constructor() : FrameLayout(null) {
    /**
     * Fallback sizes in pixels used by onMeasure; 0 means there is no fallback for that axis.
     */
    var presetWidth: Int = 0
    var presetHeight: Int = 0
    var needMatchWidth = false

    fun recreateContainer() {
        (this.bulletContainerView as? BulletCardView)?.release()
        ViewUtils.clearChildren(this)
        this.addView(BulletContainerFactory.create(this.context))
    }

    /**
     * Null when there are no children or when the first child is not a BulletContainerView.
     */
    val bulletContainerView: BulletContainerView?
        get() = (if (this.childCount > 0) ViewUtils.getChildAtIndex(0, (this)) as? BulletContainerView else null)

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (needMatchWidth) {
            // screenWidthDp is in dp, so it is converted to pixels; for example, 360 dp at density
            // 3 gives 1080 px.
            layoutParams.width = UIUtils.dip2Px(context, newConfig.screenWidthDp.toFloat())
                    .toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Falls back to the preset size while the content has not been measured yet.
        if ((this.measuredWidth == 0 || this.measuredHeight == 0)
                && (presetWidth != 0 || presetHeight != 0))
            // Only a zero axis is replaced; for example, a measured 1080x0 with presets 0x200
            // becomes 1080x200.
            this.setMeasuredDimension(
                    if (this.measuredWidth == 0) presetWidth else this.measuredWidth,
                    if (this.measuredHeight == 0) presetHeight else this.measuredHeight)
    }
}
