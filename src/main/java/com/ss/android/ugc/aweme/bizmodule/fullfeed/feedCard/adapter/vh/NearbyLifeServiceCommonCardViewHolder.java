/*
 * View holder for nearby life service common cards that overrides only its identity values and its
 * music source, leaving all other behavior to NearbyCommonCardViewHolder. Unlike the shop and POI
 * mall holders the class is not final, but getAwemeType, getMusicURL and getViewHolderType are
 * final, and it adds no page-resume handling.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.vh;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public class NearbyLifeServiceCommonCardViewHolder extends NearbyCommonCardViewHolder {
    @Override
    public final int getAwemeType() {
        return 121;
    }

    @Override
    public final String getMusicURL() {
        List<String> urlList;
        Aweme aweme = cardParams.aweme;
        if (aweme != null) {
            NearbyLifeCardStruct nearbyLifeCardStruct = aweme.nearbyLifeCardStruct;
            if (nearbyLifeCardStruct != null) {
                UrlModel music = nearbyLifeCardStruct.getMusic();
                // Music comes from the NearbyLifeCardStruct: the first url when the list exists
                // and is not empty, and the empty string if the aweme, struct, music, list or
                // first entry is missing.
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
        return 24;
    }

    // Null check that has to run before the super constructor call
    private static VideoViewHolderProducerParams checkParams(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        CheckNpeV2.throwNpe1(videoViewHolderProducerParams, 0);
        return videoViewHolderProducerParams;
    }

    public NearbyLifeServiceCommonCardViewHolder(VideoViewHolderProducerParams videoViewHolderProducerParams) {
        super(checkParams(videoViewHolderProducerParams));
    }
}
