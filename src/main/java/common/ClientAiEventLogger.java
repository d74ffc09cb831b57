/*
 * Sends one client_ai_event to AppLog for each call. The event carries the tag feedbar_words, the
 * label, the ad's id, creative id and log extra, and the result's code, message and output. putOpt
 * leaves out any null value, and put with a null label also leaves the label key out, so a null ad
 * simply drops the three ad fields.
 */
package common;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import org.json.JSONException;
import org.json.JSONObject;

/** The feed search bar's on-device model events of an ad, sent to AppLog. */
public final class ClientAiEventLogger {
    private ClientAiEventLogger() {
    }

    public static void log(AwemeRawAd ad, String label, String code, String message, JSONObject output) {
        JSONObject params = new JSONObject();
        try {
            params.put("tag", "feedbar_words");
            params.put("label", label);
            params.putOpt("ad_id", ad != null ? ad.getAdId() : null);
            params.putOpt("creative_id", ad != null ? ad.getCreativeId() : null);
            params.putOpt("log_extra", ad != null ? ad.getLogExtra() : null);
            params.putOpt("code", code);
            params.putOpt("message", message);
            params.putOpt("output", output);
        } catch (JSONException ignored) {
            // keys are never null
        }
        AppLogNewUtils.onEventV3("client_ai_event", params);
    }
}
