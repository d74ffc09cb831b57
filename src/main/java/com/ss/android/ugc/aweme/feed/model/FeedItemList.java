package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One page of a feed list response: the items, the cursors, whether more follow, and its log_pb. */
public class FeedItemList {
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("status_msg")
    public String status_msg;
    @SerializedName("aweme_list")
    public List<Aweme> items;
    @SerializedName("has_more")
    public int hasMore;
    @SerializedName("min_cursor")
    public long minCursor;
    @SerializedName("max_cursor")
    public long maxCursor;
    @SerializedName("log_pb")
    public LogPbBean logPbP;
    @SerializedName("extra")
    public Extra extra;
    /** The page's cursor, whether it is appended to the last one, whether a refresh clears the list, and its network info key. */
    public long cursor;
    public boolean isForceAppend;
    public boolean isRefreshClear;
    public String networkInfoKey;
    /** The nearby feed's challenge and POI op cards of the page. */
    public java.util.List<com.ss.ugc.aweme.ChallengeCardStruct> challengeCardStructList;
    public java.util.List<com.ss.android.ugc.aweme.poi.model.PoiOpCardStruct> poiOpCardStructs;

    /** The page's extra data: the ids of items the server says must go. */
    public static class Extra implements java.io.Serializable {
        public java.util.List<String> fatalItemIds;
    }

    /** The nearby feed's POI class info of the page; no file reads its entries. */
    public java.util.List<Object> poiClassInfoStructList;

    public FeedItemList() {
    }

    public java.util.List<Object> getPoiClassInfoStructList() {
        return poiClassInfoStructList;
    }

    public void setPoiClassInfoStructList(java.util.List<Object> list) {
        poiClassInfoStructList = list;
    }

    public List<Aweme> getItems() {
        return items;
    }

    public void setItems(List<Aweme> items) {
        this.items = items;
    }

    public List<Aweme> getItemsP() {
        return items;
    }

    public void setItemsP(List<Aweme> items) {
        this.items = items;
    }

    /** The items, or an empty list when the page has none. */
    public List<Aweme> getItemsNotNull() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    public boolean isHasMore() {
        return hasMore == 1;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public long getMinCursor() {
        return minCursor;
    }

    public long getMaxCursor() {
        return maxCursor;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getStatusCodeP() {
        return statusCode;
    }

    public LogPbBean getLogPbP() {
        return logPbP;
    }

    public int getHasMore() {
        return hasMore;
    }

    public String getNetworkInfoKey() {
        return networkInfoKey;
    }

    public void setNetworkInfoKey(String networkInfoKey) {
        this.networkInfoKey = networkInfoKey;
    }

    public Extra getExtra() {
        return extra;
    }
}
