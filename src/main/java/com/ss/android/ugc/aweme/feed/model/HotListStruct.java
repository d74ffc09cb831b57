package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The trending (hot list) topic that a feed item belongs to: its sentence's id and text. */
public class HotListStruct implements Serializable {
    @SerializedName("sentence_id")
    public Long sentenceId;
    @SerializedName("sentence")
    public String sentence;

    public Long getSentenceId() {
        return sentenceId;
    }

    public String getSentence() {
        return sentence;
    }
}
