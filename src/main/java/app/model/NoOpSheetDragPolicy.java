/*
 * Permissive SheetDragPolicy that never restricts the sheet: drag stays enabled in both
 * directions, hiding is allowed, and no touch is intercepted or treated as ignored.
 */
package app.model;

import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NoOpSheetDragPolicy implements SheetDragPolicy {
    @Override
    public final boolean disableDrag() {
        return false;
    }

    @Override
    public final boolean allowsDragUp() {
        return true;
    }

    @Override
    public final boolean allowsDragDown() {
        return true;
    }

    @Override
    public final boolean interceptsAllTouches() {
        return false;
    }

    @Override
    public final boolean inIgnoreArea(MotionEvent motionEvent) {
        // Every event yields false, so no touch area is ever excluded from dragging.
        CheckNpeV2.throwNpe1(motionEvent, 0);
        return false;
    }

    @Override
    public final boolean allowsHide() {
        return true;
    }
}
