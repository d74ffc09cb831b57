/*
 * Static helpers that report whether a linked user is in the enlarged (C) position. One checks a
 * list of player bridges and the other checks a single anchor-link user. Both walk nullable
 * references and return false instead of throwing when a link in the chain is missing.
 */
package com.bytedance.android.livesdkapi.depend.model.live.linker;

import com.bytedance.android.live.liveinteract.plantform.model.ILinkPlayerInfoBridge;
import com.bytedance.android.livesdk.link.model.bridge.IAnchorLinkUserBridge;
import com.bytedance.android.livesdk.link.model.bridge.IListUserContentBridge;
import com.bytedance.android.livesdk.link.model.bridge.IListUserLinkMicAudienceContentBridgeDef;

import java.util.List;

import kotlin.jvm.JvmStatic;

public final class CPositionModeUtil {
    /** Returns true if any player in the list is shown enlarged (C position). */
    @JvmStatic
    public static final boolean hasCPositionUser(List<ILinkPlayerInfoBridge> list) {
        // A null list gives false, and so does an empty one. Elements are dereferenced without a
        // check, so each element must be non-null.
        if (list != null) {
            for (ILinkPlayerInfoBridge bridge : list) {
                // Returns at the first enlarged player, so the list order only changes how far the
                // scan goes.
                if (bridge.isEnlarged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns true if the user's link-mic audience content is enlarged (C position). */
    @JvmStatic
    public static final boolean isCPositionUser(IAnchorLinkUserBridge bridge) {
        // Each hop may be null (bridge, then content, then audience content), and any missing hop
        // ends in false.
        if (bridge != null) {
            IListUserContentBridge content = bridge.getContent();
            if (content != null) {
                IListUserLinkMicAudienceContentBridgeDef audienceContent = content.getLinkMicAudienceContent();
                return audienceContent != null && audienceContent.isEnlarged();
            }
        }
        return false;
    }

    private CPositionModeUtil() {
        super();
    }

    static {
        new CPositionModeUtil();
    }
}
