/*
 * Describes a label as an optional style object, several typed lists and a tracking string, which
 * can be filled from JSON through Gson, encoded through the length-delimited Wire ADAPTER, or
 * passed through a Parcel. On the Parcel path the style travels as a nested Parcelable, and each
 * list travels as a typed list that is rebuilt with its element type's CREATOR. Equality and the
 * cached hash cover every field and the unknown-field bytes, while toString hides null fields and
 * empty lists.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class StaticLabelInfo : Message<StaticLabelInfo, Builder>, Parcelable {

    @JvmField
    @field:SerializedName("style")
    var style: StaticLabelStyle? = null

    @JvmField
    @field:SerializedName("containers")
    var containers: List<LabelContainer>? = null

    @JvmField
    @field:SerializedName("actions")
    var actions: List<LabelAction>? = null

    @JvmField
    @field:SerializedName("data")
    var data: List<LabelData>? = null

    @JvmField
    @field:SerializedName("tracking_info")
    var trackingInfo: String? = null

    @JvmField
    @field:SerializedName("data_map")
    var dataMap: List<LabelDataMap>? = null

    @JvmField
    @field:SerializedName("external_events")
    var externalEvents: List<LabelExternalEvent>? = null

    @JvmField
    @field:SerializedName("display_strategies")
    var displayStrategies: List<LabelDisplayStrategy>? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Fields must be read in the same order writeToParcel writes them. The style is rebuilt with
     * its own class loader and each list with its element CREATOR, and a list written as null
     * comes back as null rather than empty.
     */
    constructor(parcel: Parcel) : this() {
        style = parcel.readParcelable(StaticLabelStyle::class.java.classLoader)
        containers = parcel.createTypedArrayList(LabelContainer.CREATOR)
        actions = parcel.createTypedArrayList(LabelAction.CREATOR)
        data = parcel.createTypedArrayList(LabelData.CREATOR)
        trackingInfo = parcel.readString()
        dataMap = parcel.createTypedArrayList(LabelDataMap.CREATOR)
        externalEvents = parcel.createTypedArrayList(LabelExternalEvent.CREATOR)
        displayStrategies = parcel.createTypedArrayList(LabelDisplayStrategy.CREATOR)
    }

    /**
     * Stores the passed lists as they are, without copying them.
     */
    constructor(style: StaticLabelStyle? = null, containers: List<LabelContainer>? = null, actions: List<LabelAction>? = null, data: List<LabelData>? = null, trackingInfo: String? = null, dataMap: List<LabelDataMap>? = null, externalEvents: List<LabelExternalEvent>? = null, displayStrategies: List<LabelDisplayStrategy>? = null) : this() {
        this.style = style
        this.containers = containers
        this.actions = actions
        this.data = data
        this.trackingInfo = trackingInfo
        this.dataMap = dataMap
        this.externalEvents = externalEvents
        this.displayStrategies = displayStrategies
    }

    /**
     * No builder is supported and this always throws, so instances come from the constructors.
     */
    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    /**
     * Returns the stored hash when it is nonzero; otherwise folds nine terms as hash*37 + next,
     * with null lists and a null string adding 0. An instance whose fields are all null hashes to
     * u*37^8 for unknown-field hash u, with Int overflow wrapping around.
     */
    override fun hashCode(): Int {
        val result = hashCode
        if (result != 0) return result
        var hashCode = unknownFields().hashCode() * 37 + style.hashCode()
        hashCode = hashCode * 37 + containers.hashCode()
        hashCode = hashCode * 37 + actions.hashCode()
        hashCode = hashCode * 37 + data.hashCode()
        hashCode = hashCode * 37 + trackingInfo.hashCode()
        hashCode = hashCode * 37 + dataMap.hashCode()
        hashCode = hashCode * 37 + externalEvents.hashCode()
        hashCode = hashCode * 37 + displayStrategies.hashCode()
        this.hashCode = hashCode
        return hashCode
    }

    /**
     * Null fields are skipped, and lists are also skipped when empty, so an instance holding only
     * an empty containers list prints StaticLabelInfo{}.
     */
    override fun toString() = buildString {
        val result = mutableListOf<String>()
        if (style != null) result.add("style=$style")
        if (containers?.isNotEmpty() == true) result.add("containers=$containers")
        if (actions?.isNotEmpty() == true) result.add("actions=$actions")
        if (data?.isNotEmpty() == true) result.add("data=$data")
        if (trackingInfo != null) result.add("trackingInfo=$trackingInfo")
        if (dataMap?.isNotEmpty() == true) result.add("dataMap=$dataMap")
        if (externalEvents?.isNotEmpty() == true) result.add("externalEvents=$externalEvents")
        if (displayStrategies?.isNotEmpty() == true) result.add("displayStrategies=$displayStrategies")
        result.joinTo(this, ", ", "StaticLabelInfo{", "}")
    }

    /**
     * Lists compare element by element through their own equals, so a null list and an empty list
     * are not equal here, even though toString shows neither.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StaticLabelInfo) return false
        return unknownFields() == other.unknownFields()
                && style == other.style
                && containers == other.containers
                && actions == other.actions
                && data == other.data
                && trackingInfo == other.trackingInfo
                && dataMap == other.dataMap
                && externalEvents == other.externalEvents
                && displayStrategies == other.displayStrategies
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract for the Parcel constructor, so a new field has to be added at the
     * same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(style, flags)
        parcel.writeTypedList(containers)
        parcel.writeTypedList(actions)
        parcel.writeTypedList(data)
        parcel.writeString(trackingInfo)
        parcel.writeTypedList(dataMap)
        parcel.writeTypedList(externalEvents)
        parcel.writeTypedList(displayStrategies)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticLabelInfo> = ReflectCreator(StaticLabelInfo::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<StaticLabelInfo> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,
                StaticLabelInfo::class.java, 5)
    }
}
