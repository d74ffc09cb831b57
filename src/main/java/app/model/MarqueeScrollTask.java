/*
 * Wraps a MarqueeScroller so that its startScroll call can be run as a Runnable.
 */
package app.model;

public final class MarqueeScrollTask implements Runnable {
    public final MarqueeScroller marqueeHelper;

    @Override
    public final void run() {
        this.marqueeHelper.startScroll();
    }

    public MarqueeScrollTask(MarqueeScroller scroller) {
        this.marqueeHelper = scroller;
    }
}
