/*
 * Gson model of a replay response, extending ECBaseResponse, that covers author, room, promotion,
 * campaigns, tags, video variants and view counts. Everything is held in public fields, and
 * getShowCart is its only getter.
 */
package com.bytedance.android.ec.model.playback;

import X.ECBaseResponse;
import X.ExplainAuthorInfo;
import X.ExplainCampaign;
import X.ExplainExtra;
import X.ExplainPromotion;
import X.ExplainVideo;
import X.ECVideoModel;
import X.PromotionTag;
import X.ReplayCards;

import com.bytedance.android.ec.model.ECUrlModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ExplainReplayResponse extends ECBaseResponse {
    @SerializedName("author_info")
    public ExplainAuthorInfo authorInfo;
    @SerializedName("bg_pic")
    public ECUrlModel bgPic;
    @SerializedName("campaigns")
    public List<ExplainCampaign> campaigns;
    @SerializedName("commentary_tags")
    public List<PromotionTag> commentaryTags;
    /**
     * The field is final but still filled by Gson from commentary_type. When the key is absent it
     * keeps the -1 set in the constructor, because Gson builds the object through that no-arg
     * constructor before filling fields.
     */
    @SerializedName("commentary_type")
    public final int commentaryType;
    @SerializedName("extra")
    public ExplainExtra extra;
    @SerializedName("live_hint_text")
    public String liveHintText;
    /**
     * A Boolean wrapper, so a missing live_status stays null and can be told apart from false,
     * unlike showCart, which defaults to false.
     */
    @SerializedName("live_status")
    public Boolean liveStatus;
    @SerializedName("promotion")
    public ExplainPromotion promotion;
    @SerializedName("replay_cards")
    public ReplayCards replayCards;
    /**
     * The view count arrives in two forms: replay_view_cnt as text and replay_view_num as a long
     * that reads 0 when absent.
     */
    @SerializedName("replay_view_cnt")
    public String replayViewCnt;
    @SerializedName("replay_view_num")
    public long replayViewNum;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("room_schema")
    public String roomSchema;
    @SerializedName("room_schema_v2")
    public String roomSchemaV2;
    @SerializedName("room_title")
    public String roomTitle;
    @SerializedName("schema")
    public String schema;
    @SerializedName("server_time")
    public long serverTime;
    @SerializedName("show_cart")
    public boolean showCart;
    @SerializedName("show_product_detail_page")
    public Integer showProductDetailPage;
    @SerializedName("video")
    public ExplainVideo video;
    /**
     * video uses ExplainVideo, while video_mbr and video_v2 are separate keys that both use
     * ECVideoModel.
     */
    @SerializedName("video_mbr")
    public ECVideoModel videoMbr;
    @SerializedName("video_v2")
    public ECVideoModel videoV2;

    public final boolean getShowCart() {
        return this.showCart;
    }

    public ExplainReplayResponse() {
        this.commentaryType = -1;
    }
}
