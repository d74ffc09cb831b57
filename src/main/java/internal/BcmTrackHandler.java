package internal;

import org.json.JSONObject;

/**
 * Keeps the entrance info that pages hand to the e-commerce chain tracker: the last one is the
 * entrance of the page now open.
 */
public final class BcmTrackHandler {
    private JSONObject lastEntranceInfo;

    public synchronized void handleEntranceInfo(JSONObject entranceInfo) {
        lastEntranceInfo = entranceInfo;
    }
}
