// Stand-in for the maker's design-kit theme helper (outside SDK, not served by a registry): looks a
// resource up as the light theme shows it; the stand-in has one theme, so it is the plain resource.
package com.bytedance.dux.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ThemeHelper {
    public static final ThemeHelper INSTANCE = new ThemeHelper();

    private ThemeHelper() {
    }

    /** A colour as the light theme shows it: the plain colour resource. */
    public static int getLightColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public Drawable getLightDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
