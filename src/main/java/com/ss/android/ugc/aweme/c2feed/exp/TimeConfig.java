/*
 * Gson-mapped holder of three integer settings, each read from the JSON key named in its
 * SerializedName annotation.
 */
package com.ss.android.ugc.aweme.c2feed.exp;

import com.google.gson.annotations.SerializedName;

public final class TimeConfig {
    @SerializedName("homepage_video_hotsoon")
    public int hotsoon;
    @SerializedName("homepage_hangout")
    public int hangout;
    @SerializedName("homepage_square")
    public int rec;
}
