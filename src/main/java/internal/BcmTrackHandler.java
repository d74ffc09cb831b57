package internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import shared.EntranceType;
import shared.PromotionTracker;

/**
 * The e-commerce chain tracker's handler. It keeps the entrance info of the page now open, and
 * completes the entrance info a page hands on: keys the page left out come from that open page's
 * entrance, and "previous_page" names the page the tracker is bound to.
 */
public final class BcmTrackHandler {
    private JSONObject lastEntranceInfo;

    public synchronized void handleEntranceInfo(JSONObject entranceInfo) {
        lastEntranceInfo = entranceInfo;
    }

    public JSONObject trackEntrance(PromotionTracker tracker, JSONObject entranceInfo, EntranceType type) throws JSONException {
        JSONObject result = new JSONObject(entranceInfo.toString());
        JSONObject last;
        synchronized (this) {
            last = lastEntranceInfo;
        }
        if (last != null) {
            for (Iterator<String> keys = last.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!result.has(key)) {
                    result.put(key, last.get(key));
                }
            }
        }
        String page = tracker == null ? null : tracker.getPageName();
        if (page != null && !result.has("previous_page")) {
            result.put("previous_page", page);
        }
        return result;
    }
}
