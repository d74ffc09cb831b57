/*
 * Holds memories event fields that Gson maps to the snake_case keys in each SerializedName and
 * that can travel in an Android Parcel or through Java serialization. writeToParcel writes the
 * fields in constructor order. Creator.createFromParcel reads them back in that same order and
 * passes them to the constructor by position. Any field added, removed or moved must change the
 * writes, the reads and the constructor parameters together, or every later value is read from the
 * wrong position.
 */
package com.ss.android.ugc.aweme.shortvideo.edit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MemoriesMobModel(
    @SerializedName("aweme_memento_count")
    var awemeMementoCount: Int? = null,
    @SerializedName("memories_scene")
    var memoriesScene: String? = null,
    @SerializedName("enter_creative_method")
    var enterMethod: String? = null,
    @SerializedName("activity_title")
    var activityTitle: String? = null,
    @SerializedName("past_memory_topic_id")
    var topicId: String? = null,
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("is_memories_recall")
    var isMemoriesRecall: Boolean? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("contains_specific_review")
    var containSpecificReview: Boolean? = null,
    @SerializedName("enter_theme_video_adjust_page")
    var enterThemeVideoAdjustPage: Boolean? = null,
    @SerializedName("local_memento_count")
    var localMementoCount: Int? = null,
    @SerializedName("entrance_story_categories")
    var entranceStoryCategory: String? = null,
    @SerializedName("select_story_categories")
    var selectStoryCategory: List<String>? = null,
    @SerializedName("select_entrance_title")
    var selectEntranceTitle: List<String>? = null
) : Parcelable, Serializable {

    // Nullable values are written with a leading presence flag (0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a count of 3 writes the ints 1 then 3, while null writes a single 0; the
        // reader checks that first int to decide whether to read a second one.
        awemeMementoCount.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } }
        // writeString and readString carry null themselves, so strings need no presence flag.
        parcel.writeString(memoriesScene)
        parcel.writeString(enterMethod)
        parcel.writeString(activityTitle)
        parcel.writeString(topicId)
        parcel.writeString(theme)
        // Booleans are stored as ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes 0; the reader turns a nonzero second int into true.
        isMemoriesRecall.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } }
        type.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } }
        // The flag is an int but the value is a long, so the reader must call readLong at this
        // same position.
        version.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }}
        containSpecificReview.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } }
        enterThemeVideoAdjustPage.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } }
        localMementoCount.let { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } }
        parcel.writeString(entranceStoryCategory)
        // Lists come back as ArrayList from createStringArrayList, and a null list stays null.
        parcel.writeStringList(selectStoryCategory)
        parcel.writeStringList(selectEntranceTitle)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemoriesMobModel> {
        override fun createFromParcel(parcel: Parcel): MemoriesMobModel {
            // Kotlin evaluates the arguments left to right, so each presence flag is read just
            // before its value, matching the write order.
            return MemoriesMobModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MemoriesMobModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on MemoriesMobModel, which is where
         * Android's Parcelable unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemoriesMobModel> = Creator()
    }
}
