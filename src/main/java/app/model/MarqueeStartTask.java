/*
 * Sets up and starts scrolling for a marquee text view. It reads the view's measured width, so it
 * must run after layout. If the text overflows the width inside its padding, it switches the view
 * to horizontal scrolling and builds a fresh MarqueeScroller on the view. It then copies the
 * view's start position, speed and interval into that scroller. The scroller's end position is the
 * pixel width of the text plus one trailing space, and a speed or interval that is not positive
 * throws instead of starting.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.tools.view.widget.MarqueeTextViewV2;

public final class MarqueeStartTask implements Runnable {
    public final MarqueeTextViewV2 marqueeView;

    @Override
    public final void run() {
        MarqueeTextViewV2 marqueeTextViewV2 = this.marqueeView;
        // Only scroll when the text is wider than the space inside the padding
        if (((int) marqueeTextViewV2.getPaint().measureText(marqueeTextViewV2.getText().toString())) - ((marqueeTextViewV2.getMeasuredWidth() - marqueeTextViewV2.getPaddingLeft()) - marqueeTextViewV2.getPaddingRight()) > 0) {
            marqueeTextViewV2.setHorizontallyScrolling(true);
            marqueeTextViewV2.setHorizontalFadingEdgeEnabled(true);
            // Ellipsis is removed so the full text is drawn and can scroll.
            marqueeTextViewV2.setEllipsize(null);
            marqueeTextViewV2.marqueeScroller = new MarqueeScroller(marqueeTextViewV2);
            String text = marqueeTextViewV2.getText().toString();
            StringBuilder sb = StringBuilderCache.get();
            sb.append(text);
            // The added space makes the end position one space wider than the text itself.
            sb.append(' ');
            String paddedText = StringBuilderCache.release(sb);
            CheckNpeV2.throwNpe1(paddedText, 0);
            int measureText = (int) marqueeTextViewV2.getPaint().measureText(paddedText);
            if (measureText < 0) {
                throw new IllegalArgumentException("endPosition must >= 0");
            }
            MarqueeScroller scroller = marqueeTextViewV2.marqueeScroller;
            scroller.endPosition = measureText;
            MarqueeScroller scroller2 = marqueeTextViewV2.marqueeScroller;
            if (scroller2 != null) {
                scroller2.startPosition = marqueeTextViewV2.marqueeStartPosition;
                float f = ViewUtils.getAppResources().getDisplayMetrics().density;
                // Speed is scaled from dp to pixels and rounded, so 30 at density 2.0 gives
                // (int)(60.5) = 60.
                int i = (int) ((marqueeTextViewV2.marqueeSpeed * f) + 0.5f);
                if (i > 0) {
                    scroller2.speed = i;
                } else {
                    throw new IllegalArgumentException("speed must > 0");
                }
            }
            MarqueeScroller scroller3 = marqueeTextViewV2.marqueeScroller;
            if (scroller3 != null) {
                int interval = marqueeTextViewV2.marqueeInterval;
                if (interval > 0) {
                    scroller3.taskInterval = interval;
                    // Scrolling starts only if the scroller is marked stopped; otherwise only the
                    // interval is updated.
                    if (scroller3.stopped) {
                        scroller3.stopped = false;
                        scroller3.startScroll();
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("taskInterval must > 0");
            }
        }
    }

    public MarqueeStartTask(MarqueeTextViewV2 marqueeTextViewV2) {
        this.marqueeView = marqueeTextViewV2;
    }
}
