package com.ss.android.ugc.aweme.feed.param;

import com.ss.android.ugc.aweme.poi.model.PoiCollectTextConfig;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

import java.io.Serializable;

/**
 * The POI part of a feed page's params: the POI browsing session the page belongs to, the POI it
 * is about and the bottom Lynx card it shows (its type and the params the card page handed back).
 */
public class PoiFeedParam implements Serializable {
    private String trackSession;
    private int lynxCardType;
    private String lynxCardParams;
    private PoiStruct poiStruct;
    private final java.util.Map<String, Object> extraParamMap = new java.util.HashMap<>();

    /** The page's extra POI params, by key. */
    public java.util.Map<String, Object> getExtraParamMap() {
        return extraParamMap;
    }
    /** The POI page the feed belongs to and how the POI was entered, for events. */
    private String poiId;
    private String enterMethod;
    private String from;
    private String enterFrom;
    private String detailPoiId;
    private String backendType;
    private String awemeId;
    private String fromPoiId;
    private String traceSessionId;
    private String sameCity;
    private Boolean isIntentionPage;
    private String source;
    private String enterId;
    private String fromGroupId;
    private PoiCollectTextConfig collectTextConfig;
    private String logExtra;

    public void setFromGroupId(String fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public void setCollectTextConfig(PoiCollectTextConfig collectTextConfig) {
        this.collectTextConfig = collectTextConfig;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    /** Collects a POI feed page's params: the POI, where it was entered from, and the video that opened it. */
    public static class Builder {
        public String poiId;
        public String enterMethod;
        public String from;
        public String enterFrom;
        public String detailPoiId;
        public String backendType;
        public String awemeId;
        public String fromPoiId;
        public String traceSessionId;
        public Boolean isIntentionPage;
        public String source;
        public String enterId;
        private String sameCity;

        /** "1" when the POI lies in the device's city, else "0". */
        public Builder setSameCity(String sameCity) {
            this.sameCity = sameCity;
            return this;
        }

        public PoiFeedParam setup() {
            PoiFeedParam param = new PoiFeedParam();
            param.poiId = poiId;
            param.enterMethod = enterMethod;
            param.from = from;
            param.enterFrom = enterFrom;
            param.detailPoiId = detailPoiId;
            param.backendType = backendType;
            param.awemeId = awemeId;
            param.fromPoiId = fromPoiId;
            param.traceSessionId = traceSessionId;
            param.sameCity = sameCity;
            param.isIntentionPage = isIntentionPage;
            param.source = source;
            param.enterId = enterId;
            return param;
        }
    }

    /** The POI the page is about, when the page was opened for one. */
    public PoiStruct getPoiStruct() {
        return poiStruct;
    }

    public void setPoiStruct(PoiStruct poiStruct) {
        this.poiStruct = poiStruct;
    }

    public String getTrackSession() {
        return trackSession;
    }

    public void setTrackSession(String trackSession) {
        this.trackSession = trackSession;
    }

    public int getLynxCardType() {
        return lynxCardType;
    }

    public void setLynxCardType(int lynxCardType) {
        this.lynxCardType = lynxCardType;
    }

    public String getLynxCardParams() {
        return lynxCardParams;
    }

    public void setLynxCardParams(String lynxCardParams) {
        this.lynxCardParams = lynxCardParams;
    }

    /** The builder's poiId, sent with share events. */
    public String getPagePoiId() {
        return poiId;
    }

    /** The builder's backendType, sent with share events. */
    public String getPagePoiBackendType() {
        return backendType;
    }

    /** The builder's sameCity, sent with share events. */
    public String getPagePoiDeviceSameCity() {
        return sameCity;
    }

    /** The builder's enterId, sent with share events. */
    public String getPoiEnterId() {
        return enterId;
    }

    /** The builder's enterMethod, sent with share events. */
    public String getPoiEnterMethod() {
        return enterMethod;
    }

    /** The builder's enterFrom, sent with share events. */
    public String getPoiEnterPage() {
        return enterFrom;
    }
}
