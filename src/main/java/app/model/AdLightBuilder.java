/*
 * LightBuilder that always starts from a new default AdLightParams instance.
 */
package app.model;

import com.ss.android.ugc.aweme.commercialize.utils.LightBuilder;

public final class AdLightBuilder extends LightBuilder {
    public AdLightBuilder() {
        super(new AdLightParams());
    }
}
