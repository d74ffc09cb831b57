/*
 * View holder for POI mall cards on top of NearbyCommonCardViewHolder, driven by the
 * PoiMallCardStruct on the bound Aweme. Besides its fixed type values and a music url taken from
 * that struct, it follows the same resume steps as the shop card holder, storing the card's Aweme
 * in the host activity's ActivityAwemeHolder and posting a FeedItemEvent. It also writes a
 * Crashlytics log line on each bind.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh;

import X.ActivityAwemeHolder;
import X.FeedItemEvent;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class PoiMallCardViewHolder extends NearbyCommonCardViewHolder {
    /**
     * Taken from the host once at construction, after the superclass has set cardParams; a null
     * activity turns handlePageResume into a no-op.
     */
    public final FragmentActivity hostActivity = cardParams.host.getActivity_2();

    @Override
    public final int getAwemeType() {
        return 123;
    }

    @Override
    public final String getMusicURL() {
        List<String> urlList;
        Aweme aweme = cardParams.aweme;
        if (aweme != null) {
            PoiMallCardStruct poiMallCardStruct = aweme.poiMallCardStruct;
            if (poiMallCardStruct != null) {
                UrlModel music = poiMallCardStruct.getMusic();
                // Empty or absent url lists, or a null first url, yield the empty string;
                // otherwise only the first url is used.
                if (!(music == null || (urlList = music.urlList) == null || !(!urlList.isEmpty()))) {
                    String str = urlList.get(0);
                    if (str != null) {
                        return str;
                    }
                }
            }
        }
        return "";
    }

    @Override
    public final int getViewHolderType() {
        return 26;
    }

    @Override
    public final void handlePageResume() {
        FragmentActivity fragmentActivity = this.hostActivity;
        if (fragmentActivity != null) {
            // The assignment's value, the card's Aweme, is reused for the event, so the holder and
            // the event carry the same reference.
            Aweme aweme = ActivityAwemeHolder.from(fragmentActivity).aweme = cardParams.aweme;
            EventBusWrapper.post(new FeedItemEvent(aweme));
        }
    }

    @Override
    public final void bind(Aweme aweme, int i) {
        super.bind(aweme, i);
        // Logged after super.bind returns, so the line is recorded only when the base binding did
        // not throw.
        CrashlyticsWrapper.log("PoiMallCardViewHolder", "bind holder");
    }

    // Null check that has to run before the super constructor call
    private static VideoViewHolderProducerParams checkParams(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        CheckNpeV2.throwNpe1(videoViewHolderProducerParams, 0);
        return videoViewHolderProducerParams;
    }

    public PoiMallCardViewHolder(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        super(checkParams(videoViewHolderProducerParams));
    }
}
