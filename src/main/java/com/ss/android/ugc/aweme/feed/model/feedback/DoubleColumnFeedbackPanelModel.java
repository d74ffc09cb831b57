/*
 * Holds three lists of feedback tags that Gson parses and that are copied across a Parcel as typed
 * lists. Writing and reading use the same order: new filter words, category details, then report
 * words. The first list is rebuilt with AdFeedbackTag's creator and the other two with
 * AdFeedbackCategoryTag's, so each list's elements must be the type its creator builds.
 */
package com.ss.android.ugc.aweme.feed.model.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.AdFeedbackCategoryTag;
import com.ss.android.ugc.aweme.feed.model.AdFeedbackTag;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class DoubleColumnFeedbackPanelModel implements Serializable, Parcelable {

    public static final Creator<DoubleColumnFeedbackPanelModel> CREATOR = new ReflectCreator(DoubleColumnFeedbackPanelModel.class);
    @SerializedName("new_filter_words")
    public List<? extends AdFeedbackTag> newFilterWords;
    @SerializedName("filter_words_category_details")
    public List<AdFeedbackCategoryTag> filterWordsCategoryDetails;
    @SerializedName("report_filter_words")
    public List<AdFeedbackCategoryTag> reportFilterWords;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes a length marker for a null list, so a null field reads back as
        // null rather than as an empty list.
        parcel.writeTypedList(this.newFilterWords);
        parcel.writeTypedList(this.filterWordsCategoryDetails);
        parcel.writeTypedList(this.reportFilterWords);
    }

    public DoubleColumnFeedbackPanelModel(Parcel parcel) {
        Creator creator = AdFeedbackTag.CREATOR;
        this.newFilterWords = parcel.createTypedArrayList(creator);
        Creator creator1 = AdFeedbackCategoryTag.CREATOR;
        this.filterWordsCategoryDetails = parcel.createTypedArrayList(creator1);
        // The category-tag creator serves both remaining lists, and they are read in the order
        // they were written.
        this.reportFilterWords = parcel.createTypedArrayList(creator1);
    }

    public DoubleColumnFeedbackPanelModel() {
    }
}
