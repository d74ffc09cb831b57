package com.ss.android.ugc.aweme.bizmodule.diamond.api;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;

import java.util.List;

/**
 * The nearby page's settings response: its "diamond" entry icons (as Lynx cards, with their DSL) and
 * whether it came from the cache.
 */
public class NearbySettingResponse {
    /** One entry icon of the diamond area. */
    public static class LynxDiamond {
        @SerializedName("id")
        public long id;
        @SerializedName("name")
        public String name;
        @SerializedName("schema")
        public String schema;

        public long getId() {
            return id;
        }
    }

    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("lynx_diamonds")
    public List<LynxDiamond> mLynxDiamonds;
    @SerializedName("diamond")
    public String diamond;
    @SerializedName("diamond_dsl")
    public String diamondDsl;
    @SerializedName("diamond_card_dsl")
    public String diamondCardDsl;
    @SerializedName("extra_info")
    public String extraInfo;
    @SerializedName("has_life_service_entrance")
    public boolean hasLifeServiceEntrance;
    @SerializedName("log_pb")
    public LogPbBean logPb;
    /** The pages to preload once the response is in; the nearby feed panel preloads them. */
    public List<String> preloadTimors;
    /** Read from the local cache rather than the server. */
    public transient boolean isCache;
}
