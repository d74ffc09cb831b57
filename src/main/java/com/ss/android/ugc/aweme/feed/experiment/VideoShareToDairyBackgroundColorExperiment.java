/*
 * Declares an A/B experiment with three int groups, 0, 1 and 2, whose labels sit on the constants'
 * annotations, with BLACK marked as the default group. getValue asks the ABManager singleton on
 * every call and stores nothing itself.
 */
package com.ss.android.ugc.aweme.feed.experiment;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("social_share_video_enable_cover_as_background_color")
public final class VideoShareToDairyBackgroundColorExperiment {
    @Group(isDefault = true, value = "\u9ed1\u8272\u80cc\u666f")
    public static final int BLACK = 0;
    @Group("\u89c6\u9891\u5c01\u9762\u5e27\u53d6\u8272\u6e10\u53d8")
    public static final int PICK_FROM_COVER_1 = 1;
    @Group("\u89c6\u9891\u5c01\u9762\u5e27\u53d6\u8272\u5355\u8272")
    public static final int PICK_FROM_COVER_2 = 2;

    static {
        new VideoShareToDairyBackgroundColorExperiment();
    }

    @JvmStatic
    public static final int getValue() {
        // Uses the same key string as the ABKey annotation, and passes BLACK, the group flagged
        // isDefault, as the last argument.
        return ABManager.getInstance().getIntValue(true, "social_share_video_enable_cover_as_background_color", 31744, BLACK);
    }
}
