/*
 * View holder for shop cards built on NearbyCommonCardViewHolder and driven by the card data
 * carried on the bound Aweme. It reports fixed aweme and view holder types and takes its
 * background music from the card's FeedShopCardStruct. On page resume it publishes the current
 * Aweme both to the host activity's ActivityAwemeHolder and as a FeedItemEvent on the event bus.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh;

import X.ActivityAwemeHolder;
import X.FeedItemEvent;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class FeedShopCardViewHolder extends NearbyCommonCardViewHolder {
    /**
     * Read once while the object is constructed, after the super constructor has set cardParams;
     * it may be null, and then handlePageResume does nothing.
     */
    public final FragmentActivity hostActivity = cardParams.host.getActivity_2();

    @Override
    public final int getAwemeType() {
        return 130;
    }

    @Override
    public final String getMusicURL() {
        List<String> urlList;
        Aweme aweme = cardParams.aweme;
        if (aweme != null) {
            FeedShopCardStruct feedShopCardStruct = aweme.feedShopCardStruct;
            if (feedShopCardStruct != null) {
                UrlModel music = feedShopCardStruct.getMusic();
                // Proceeds only with a non-null, non-empty url list; for urls ["a", "b"] the
                // result is "a", and a missing aweme, struct, music or list, or a null first
                // entry, falls through to the empty string.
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
        return 32;
    }

    @Override
    public final void handlePageResume() {
        FragmentActivity fragmentActivity = this.hostActivity;
        if (fragmentActivity != null) {
            // The chained assignment first stores the card's Aweme in the activity-wide holder,
            // then the same value, possibly null, is posted in the event.
            Aweme aweme = ActivityAwemeHolder.from(fragmentActivity).aweme = cardParams.aweme;
            EventBusWrapper.post(new FeedItemEvent(aweme));
        }
    }

    @Override
    public final void bind(Aweme aweme, int i) {
        super.bind(aweme, i);
    }

    // Null check that has to run before the super constructor call
    private static VideoViewHolderProducerParams checkParams(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        CheckNpeV2.throwNpe1(videoViewHolderProducerParams, 0);
        return videoViewHolderProducerParams;
    }

    public FeedShopCardViewHolder(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        super(checkParams(videoViewHolderProducerParams));
    }
}
