package com.ss.android.ugc.aweme.feed.model.nearby;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The local-life card that a nearby feed item carries: its id, template type, raw JSON data (read as
 * the type's data class, kept parsed per type), where it goes in the page, how it shows, its
 * background pictures, and the mob data and times it is reported with.
 */
public class NearbyLifeCardStruct implements Serializable {
    public String cardId;
    public int templateType;
    public String rawData;
    public int position;
    public Integer showType;
    public String channelReqId;
    public UrlModel bgImg;
    public List<UrlModel> bgImgList;
    public String mobExtra;
    public long insertTime;
    public transient Map<NearbyLifeCardType, Serializable> parsedCache;

    public String getCardId() {
        return cardId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getRawData() {
        return rawData;
    }

    /** The raw data already parsed, by card type. */
    public synchronized Map<NearbyLifeCardType, Serializable> getParsedCache() {
        if (parsedCache == null) {
            parsedCache = new HashMap<>();
        }
        return parsedCache;
    }

    public int getPosition() {
        return position;
    }

    public Integer getShowType() {
        return showType;
    }

    public String getChannelReqId() {
        return channelReqId;
    }

    public UrlModel getBgImg() {
        return bgImg;
    }

    public List<UrlModel> getBgImgList() {
        return bgImgList;
    }

    public void setMobExtra(String mobExtra) {
        this.mobExtra = mobExtra;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
