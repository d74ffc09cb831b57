/*
 * A FrameLayout that passes touches to its children only while active, and settles who handles
 * vertical drags. onInterceptTouchEvent stores the ACTION_DOWN point. Both overrides then measure
 * each move against that point.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.interestselection

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

public final class QuestionRootLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set) {
    /**
     * While false, dispatchTouchEvent returns false and never calls super, so children get no
     * events.
     */
    public var active: Boolean = false;
    public var downX: Float = 0.0F;
    public var downY: Float = 0.0F;

    public final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Mostly vertical moves let the parent intercept again.
        if (ev.getAction() == 2 && Math.abs(ev.getX() - downX) < Math.abs(ev.getY() - downY)) {
            // Gives this layout's parents back the right to intercept.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (active == true && super.dispatchTouchEvent(ev) == true) {
            return true;
        }
        return false;
    }

    public final override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.getAction() == 0) {
            downX = ev.getX();
            downY = ev.getY();
            return super.onInterceptTouchEvent(ev);
        }
        if (ev != null && ev.getAction() == 2 && Math.abs(ev.getX() - downX) < Math.abs(ev.getY() - downY)) {
            // An upward drag past half the paging slop is taken. With a slop of 48, the limit is
            // 24: down at 500 and now at 460 is 40, so it intercepts.
            if (downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop() / 2) {
                // Stops the parents from taking the drag while this layout claims it from its
                // children.
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
