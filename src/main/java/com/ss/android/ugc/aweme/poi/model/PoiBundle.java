package com.ss.android.ugc.aweme.poi.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a POI (point of interest) page is opened with: the POI, where the user came from (page,
 * method, item, author), the UGC scene, the ad that led there and the params its events carry.
 */
public class PoiBundle implements Serializable {
    public String poiId;
    public String poiName;
    public String cityCode;
    public String backendType;
    public String poiBackendTypeCode;
    public String from;
    public String enterFrom;
    public String enterMethod;
    public String clickMethod;
    public String enterSource;
    public String enterId;
    /** Whether the POI page is an intention page (null when the opener didn't say). */
    public Boolean isIntentionPage;
    public String previousPage;
    public String previousPageExtra;
    public String awemeid;
    public String fromGroupId;
    public String authorId;
    public String toUserId;
    public String sessionId;
    /** The POI's distance info from the list that opened it. */
    public String distanceInfo;
    public String traceSessionId;
    public String serviceType;
    public String activityId;
    public String tabName;
    public String tabId;
    public String tabScene;
    public int tabRank;
    public int scrollOffset;
    public int optionType;
    /** The POI's address, for the comment page opened from it. */
    public String addressStr;
    /** The POI page's display style, for the comment page opened from it. */
    public int displayStyle;
    /** How many comment tiles the POI page showed, for the comment page opened from it. */
    public int commentTileCnt;
    /** How often the comment page was scrolled (0 when it is opened). */
    public int scrollCount;
    public int ugcSceneType;
    public String topRateId;
    public String replyCommentId;
    public String grouponProductId;
    public String grouponModalUrl;
    public String bizCode;
    public String fToken;
    public String adLogExtra;
    public String adGroupId;
    public String adCreativeId;
    public String lifeExtraInfo;
    /** Where a collected POI was opened from: the list's filter, sort and quick filters, and its rank. */
    public String filterOption;
    public String sortOption;
    public String quickFilterTypeService;
    public String quickFilterTypeClass;
    public String collectRank;
    public String previousEnterFrom;
    public String rankIndex;
    public String contentType;
    public HashMap<String, String> ugcMobParams = new HashMap<>();
    public HashMap<String, String> nearbyMobParams = new HashMap<>();
    public HashMap<String, String> extraSessionParams;
    public HashMap<String, String> searchParams;
    public transient Aweme aweme;
    /** How a rate list opened from this bundle first sorts and filters (0: the server's default). */
    public int sortBy;
    public int filterBy;
    public long impressionId;
    /** The brand whose rates a rate list shows, and the rate it scrolls to. */
    public String brandId;
    public String locateRateId;
    public String productSubType;
    public String adExtraData;
    /** Where the page was opened from, as the opening schema names it. */
    public String previousEnterMethod;
    public String contentSource;
    public String groupId;
    public String outerGroupId;
    public String outerGroupType;
    public boolean showIronmanModalView;
    public boolean showGrouponModelView;
    public boolean isFeedAnchor;
    public boolean isNewFeedAnchor;
    public int spuPlatformSources;
    public int serviceIcon;
    public String fromRoomId;
    public String searchParamsText;
    public long replyCommentIdValue;
    /** Whether the POI page's top-rated rating is highlighted (the rating card's highlight); no opener sets it. */
    public boolean highlightTopRate;
    public String poiMapTraceSessionId;
    public String poiMapCardShowId;
    public String poiMapPageCardDistanceM;
    public String scrollToComponent;
    public String forwardParams;
    public String lifeShareExt;
    public String externalBdpLog;
    public HashMap<String, String> headerParams;
    public String offlineJson;
    public Boolean isPoiDeviceSameCity;
    public String attachedActivityId;
    public String fromUserId;
    public String couponId;
    public HashMap<String, String> logParams;
    public String carryExtraParams;
    public String lifeBdxTag;

    public PoiBundle() {
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getFrom() {
        return from;
    }

    public String getEnterMethod() {
        return enterMethod;
    }

    public String getAwemeid() {
        return awemeid;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public void setAweme(Aweme aweme) {
        this.aweme = aweme;
        if (aweme != null) {
            this.awemeid = aweme.getAid();
            this.authorId = aweme.getAuthorUid();
        }
    }

    public void setGrouponProductId(String grouponProductId) {
        this.grouponProductId = grouponProductId;
    }

    public void setGrouponModalUrl(String grouponModalUrl) {
        this.grouponModalUrl = grouponModalUrl;
    }

    public HashMap<String, String> getUgcMobParams() {
        return ugcMobParams;
    }
}
