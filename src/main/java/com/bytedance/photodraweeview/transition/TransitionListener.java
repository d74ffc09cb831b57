package com.bytedance.photodraweeview.transition;

/**
 * Hears a transition view's transitions (state 1 reset, 2 dismiss, 3 drag): when one begins, how
 * far a drag has gone, and when the drag ends.
 */
public interface TransitionListener {
    void onTransitionBegin(int state);

    void onTransitionChanged(int state, float fraction);

    void onTransitionEnd(int state);
}
