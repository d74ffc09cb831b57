package com.ss.android.ugc.aweme.discover.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

/** A national task (a commerce challenge's mission) that a duet or a recording takes part in. */
public class NationalTask implements Serializable {
    @SerializedName("mv_type")
    public Integer mvType;
    @SerializedName("mv_ids")
    public List<String> mvIds;
    @SerializedName("sticker_ids")
    public List<String> stickerIds;
    @SerializedName("optional_materials")
    public List<Integer> optionalMaterials;
    @SerializedName("awemes")
    public List<Aweme> awemes;

    public Integer getMvType() {
        return mvType;
    }

    public List<String> getMvIds() {
        return mvIds;
    }

    public List<String> getStickerIds() {
        return stickerIds;
    }

    /** The materials the task lets the creator choose (8: the duet may be uploaded). */
    public List<Integer> getOptionalMaterials() {
        return optionalMaterials;
    }

    public List<Aweme> getAwemes() {
        return awemes;
    }
}
