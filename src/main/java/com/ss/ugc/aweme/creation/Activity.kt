/*
 * Holds four nullable strings that Gson fills by their serialized names, and carries them between
 * Android components by Parcel or by Java serialization. writeToParcel writes the fields in a
 * fixed order, and the CREATOR must read them back in that same order.
 */
package com.ss.ugc.aweme.creation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import creator.ActivityCreator
import java.io.Serializable

open class Activity() : Parcelable, Serializable {
    @SerializedName("activity_video_type")
    var activityVideoType: String? = null

    @SerializedName("activity_mob_json")
    var activityMobJson: String? = null

    @SerializedName("activity_extra_json")
    var activityExtraJson: String? = null

    @SerializedName("activity_feed_json")
    var activityFeedJson: String? = null

    /**
     * Delegates to the no-arg constructor, then sets each field; any argument left out stays null.
     */
    constructor(activityVideoType: String? = null, activityMobJson: String? = null, activityExtraJson: String? = null, activityFeedJson: String? = null) : this() {
        this.activityVideoType = activityVideoType
        this.activityMobJson = activityMobJson
        this.activityExtraJson = activityExtraJson
        this.activityFeedJson = activityFeedJson
    }

    final override fun describeContents() = 0

    /**
     * Final, so subclasses cannot change the parcel layout.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.activityVideoType)
        parcel.writeString(this.activityMobJson)
        parcel.writeString(this.activityExtraJson)
        parcel.writeString(this.activityFeedJson)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = ActivityCreator()
    }
}
