package com.bytedance.android.livesdk.message.model;

import com.google.gson.annotations.SerializedName;

/** One song of the live room's KTV, as the server sends it. */
public class KtvMusic {
    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;
}
