package com.ss.android.ugc.aweme.feed.model.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The search side's extras of an item: whether search removed the chapter list's introduction (1). */
public class SearchExtraStruct implements Serializable {
    @SerializedName("chapter_intro_removed")
    public int chapterIntroRemoved;

    public int getChapterIntroRemoved() {
        return chapterIntroRemoved;
    }
}
