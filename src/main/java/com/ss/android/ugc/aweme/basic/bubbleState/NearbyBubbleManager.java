package com.ss.android.ugc.aweme.basic.bubbleState;

import X.GuideDismissCallback;
import X.NearbyGuide;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A nearby page's bubble queue. tryShow shows, of the queued bubbles that want to show from that
 * entry point, the one of the highest level (the first queued on a tie), unless a bubble is already
 * showing; bubbleShowing is cleared when that bubble is dismissed.
 */
public class NearbyBubbleManager {
    public static boolean bubbleShowing;
    public final NearbyPageType scene;
    public final List<NearbyGuide> bubbles = new ArrayList<>();

    public NearbyBubbleManager(NearbyPageType scene) {
        this.scene = scene;
    }

    public void tryShow(Activity activity, String from) {
        if (activity == null || bubbleShowing) {
            return;
        }
        NearbyGuide chosen = null;
        for (NearbyGuide bubble : bubbles) {
            if ((chosen == null || bubble.getLevel() > chosen.getLevel()) && bubble.shouldShow(activity, scene, from)) {
                chosen = bubble;
            }
        }
        if (chosen != null) {
            bubbleShowing = true;
            chosen.show(activity, scene, null, (GuideDismissCallback) () -> {
                bubbleShowing = false;
                return Unit.INSTANCE;
            });
        }
    }
}
