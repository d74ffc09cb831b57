/*
 * Describes one highlight segment of an episode: a title, start and end times in milliseconds, and
 * an episode id and an item id. It is a Wire message that Gson fills from the snake_case JSON
 * keys, the ADAPTER reads and writes as protobuf, and the Parcel constructor rebuilds from what
 * writeToParcel wrote. hashCode, equals, toString and the two parcel methods each walk the five
 * fields in the same order, so they have to change together.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS88S0000000_7
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class EpisodeHighlight : Message<EpisodeHighlight, Builder>, Parcelable {
    @SerializedName("title")
    @JvmField
    var title: String? = null

    /**
     * 开始时间
     */
    @SerializedName("start_time_millis")
    @JvmField
    var startTimeMillis: Long = 0

    /**
     * 结束时间
     */
    @SerializedName("end_time_millis")
    @JvmField
    var endTimeMillis: Long = 0

    /**
     * 剧集id
     */
    @SerializedName("highlight_episode_id")
    @JvmField
    var highlightEpisodeId: Long = 0

    /**
     * 片段id
     */
    @SerializedName("highlight_item_id")
    @JvmField
    var highlightItemId: Long = 0

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Every numeric argument defaults to 0, the same value a missing JSON key leaves, so 0 is what
     * an unset time or id looks like to equals and hashCode.
     */
    constructor(title: String? = null, startTimeMillis: Long = 0, endTimeMillis: Long = 0, 
            highlightEpisodeId: Long = 0, highlightItemId: Long = 0) : this(){
        this.title = title
        this.startTimeMillis = startTimeMillis
        this.endTimeMillis = endTimeMillis
        this.highlightEpisodeId = highlightEpisodeId
        this.highlightItemId = highlightItemId
    }


    /**
     * Always throws AssertionError, so copies and changes go through the constructors or direct
     * field assignment.
     */
    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            // A Long contributes its upper and lower 32 bits XORed together; for startTimeMillis =
            // 5000 that is 5000, so the running value becomes previous * 37 + 5000.
            result = result * 37 + startTimeMillis.hashCode()
            result = result * 37 + endTimeMillis.hashCode()
            result = result * 37 + highlightEpisodeId.hashCode()
            result = result * 37 + highlightItemId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val args = mutableListOf<String>()
        if (title != null) args.add("title=${title ?: ""}")
        // Unlike title, the four Long fields are always printed, even when they are 0.
        args.add("startTimeMillis=$startTimeMillis")
        args.add("endTimeMillis=$endTimeMillis")
        args.add("highlightEpisodeId=$highlightEpisodeId")
        args.add("highlightItemId=$highlightItemId")
        return args.joinToString(", ", "EpisodeHighlight{", "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EpisodeHighlight) return false 
        return unknownFields() == other.unknownFields() 
                 && title == other.title
                 && startTimeMillis == other.startTimeMillis
                 && endTimeMillis == other.endTimeMillis
                 && highlightEpisodeId == other.highlightEpisodeId
                 && highlightItemId == other.highlightItemId
    }

    
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // The Longs must be read in the order writeToParcel writes them;
        // swapping two reads would silently exchange values such as the start and end time.
        startTimeMillis = parcel.readLong()
        endTimeMillis = parcel.readLong()
        highlightEpisodeId = parcel.readLong()
        highlightItemId = parcel.readLong()
    }
    
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(startTimeMillis)
        parcel.writeLong(endTimeMillis)
        parcel.writeLong(highlightEpisodeId)
        parcel.writeLong(highlightItemId)
    }
    
    companion object{
        @JvmField
        val ADAPTER : ProtoAdapter<EpisodeHighlight> =APAdapterS88S0000000_7(FieldEncoding.LENGTH_DELIMITED,
                EpisodeHighlight::class.java, 54)
        @JvmField
        val CREATOR : Parcelable.Creator<EpisodeHighlight> =ReflectCreator(EpisodeHighlight::class.java)
    }
}
