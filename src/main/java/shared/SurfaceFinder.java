/*
 * findSurface walks the activity's window view tree through find, takes the first SurfaceView it
 * reaches, and returns that view's surface only while the surface is valid. A missing activity or
 * window also gives null.
 */
package shared;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/** Finds the surface an activity draws video or games on: its first SurfaceView's, if valid. */
public final class SurfaceFinder {
    private SurfaceFinder() {
    }

    public static Surface findSurface(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        SurfaceView view = find(activity.getWindow().getDecorView());
        if (view == null) {
            return null;
        }
        // A surface not yet created or already released reports isValid false, so it gives null.
        Surface surface = view.getHolder().getSurface();
        return surface != null && surface.isValid() ? surface : null;
    }

    /**
     * Searches depth-first in child order. A view that is itself a SurfaceView wins at once;
     * otherwise the first match in the lowest-indexed child subtree is returned.
     */
    private static SurfaceView find(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
