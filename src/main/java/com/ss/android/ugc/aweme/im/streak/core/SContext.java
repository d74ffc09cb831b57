/*
 * Holds what SUI.bind receives: the container view, the conversation id, the scene and the sizes
 * to draw with. Each field is final and set only by the constructor.
 */
package com.ss.android.ugc.aweme.im.streak.core;

import android.view.ViewGroup;
import com.ss.android.ugc.aweme.im.streak.model.StreakUIConfigParams;

/** Where and for which conversation a streak UI is shown. */
public final class SContext {
    public final ViewGroup root;
    public final String conversationId;
    public final String scene;
    public final boolean flag;
    /**
     * Held by reference. Builder.build returns the instance it filled, so later setter calls on
     * that builder still change this object.
     */
    public final StreakUIConfigParams params;
    public final Object extra;

    public SContext(ViewGroup root, String conversationId, String scene, boolean flag, StreakUIConfigParams params, Object extra) {
        this.root = root;
        this.conversationId = conversationId;
        this.scene = scene;
        this.flag = flag;
        this.params = params;
        this.extra = extra;
    }
}
