/*
 * Tells whether an int scene code is the IM scene, which is code 0.
 */
package com.ss.android.ugc.aweme.emoji.utils;

import kotlin.jvm.JvmStatic;

public final class SceneUtils {
    public static final int IM_SCENE = 0;

    static {
        new SceneUtils();
    }

    @JvmStatic
    public static final boolean isIMScene(int i) {
        // The comparison uses the literal 0, so it must stay equal to IM_SCENE if either one
        // changes.
        return i == 0;
    }
}
