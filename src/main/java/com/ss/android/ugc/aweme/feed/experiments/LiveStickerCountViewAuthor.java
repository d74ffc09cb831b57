/*
 * Declares a boolean A/B experiment and reads its assignment only once, during class
 * initialization. The second static block stores ABManager's answer in SHOW, and getShow returns
 * that value unchanged from then on.
 */
package com.ss.android.ugc.aweme.feed.experiments;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

@ABKey("live_sticker_count_view_author")
public final class LiveStickerCountViewAuthor {
    @Group("\u6709\u7528\u6237\u6570\u91cf\u5c55\u793a")
    public static final boolean ENABLE;
    public static final boolean SHOW;

    static {
        new LiveStickerCountViewAuthor();
        ENABLE = true;
    }

    public static final boolean getShow() {
        return SHOW;
    }

    @Group(isDefault = true, value = "\u7ebf\u4e0a\u9ed8\u8ba4")
    public static final boolean DISABLE = false;

    static {
        // Static blocks run in textual order, so this runs after ENABLE is set. It passes false,
        // the DISABLE group's value, as the last argument.
        SHOW = ABManager.getInstance().getBooleanValue(true, "live_sticker_count_view_author", 31744, false);
    }
}
