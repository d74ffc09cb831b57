/*
 * What a payment web page's container gives its bridge methods: the page's activity, and the
 * answer of a media upload started for the page.
 */
package X;

import android.app.Activity;

import org.json.JSONObject;

public interface H5ServiceProvider {
    Activity getActivity();

    void onUploadResult(int code, String msg, JSONObject data);
}
