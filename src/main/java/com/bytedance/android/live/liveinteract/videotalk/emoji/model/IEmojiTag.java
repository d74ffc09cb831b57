/*
 * Abstract model whose content field Gson fills from JSON "content".
 */
package com.bytedance.android.live.liveinteract.videotalk.emoji.model;

import com.google.gson.annotations.SerializedName;

public abstract class IEmojiTag {
    @SerializedName("content")
    public String content;
}
