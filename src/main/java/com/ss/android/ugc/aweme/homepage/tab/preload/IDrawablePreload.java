/*
 * Pairs a preload trigger with a drawable getter; no call order is fixed here.
 */
package com.ss.android.ugc.aweme.homepage.tab.preload;

import android.graphics.drawable.Drawable;

public interface IDrawablePreload {
    Drawable getDrawable();

    void preload();
}
