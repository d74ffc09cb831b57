/*
 * Immutable card data (token, cover image, title, subtitle) exposed as a QModel with model type 0.
 */
package app.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AdCardModel implements QModel {
    public final String token;
    public final UrlModel coverUrl;
    public final String title;
    public final String subtitle;

    public AdCardModel(String str, UrlModel urlModel, String str2, String str3, AwemeRawAd awemeRawAd) {
        // The raw ad argument is only null-checked and never stored; a null one throws before any
        // field is set.
        CheckNpeV2.throwNpe1(awemeRawAd, 0);
        this.token = str;
        this.coverUrl = urlModel;
        this.title = str2;
        this.subtitle = str3;
    }

    @Override
    public final int modelType() {
        return 0;
    }
}
