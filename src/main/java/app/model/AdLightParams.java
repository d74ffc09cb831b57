/*
 * Parameter holder used by AdLightBuilder: a title that defaults to empty, an optional ad and
 * bundle, and a final view type that always stays null.
 */
package app.model;

import android.os.Bundle;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

public final class AdLightParams {

    public String title = "";
    public AwemeRawAd ad = null;
    public Bundle bundle = null;
    public final Integer viewType = null;
}
