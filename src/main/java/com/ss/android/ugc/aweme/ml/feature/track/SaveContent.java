/*
 * Wraps a single "list" of TrackerMonitorData for Gson. The list stays null until it is set or
 * deserialized.
 */
package com.ss.android.ugc.aweme.ml.feature.track;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SaveContent {

    @SerializedName("list")
    public ArrayList<TrackerMonitorData> list;

    public final ArrayList<TrackerMonitorData> getList() {
        return list;
    }

    public final void setList(ArrayList<TrackerMonitorData> arrayList) {
        list = arrayList;
    }
}
