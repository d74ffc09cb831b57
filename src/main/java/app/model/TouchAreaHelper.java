/*
 * Widens a view's touch area by the given amounts on each side, through its parent's touch
 * delegate (UIUtils.expandClickRegion).
 */
package app.model;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

public final class TouchAreaHelper {
    private TouchAreaHelper() {
    }

    public static void expandTouchArea(int left, int top, int right, int bottom, View view) {
        if (view == null) {
            return;
        }
        UIUtils.expandClickRegion(view, left, top, right, bottom);
    }
}
