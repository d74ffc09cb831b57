package com.ss.android.ugc.aweme.feed.model.poi;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;

import java.io.Serializable;
import java.util.List;

/**
 * The POI mall card that the nearby feed shows in a video's place: its id, where it came from
 * (cache or network), its style (2 takes the alternate left icon), the mall's POI, its shops, its
 * bottom text and the feed data it keeps in step with.
 */
public class PoiMallCardStruct implements Serializable {
    public String cardId;
    public Integer source;
    public int styleType;
    public SimplePoiInfoStruct simplePoiInfo;
    public List<MallShopPoiStruct> shopList;
    public ExtraInfo extraInfo;
    public NearbySyncData nearbySyncData;

    public String getCardId() {
        return cardId;
    }

    public Integer getSource() {
        return source;
    }

    public int getStyleType() {
        return styleType;
    }

    public SimplePoiInfoStruct getSimplePoiInfo() {
        return simplePoiInfo;
    }

    public List<MallShopPoiStruct> getShopList() {
        return shopList;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public NearbySyncData getNearbySyncData() {
        return nearbySyncData;
    }
}
