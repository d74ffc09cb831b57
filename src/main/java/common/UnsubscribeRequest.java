package common;

import org.json.JSONObject;

/**
 * A page's request to stop hearing about an ad app's download: the "data" object of the
 * unsubscribe_app_ad call, parsed (null when the call has none) and then built.
 */
public final class UnsubscribeRequest {
    private JSONObject data;

    /** Takes the call's data object; null leaves the request empty. */
    public final void parse(JSONObject data) {
        this.data = data;
    }

    /** The request's data as sent (an empty object when the call had none). */
    public final JSONObject build() {
        return data == null ? new JSONObject() : data;
    }
}
