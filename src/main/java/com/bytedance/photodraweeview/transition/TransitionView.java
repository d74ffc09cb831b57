/*
 * Combines the transition parameters with listener registration and touch handling for a view that
 * runs transitions.
 */
package com.bytedance.photodraweeview.transition;

import android.view.MotionEvent;

public interface TransitionView extends ITransitionParams {
    void addTransitionListener(TransitionListener listener);

    void removeTransitionListener(TransitionListener listener);

    boolean onTouchEvent(MotionEvent event);

}
