/*
 * Places a chapter detail item's chapter button at the vertical center of the item, then shows it.
 * It also widens the button's touch area by 8 dp on two sides and 14 dp on the other two. Each
 * step skips a missing button.
 */
package app.model;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.feed.chapter.ChapterDetailViewHolder;
import com.ss.android.ugc.aweme.utils.TouchDelegateUtils;

import kotlin.math.MathKt;

public final class ChapterButtonLayouter implements Runnable {
    public final ChapterDetailViewHolder holder;

    @Override
    public void run() {
        // Center the button vertically inside the item
        int height = (this.holder.itemView.getHeight() - (this.holder.chapterButton != null ? this.holder.chapterButton.getHeight() : 0)) / 2;
        ViewGroup.LayoutParams layoutParams = this.holder.chapterButton != null ? this.holder.chapterButton.getLayoutParams() : null;
        // Layout params without margin support are dropped, so the top margin is set only when the
        // params can hold it.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            // The item's top padding is subtracted because the margin starts below it. For
            // example, 70 with a top padding of 10 gives a margin of 60.
            marginLayoutParams.topMargin = height - this.holder.itemView.getPaddingTop();
        }
        if (this.holder.chapterButton != null) {
            this.holder.chapterButton.requestLayout();
        }
        if (this.holder.chapterButton != null) {
            // Alpha 1 and visibility 0 (View.VISIBLE) show the button once it has been positioned.
            this.holder.chapterButton.setAlpha(1.0f);
        }
        if (this.holder.chapterButton != null) {
            this.holder.chapterButton.setVisibility(0);
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so each value is converted from dp to rounded
        // pixels. At density 3 that gives 24 and 42 px.
        TouchDelegateUtils.adjustBorderByPx(MathKt.roundToInt(TypedValue.applyDimension(1, 8.0f, ViewUtils.getAppContext().getDisplayMetrics())), MathKt.roundToInt(TypedValue.applyDimension(1, 8.0f, ViewUtils.getAppContext().getDisplayMetrics())), MathKt.roundToInt(TypedValue.applyDimension(1, 14.0f, ViewUtils.getAppContext().getDisplayMetrics())), MathKt.roundToInt(TypedValue.applyDimension(1, 14.0f, ViewUtils.getAppContext().getDisplayMetrics())), this.holder.chapterButton);
    }

    public ChapterButtonLayouter(ChapterDetailViewHolder chapterDetailViewHolder) {
        this.holder = chapterDetailViewHolder;
    }
}
