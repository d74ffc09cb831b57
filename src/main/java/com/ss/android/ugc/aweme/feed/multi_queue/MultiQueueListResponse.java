/*
 * Gson target for a reply holding a queue-group list. group_infos maps to queueGroups, alongside a
 * status code and message, and only the groups and the code have getters.
 */
package com.ss.android.ugc.aweme.feed.multi_queue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MultiQueueListResponse {
    @SerializedName("group_infos")
    public List<QueueGroupInfo> queueGroups;
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("status_msg")
    public String statusMsg;

    public final List<QueueGroupInfo> getQueueGroups() {
        return this.queueGroups;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
