/*
 * Gson model for one page of the fallback feed: items, logging data, status, a more-pages flag and
 * a cursor. requestId has no SerializedName and is filled through setRequestId, which also copies
 * it onto the items.
 */
package com.ss.android.ugc.aweme.teen.fallback.feed.api;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;

import java.util.List;

public final class TeenFallbackFeedItemList {
    @SerializedName("aweme_list")
    public List<Aweme> items;
    @SerializedName("log_pb")
    public LogPbBean logPb;
    public String requestId;
    @SerializedName("status_code")
    public Integer statusCode = 0;
    @SerializedName("status_msg")
    public String statusMsg;
    @SerializedName("has_more")
    public Integer hasMore = 0;
    @SerializedName("cursor")
    public Long cursor = 0L;

    public final List<Aweme> getItems() {
        return this.items;
    }

    /**
     * Stamps the id on every item present when called. Items assigned later are not stamped, a
     * null list is skipped, and a null element would throw.
     */
    public final void setRequestId(String str) {
        this.requestId = str;
        List<Aweme> list = this.items;
        if (list != null) {
            for (Aweme aweme : list) {
                aweme.setRequestIdP(this.requestId);
            }
        }
    }

    public final LogPbBean getLogPb() {
        return this.logPb;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }
}
