/*
 * Checks the photo experiments' fallbacks when no experiment server answers: the cold-launch
 * config lazily resolves to its DEFAULT instance, whose bitmap preload count is -1, and both
 * detail-animation switches read false, including for a null key.
 */
package com.bytedance.ies.ugc.aweme.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.bytedance.ies.ugc.aweme.photos.ab.C2DetailAnimationOpt;
import com.bytedance.ies.ugc.aweme.photos.ab.PhotoColdLaunchAB;

import org.junit.Test;

/** The photo experiments read with no experiment server: each takes its default group. */
public class PhotoExperimentsTest {
    @Test
    public void defaultsApplyWithoutServerValues() {
        // assertSame requires the very DEFAULT object, not an equal copy.
        assertSame(PhotoColdLaunchAB.DEFAULT, PhotoColdLaunchAB.INSTANCE.getConfigLazy());
        assertEquals(-1, PhotoColdLaunchAB.DEFAULT.getPreloadBitmapCntForCache());
        assertFalse(C2DetailAnimationOpt.isAnimOptEnabled("photo_detail"));
        assertFalse(C2DetailAnimationOpt.isSwipeExitOptEnabled(null));
    }
}
