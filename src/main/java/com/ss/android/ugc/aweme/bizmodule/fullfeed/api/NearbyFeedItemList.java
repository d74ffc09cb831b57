package com.ss.android.ugc.aweme.bizmodule.fullfeed.api;

import X.NearbyLifeCardInfo;
import X.PoiCardItem;

import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.feed.model.ad.AdNearbyCardStruct;

import java.util.List;

/**
 * A page of the nearby feed: the feed page plus its life cards, Lynx POI cards, ad card, mob data
 * (JSON) and the message that blocks a refresh.
 */
public class NearbyFeedItemList extends FeedItemList {
    public NearbyLifeCardInfo lifeCardInfo;
    public List<PoiCardItem> poiLynxCards;
    public AdNearbyCardStruct adNearbyCard;
    public String mobData;
    public String blockMessage;

    public NearbyLifeCardInfo getLifeCardInfo() {
        return lifeCardInfo;
    }

    public List<PoiCardItem> getPoiLynxCards() {
        return poiLynxCards;
    }

    public AdNearbyCardStruct getAdNearbyCard() {
        return adNearbyCard;
    }

    public String getMobData() {
        return mobData;
    }

    public String getBlockMessage() {
        return blockMessage;
    }
}
