/*
 * Permissive SheetSlidePolicy: downward drag stays enabled, no touch is reported intercepted, and
 * shouldInterceptSlide returns true for any value.
 */
package app.model;

import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NoOpSheetSlidePolicy implements SheetSlidePolicy {
    @Override
    public final boolean disableDragDown() {
        return false;
    }

    @Override
    public final boolean isTouchIntercepted(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        return false;
    }

    @Override
    public final boolean shouldInterceptSlide(int i) {
        return true;
    }
}
