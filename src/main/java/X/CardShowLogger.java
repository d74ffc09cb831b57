package X;

import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a nearby card's show result under the event's own name, with the params built for it.
 * The code names no param keys for the card's sync data, source or id, so none are invented: the
 * params are empty and the values go to the log line.
 */
public final class CardShowLogger {
    private CardShowLogger() {
    }

    public static void report(CardShowEvent event, Map<String, String> params) {
        if (event == null || event.eventName == null) {
            return;
        }
        CrashlyticsWrapper.log(4, "CardShowLogger", event.eventName + " result=" + event.result + " reason=" + event.reason);
        MobClickHelper.onEventV3(event.eventName, params == null ? new HashMap<>() : params);
    }

    public static Map<String, String> buildParams(NearbySyncData syncData, String source, String cardId) {
        CrashlyticsWrapper.log(4, "CardShowLogger", "card " + cardId + " source " + source);
        return new HashMap<>();
    }
}
