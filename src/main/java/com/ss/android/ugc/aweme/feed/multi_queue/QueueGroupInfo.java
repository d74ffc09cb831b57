/*
 * Gson target for one group in a queue-group list, pairing two name strings with its list of
 * QueueInfo entries. The getters return the fields directly, so a key missing from the JSON comes
 * back as null.
 */
package com.ss.android.ugc.aweme.feed.multi_queue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class QueueGroupInfo {
    @SerializedName("group_cn_name")
    public String groupCnName;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("queue_list")
    public List<QueueInfo> queueList;

    public final String getGroupCnName() {
        return this.groupCnName;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final List<QueueInfo> getQueueList() {
        return this.queueList;
    }
}
