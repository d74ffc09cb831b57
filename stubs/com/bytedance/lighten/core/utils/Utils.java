// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): its
// unit helper, dp to px by the context's screen density.
package com.bytedance.lighten.core.utils;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static float dip2Px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
