/*
 * Scales dp by display density into whole pixels.
 */
package X;

import android.content.Context;

/** dp to px at a context's density. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 then truncating gives 0 for -1.2 px, where Math.round gives -1.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
