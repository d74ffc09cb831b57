/*
 * Wraps a vertical ViewPager2 in a FrameLayout so feed code can drive it through the older
 * ViewPager listener and item calls. The constructor adds the pager as the only child, filling the
 * layout. It also registers one ViewPager2 callback, which relays each scroll, selection and
 * scroll-state event to the listeners added through addOnPageChangeListener, in the order they
 * were added. Adapter, paging and scroll-state calls pass straight to the inner pager, while
 * canTouch gates touch delivery to the whole subtree.
 */
package com.ss.android.ugc.aweme.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's pager: one full-screen page per item, paged up and down. It tells its page-change
 * listeners when a page is scrolled, selected or its scroll state changes.
 */
public class VerticalViewPager extends FrameLayout {
    private final ViewPager2 pager;
    /**
     * A plain list, so a listener added twice is told twice, and remove takes out only its first
     * copy.
     */
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    /**
     * True by default; while false, dispatchTouchEvent and onInterceptTouchEvent below keep every
     * touch from the pager.
     */
    private boolean canTouch = true;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterates a copy so a listener may add or remove listeners inside its callback
                // without a ConcurrentModificationException; the change applies from the next
                // event.
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // Jumps without animation, unlike the two-argument form where the caller chooses.
        pager.setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    /** Whether the pager takes touches at all. */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** Turns the user's paging by swipe off or on. */
    public void setDisableScroll(boolean disable) {
        // Only blocks swipe paging; setCurrentItem still moves the pager, and taps still reach the
        // pages unless setCanTouch(false) is also called.
        pager.setUserInputEnabled(!disable);
    }

    /** Moves to page [item], smoothly when asked (as {@link #setCurrentItem(int, boolean)}). */
    public void moveToPage(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting while touch is off means the children never see the gesture.
        return !canTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without dispatching drops the whole gesture: neither this layout nor the
        // pager gets it, and the parent sees it as unhandled.
        return canTouch && super.dispatchTouchEvent(ev);
    }

    public int getScrollState() {
        return pager.getScrollState();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.remove(listener);
    }
}
