package com.ss.ugc.aweme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One chapter of a video: where it starts (ms from the video's start) and its description. */
public class ChapterInfo implements Serializable {
    @SerializedName("timestamp")
    public int timestamp;
    @SerializedName("desc")
    public String desc;

    public ChapterInfo() {
    }

    public ChapterInfo(int timestamp, String desc) {
        this.timestamp = timestamp;
        this.desc = desc;
    }
}
