package X;

import android.content.Context;

import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a nearby card's events. A module event goes out under the name its caller gives, with the
 * caller's params. The card-show call has no event name in the code, so it sends nothing and only
 * leaves a log line.
 */
public final class AwemeEventSender {
    private AwemeEventSender() {
    }

    public static void sendCardShow(Context context, int cardType, String cardId, Boolean syncFlag) {
        CrashlyticsWrapper.log(4, "AwemeEventSender", "card show " + cardType + " " + cardId + " " + syncFlag);
    }

    public static void sendModuleEvent(PoiMallCardStruct card, String eventName, Map<String, String> params) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        MobClickHelper.onEventV3(eventName, params == null ? new HashMap<>() : params);
    }

    /** As sendCardShow, for the shop card (event code, aweme id, log id): no event name is known, so it sends nothing. */
    public static void sendEvent(Context context, int eventCode, String awemeId, String logId) {
        CrashlyticsWrapper.log(4, "AwemeEventSender", "card event " + eventCode + " " + awemeId + " " + logId);
    }
}
