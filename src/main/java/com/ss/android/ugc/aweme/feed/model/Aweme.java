package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.music.model.Music;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.ugc.aweme.CommonAnchorStruct;
import com.ss.ugc.aweme.ImageUrlStruct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One feed item (video, image post or live card) as the feed API sends it. Only the fields that the
 * code reads are kept; Gson fills them from the item JSON.
 */
public class Aweme implements Serializable {
    @SerializedName("aweme_id")
    public String aid;
    @SerializedName("ecom_pitaya_info")
    public String ecomPitayaInfo;
    @SerializedName("desc")
    public String desc;
    @SerializedName("author_user_id")
    public String authorUid;
    /** Whether the item's danmaku may carry decorated emoji. */
    public boolean enableDecoratedEmoji;
    /** The guide button under the video (its config names its style, e.g. the red reply button). */
    @SerializedName("guide_btn")
    public GuideBtn guideBtn;
    @SerializedName("sec_author_uid")
    public String secAuthorUid;
    @SerializedName("aweme_type")
    public int awemeType;
    /** The POI mall card that the nearby feed shows in this item's place, when it is one. */
    public com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct poiMallCardStruct;
    /** The shop card that the nearby feed shows in this item's place, when it is one (its JSON key as the SPU shop card reads it). */
    @SerializedName("feed_shop_card")
    public com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct feedShopCardStruct;
    @SerializedName("is_ads")
    public boolean isAd;
    @SerializedName("group_id")
    public String groupId;
    /** The related-search bar shown under this item, if any. */
    @SerializedName("related_search_bar")
    public RelatedSearchBar relatedSearchBar;
    @SerializedName("mix_id")
    public String mixId;
    @SerializedName("series_id")
    public String seriesId;
    @SerializedName("is_live")
    public boolean isLive;
    /** The item is a hot-spot rank card (its long-press sheet offers the card's options). */
    public boolean isHotSpotRankCard;
    /** The item comes from XiGua video (its long-press sheet offers XiGua's options). */
    public boolean isAwemeFromXiGua;
    /** The hashtags and mentions in the description. */
    public java.util.List<com.ss.android.ugc.aweme.model.TextExtraStruct> textExtra;
    /** The item shows a product card. */
    public boolean isProductCard;
    public ProductCardStruct productCard;
    /** The item's content category for events (null when not known). */
    public Integer categoryDa;
    public com.ss.ugc.aweme.AwemeAigcStruct aigcInfo;
    public RelationLabel relationLabel;
    @SerializedName("is_story")
    public boolean isStory;
    /** For a story: the aid of the item it wraps. */
    public String storyWrappedAwemeId;
    /** The item this one was made from (shown as its source), or null. */
    public Aweme fromAweme;
    /** A meteor item, whose video the panel scaling leaves where it is. */
    @SerializedName("is_meteor")
    public boolean isMeteor;
    @SerializedName("follow_status")
    public int followStatus;
    @SerializedName("extra")
    public String extra;
    @SerializedName("author")
    public User author;
    @SerializedName("video")
    public Video video;
    @SerializedName("music")
    public Music music;
    @SerializedName("status")
    public AwemeStatus status;
    /** What the server lets users do with the item; null when it sent none. */
    public AwemeControl awemeControl;
    @SerializedName("poi_info")
    public PoiStruct poiStruct;
    /** The short POI info of a video in a POI list feed. */
    @SerializedName("simple_poi_info")
    public SimplePoiInfoStruct simplePoiInfoStruct;
    /** Length in ms, when the item reports it apart from its video. */
    @SerializedName("duration")
    public Integer duration;
    @SerializedName("raw_ad_data")
    public AwemeRawAd awemeRawAd;
    /** The live room that a live item shows, when the item is one. */
    @SerializedName("room")
    public com.bytedance.android.livesdkapi.depend.model.live.Room liveRoom;
    /** The splash ad that this item is the landing video of, when it is one. */
    @SerializedName("splash_info")
    public AwemeSplashInfo splashInfo;
    /** How the item unlocks when it is a long video charged through an ad; null otherwise. */
    @SerializedName("lvideo_ad_charge_info")
    public com.ss.ugc.aweme.LVideoAdChargeInfo lvideoAdChargeConfig;
    /** The item's hot comment, when it has one. */
    @SerializedName("hot_comment")
    public Comment hotComment;
    /** The hot comments a nearby big card shows under the item. */
    @SerializedName("nearby_hot_comment")
    public List<Comment> nearbyHotComments;
    /** The POI D-card a nearby item carries, when it has one. */
    public Object poiDcardStruct;
    /** The local-life card a nearby item carries, when it has one. */
    public com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct nearbyLifeCardStruct;
    /** The nearby feed's cards that an item may stand for: a POI op card, a POI Lynx card, an ad card, a challenge card. */
    public com.ss.android.ugc.aweme.poi.model.PoiOpCardStruct poiOpCardStruct;
    public com.ss.android.ugc.aweme.poi.model.PoiBizStruct poiBizStruct;
    public com.ss.android.ugc.aweme.feed.model.ad.AdNearbyCardStruct adNearbyCardStruct;
    public com.ss.ugc.aweme.ChallengeCardStruct challengeCardStruct;
    /** The live room cell of a live item. */
    public com.ss.android.ugc.aweme.feed.model.live.RoomFeedCellStruct mRoomFeedCellStruct;
    /** Whether a live item is a variety show. */
    public boolean isVS;
    /** When the nearby feed's request for this item ran (ms since boot). */
    public transient long nearbyVideoRequestTime;
    /** The title of the nearby page's capsule while this item is on show. */
    public String nearbyCapsuleTitle;
    /** The first item of a nearby feed refresh. */
    public boolean isNearbyFirstVideo;
    /** The item's live variety-show bar, when it has one. */
    @SerializedName("vs_bar")
    public VsBarInfo vsBar;
    /** The trending topic the item is on, when it is on one. */
    @SerializedName("hot_list")
    public HotListStruct hotListStruct;
    @SerializedName("common_anchor")
    public CommonAnchorStruct commonAnchor;
    /** The raw JSON list of the item's activity danmakus. */
    @SerializedName("activity_danmaku")
    public String activityDanmaku;
    /** The item's danmaku control (null when the item carries none). */
    public DanmakuControl danmakuControl;
    public String requestId;
    public boolean isFirstVideo;
    /** The images of a photo post, in order; null for a video. */
    @SerializedName("images")
    public List<ImageUrlStruct> images;
    /** The images of an image post, each in its sizes. */
    public List<ImageInfo> imageInfos;
    public int photosCurPos;
    /** Whether the item is a VR video. */
    public boolean isVr;
    /** The item this one forwards, when it is a forward. */
    public Aweme forwardItem;
    /** How the item's video may be controlled (progress bar). */
    public VideoControl videoControl;
    /** Values that screens attach to the item on the way through (not part of the API JSON). */
    public transient Map<String, Object> otherParams;
    @SerializedName("anchor_info")
    public AnchorInfo anchorInfo;
    /** The ids of the stickers (props) the item was shot with, comma separated. */
    @SerializedName("sticker_ids")
    public String stickerIDs;
    /** The video's chapters, in order of their start. */
    @SerializedName("more_chapter_list")
    public List<com.ss.ugc.aweme.ChapterInfo> moreChapterList;
    /** 1 where the chapters were generated rather than written by the author. */
    @SerializedName("chapter_gen_type")
    public int chapterGenType;
    /** The colour that the chapter seek bar fills chapters with, as "#RRGGBB". */
    @SerializedName("chapter_bar_color")
    public String chapterBarColor;
    /** Set where the chapter list's introduction was dropped on this device. */
    public transient boolean removedIntroduction;
    @SerializedName("search_extra_struct")
    public com.ss.android.ugc.aweme.feed.model.search.SearchExtraStruct searchExtraStruct;
    @SerializedName("star_atlas_info")
    public StarAtlasInfo starAtlasInfo;
    /** The item's position in the feed list it was loaded in. */
    public transient int awemePosition;
    @SerializedName("upload_misc_info_struct")
    private UploadMiscInfoStruct uploadMiscInfoStruct;
    /** The item's counts (comments ...); null where not loaded. */
    public AwemeStatistics statistics;
    /** What a special image post is (its image type) and the product it shows. */
    public SpecialImageInfo specialImageInfo;
    /** The commerce label under the item, with its extra log params as JSON. */
    public CommerceBelowLabel commerceBelowLabel;
    /** The item's media type (video, image ...). */
    public int mediaType;

    /** The item's risk warning (null for none). */
    public AwemeRiskModel awemeRiskModel;
    /** Whether the item can be played (false for one taken down). */
    public boolean canPlay = true;
    /** 1 for an item whose desc names challenges that show as hashtags. */
    public int isHashTag;
    /** 1 for an item posted without picking music. */
    public int noSelectedMusic;
    /** Why the item was taken down (0 for none; 6 is one that may not play). */
    public int takeDownReason;

    public Aweme() {
    }

    /** Whether the item was deleted (its status says so). */
    public boolean isDelete() {
        return status != null && status.isDelete();
    }

    /** Whether the item forwards another one. */
    public boolean isForwardAweme() {
        return forwardItem != null;
    }

    /** Readies the desc's challenges to show as hashtags; the item holds no challenge list, so nothing changes. */
    public void convertChallengeToHashTag() {
    }

    public AwemeStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(AwemeStatistics statistics) {
        this.statistics = statistics;
    }

    /** Whether the viewer likes the video (1) or not (0). */
    public int userDigg;

    public int getUserDigg() {
        return userDigg;
    }

    public void setUserDigg(int userDigg) {
        this.userDigg = userDigg;
    }

    public String getAid() {
        return this.aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuthorUid() {
        return this.authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public String getSecAuthorUid() {
        return this.secAuthorUid;
    }

    public int getAwemeType() {
        return this.awemeType;
    }

    public void setAwemeType(int awemeType) {
        this.awemeType = awemeType;
    }

    public boolean getAd() {
        return this.isAd;
    }

    public boolean isAd() {
        return this.isAd;
    }

    /** An image post (type 68). */
    public boolean isMultiImage() {
        return this.awemeType == 68;
    }

    /** An image post rather than a video ({@link #isMultiImage()}). */
    public boolean isImage() {
        return isMultiImage();
    }

    /** The item's e-commerce features for the on-device model, as JSON; null when it has none or they don't parse. */
    public org.json.JSONObject getEcomPitayaJSONObject() {
        if (TextUtils.isEmpty(ecomPitayaInfo)) {
            return null;
        }
        try {
            return new org.json.JSONObject(ecomPitayaInfo);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public void setAd(boolean ad) {
        this.isAd = ad;
    }

    public String getGroupId() {
        return this.groupId;
    }

    /** The id that events report: the group id where the item has one, else its own id. */
    public String getGroupIdForMob() {
        return TextUtils.isEmpty(this.groupId) ? this.aid : this.groupId;
    }

    public String getMixId() {
        return this.mixId;
    }

    public boolean isMixAweme() {
        return !TextUtils.isEmpty(this.mixId);
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public boolean isPlaylet() {
        return !TextUtils.isEmpty(this.seriesId);
    }

    /** An episode of a series (a playlet): it has a series id. */
    public boolean isSeriesAweme() {
        return isPlaylet();
    }

    public boolean isLive() {
        return this.isLive;
    }

    public boolean isMeteor() {
        return isMeteor;
    }

    public boolean isStory() {
        return this.isStory;
    }

    public int getFollowStatus() {
        return this.followStatus;
    }

    public String getExtra() {
        return this.extra;
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public String getStickerIDs() {
        return stickerIDs;
    }

    /** Never null: an item without the struct gives an empty one. */
    public UploadMiscInfoStruct getUploadMiscInfoStruct() {
        if (uploadMiscInfoStruct == null) {
            uploadMiscInfoStruct = new UploadMiscInfoStruct();
        }
        return uploadMiscInfoStruct;
    }

    public List<com.ss.ugc.aweme.ChapterInfo> getMoreChapterList() {
        return moreChapterList;
    }

    public com.ss.android.ugc.aweme.feed.model.search.SearchExtraStruct getSearchExtraStruct() {
        return searchExtraStruct;
    }

    public String getRequestIdP() {
        return this.requestId;
    }

    public void setRequestIdP(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public boolean isFirstVideo() {
        return this.isFirstVideo;
    }

    public void setFirstVideo(boolean firstVideo) {
        this.isFirstVideo = firstVideo;
    }

    public int getPhotosCurPos() {
        return this.photosCurPos;
    }

    public void setPhotosCurPos(int photosCurPos) {
        this.photosCurPos = photosCurPos;
    }

    public void putOtherParams(String key, Object value) {
        if (this.otherParams == null) {
            this.otherParams = new HashMap<>();
        }
        this.otherParams.put(key, value);
    }

    public Object getOtherParam(String key) {
        return this.otherParams == null ? null : this.otherParams.get(key);
    }

    public User getAuthor() {
        return this.author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public Video getVideo() {
        return this.video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Music getMusic() {
        return this.music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public com.bytedance.android.livesdkapi.depend.model.live.Room getLiveRoom() {
        return this.liveRoom;
    }

    /** As getLiveRoom. */
    public com.bytedance.android.livesdkapi.depend.model.live.Room getRoom() {
        return this.liveRoom;
    }

    /** How far this item was played, where known. */
    private PlayProgress playProgress;

    public PlayProgress getPlayProgress() {
        return this.playProgress;
    }

    public void setPlayProgress(PlayProgress playProgress) {
        this.playProgress = playProgress;
    }

    /** The long video this item is an episode of; null for other items. */
    private LVideoBrief lvideoBrief;

    public LVideoBrief getLvideoBrief() {
        return this.lvideoBrief;
    }

    public void setLvideoBrief(LVideoBrief lvideoBrief) {
        this.lvideoBrief = lvideoBrief;
    }

    /** A copyright long video: an item that is an episode of a long video. */
    public boolean isCopyRightLongVideo() {
        return this.lvideoBrief != null;
    }

    public AwemeSplashInfo getSplashInfo() {
        return this.splashInfo;
    }

    /** The ad part of an ad item, or null. */
    public AwemeRawAd getAwemeRawAd() {
        return this.awemeRawAd;
    }

    public void setAwemeRawAd(AwemeRawAd awemeRawAd) {
        this.awemeRawAd = awemeRawAd;
    }

    public AwemeStatus getStatus() {
        return this.status;
    }

    public void setStatus(AwemeStatus status) {
        this.status = status;
    }

    public PoiStruct getPoiStruct() {
        return this.poiStruct;
    }

    public SimplePoiInfoStruct getSimplePoiInfoStruct() {
        return this.simplePoiInfoStruct;
    }

    public Comment getHotComment() {
        return this.hotComment;
    }

    public VsBarInfo getVsBar() {
        return this.vsBar;
    }

    public HotListStruct getHotListStruct() {
        return this.hotListStruct;
    }

    public Integer getDuration() {
        return this.duration;
    }

    /** The ad part of an ad item (the same as {@link #getAwemeRawAd()}). */
    public AwemeRawAd getRawAd() {
        return this.awemeRawAd;
    }
}
