package X;

import android.content.Context;

/** dp to px. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
