package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.mannor_data.model.StyleTemplate;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.commercialize.model.CommentStruct;
import com.ss.android.ugc.aweme.commercialize.model.SearchData;

import java.io.Serializable;
import java.util.List;

/** The ad part of a feed item: the ad and creative ids, its log extra, links, label and button texts. */
public class AwemeRawAd implements Serializable {
    @SerializedName("id")
    public Long adId;
    @SerializedName("creative_id")
    public Long creativeId;
    @SerializedName("group_id")
    public Long groupId;
    @SerializedName("log_extra")
    public String logExtra;
    /** The splash ad this ad continues, if any (null for none). */
    public AwemeSplashInfo splashInfo;
    @SerializedName("type")
    public String type;
    @SerializedName("web_url")
    public String webUrl;
    @SerializedName("web_title")
    public String webTitle;
    @SerializedName("open_url")
    public String openUrl;
    @SerializedName("download_url")
    public String downloadUrl;
    @SerializedName("package")
    public String packageName;
    @SerializedName("download_key")
    public String downloadKey;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("more_text")
    public String moreText;
    @SerializedName("ad_label")
    public String adLabel;
    @SerializedName("search_id")
    public String searchId;
    @SerializedName("system_origin")
    public int systemOrigin;
    @SerializedName("original_system_origin")
    public int originalSystemOrigin;
    @SerializedName("stock_type")
    public String stock_type;
    @SerializedName("marketing_type")
    public Long marketingType;
    @SerializedName("live_id")
    public Long liveId;
    @SerializedName("click_report_type")
    public Integer clickReportType;
    @SerializedName("is_hard_ad")
    public boolean isHardAd;
    @SerializedName("ad_type")
    public int adType;
    @SerializedName("poi_ad_type")
    public int poiAdType;
    @SerializedName("button_style")
    public int buttonStyle;
    @SerializedName("rating_text")
    public String ratingText;
    @SerializedName("close_button_type")
    public int closeButtonType;
    @SerializedName("ad_source_type")
    public int adSourceType;
    @SerializedName("is_hide_web_button")
    public boolean isHideWebButton;
    @SerializedName("live_ad_type")
    public int liveAdType;
    @SerializedName("click_track_url_list")
    public UrlModel clickTrackUrlList;
    @SerializedName("track_url_list")
    public UrlModel showTrackUrlList;
    @SerializedName("play_track_url_list")
    public UrlModel playTrackUrlList;
    @SerializedName("effective_play_track_url_list")
    public UrlModel validPlayTrackUrlList;
    @SerializedName("video")
    public Video video;

    @SerializedName("ad_text")
    public String adText;
    @SerializedName("search_data")
    public SearchData searchData;
    @SerializedName("style_template")
    public StyleTemplate styleTemplate;
    @SerializedName("comment_info")
    public CommentStruct commentStruct;
    @SerializedName("ad_issue_url")
    public UrlModel adIssueUrl;
    @SerializedName("image_list")
    public List<String> imageList;
    /** Whether the user has booked this ad's appointment (a launch, an event). */
    @SerializedName("is_appointment_booked")
    public boolean appointmentBooked;
    /** The appointment button's text before and after booking; null keeps the app's default. */
    @SerializedName("appointment_text")
    public String appointmentText;
    @SerializedName("appointed_text")
    public String appointedText;
    /** An ad whose bottom bar downloads its app. */
    @SerializedName("is_bottom_bar_ad")
    public boolean bottomBarAd;
    /** The ad's text label, shown over a brand ad. */
    @SerializedName("label")
    public AwemeTextLabelModel label;
    @SerializedName("primary_materials")
    public List<UrlModel> primaryMaterials;
    @SerializedName("secondary_materials")
    public List<UrlModel> secondaryMaterials;
    @SerializedName("ad_flag")
    public boolean adFlag;
    @SerializedName("ad_mark")
    public boolean adMark;
    @SerializedName("feed_playable")
    public boolean feedPlayable;
    @SerializedName("is_interactive_video")
    public boolean interactiveVideo;
    @SerializedName("is_multi_image_ad")
    public boolean multiImageAd;
    /** The ad's cards by kind ("5" the web card, ...). */
    @SerializedName("card_infos")
    public java.util.Map<String, CardStruct> cardInfos;
    /** The landing page url as the advertiser set it, before any rewrite. */
    @SerializedName("original_url")
    public String originalUrl;
    @SerializedName("quick_app_url")
    public String quickAppUrl;
    /** Whether and how the landing page is preloaded (0 none). */
    @SerializedName("preload_web")
    public int preloadWebStatus;
    /** The landing page info of an ad whose page opens by itself, as the server sends it. */
    @SerializedName("landing_info")
    public com.google.gson.JsonObject landingInfo;
    /** The Lynx landing page (native site) of the ad. */
    @SerializedName("native_site_config")
    public NativeSiteConfig nativeSiteConfig;

    public AwemeRawAd() {
    }

    public Long getAdId() {
        return adId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public Long getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(Long creativeId) {
        this.creativeId = creativeId;
    }

    /** The creative id as text ("" when there is none). */
    public String getCreativeIdStr() {
        return creativeId == null ? "" : String.valueOf(creativeId);
    }

    /** The creative id as text, null when there is none. */
    public String getCreativeIdString() {
        return creativeId == null ? null : String.valueOf(creativeId);
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupIdStr() {
        return groupId == null ? "" : String.valueOf(groupId);
    }

    public String getLogExtra() {
        return logExtra;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public String getType() {
        return type;
    }

    public String webUrl() {
        return webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadKey() {
        return downloadKey;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getMoreString() {
        return moreText;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public String getSearchId() {
        return searchId;
    }

    public int getSystemOrigin() {
        return systemOrigin;
    }

    public int getOriginalSystemOrigin() {
        return originalSystemOrigin;
    }

    public Long getMarketingType() {
        return marketingType;
    }

    public Long getLiveId() {
        return liveId;
    }

    /** The ad's type before it was changed (the original ad type). */
    public Integer originalAdType;

    /** The ad's event data. */
    public AdEventData adEventData;

    public Integer getOriginalAdType() {
        return originalAdType;
    }

    /** The ad's event data: whether the ad turned from hard to soft. */
    public static class AdEventData implements java.io.Serializable {
        public Integer hardToSoft;

        public Integer getHardToSoft() {
            return hardToSoft;
        }
    }

    public Integer getClickReportType() {
        return clickReportType;
    }

    public boolean isHardAd() {
        return isHardAd;
    }

    /** The urls that a clicked ad reports to. */
    public UrlModel getClickTrackUrlList() {
        return clickTrackUrlList;
    }

    /** The urls that a shown ad reports to. */
    public UrlModel getShowTrackUrl() {
        return showTrackUrlList;
    }

    /** The urls that a played ad reports to. */
    public UrlModel getPlayTrackUrl() {
        return playTrackUrlList;
    }

    /** The urls that an ad played long enough (a valid play) reports to. */
    public UrlModel getValidPlayTrackUrl() {
        return validPlayTrackUrlList;
    }

    /** The ad's own video (a video ad shown in its own player). */
    public Video getVideo() {
        return video;
    }

    /** An ad that downloads an app. */
    public boolean isAppAd() {
        return "app".equals(type);
    }

    /** Has both an ad id and a creative id. */
    public boolean isValid() {
        return adId != null && adId > 0 && creativeId != null && creativeId > 0;
    }

    public int getAdType() {
        return adType;
    }

    public int adType() {
        return adType;
    }

    /** The creative id as text (the id that events call "cid"). */
    public String getCid() {
        return getCreativeIdStr();
    }

    public int getPoiAdType() {
        return poiAdType;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    public String getRatingText() {
        return ratingText;
    }

    public int getCloseButtonType() {
        return closeButtonType;
    }

    public int getAdSourceType() {
        return adSourceType;
    }

    public boolean isHideWebButton() {
        return isHideWebButton;
    }

    public int getLiveAdType() {
        return liveAdType;
    }

    /** Whether the ad turns the live ring around its author's avatar off. */
    public boolean liveRingDisabled;

    public boolean isLiveRingDisabled() {
        return liveRingDisabled;
    }

    /** An ad that leads to a live room. */
    public boolean isLiveAd() {
        return liveAdType > 0 || (liveId != null && liveId > 0);
    }

    /** The ad's own text (its caption as an ad). */
    public String getAdText() {
        return adText;
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public CommentStruct getCommentStruct() {
        return commentStruct;
    }

    /** The address of the ad's issue (the page that the ad was served for). */
    public UrlModel getAdIssueUrl() {
        return adIssueUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<UrlModel> getPrimaryMaterials() {
        return primaryMaterials;
    }

    public List<UrlModel> getSecondaryMaterials() {
        return secondaryMaterials;
    }

    public boolean isAdFlagged() {
        return adFlag;
    }

    public boolean isAdMarked() {
        return adMark;
    }

    /** Whether the ad's video plays in the feed. */
    public boolean isFeedPlayable() {
        return feedPlayable;
    }

    public boolean isInteractiveVideo() {
        return interactiveVideo;
    }

    /** An ad made of several images. */
    public boolean isMultiImageAd() {
        return multiImageAd;
    }

    public boolean isAppointmentBooked() {
        return appointmentBooked;
    }

    public void setAppointmentBooked(boolean appointmentBooked) {
        this.appointmentBooked = appointmentBooked;
    }

    public String getAppointmentText() {
        return appointmentText;
    }

    public String getAppointedText() {
        return appointedText;
    }

    public boolean isBottomBarAd() {
        return bottomBarAd;
    }

    public AwemeTextLabelModel getLabel() {
        return label;
    }

    /** The hint shown under an ad (its text). */
    public com.ss.android.ugc.aweme.commercialize.model.AdHintData adHintData;

    public com.ss.android.ugc.aweme.commercialize.model.AdHintData getAdHintData() {
        return adHintData;
    }
}
