/*
 * Wraps a single optional cover image as a Wire Message that Gson fills from the cover_medium key
 * and that can travel through an Android Parcel. The no-argument constructor passes the shared
 * ADAPTER to Message, and the other constructors chain to it. writeToParcel writes the cover,
 * which the Parcel constructor reads back.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class TrendsMusicInfo : Message<TrendsMusicInfo, Nothing>, Parcelable {

    @field:SerializedName("cover_medium")
    @JvmField
    var coverMedium: UrlModel? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)
    
    /**
     * Nothing makes this uncallable in practice; it always throws AssertionError.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    constructor(
        coverMedium: UrlModel? = null
    ) : this() {
        this.coverMedium = coverMedium;
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true;
        if (other !is TrendsMusicInfo) return false;
        return unknownFields() == other.unknownFields()
                && coverMedium == other.coverMedium;
    }

    /**
     * With coverMedium null, Any?.hashCode() adds 0, so the cached result is the unknownFields
     * hash times 37.
     */
    override fun hashCode(): Int {
        var result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + coverMedium.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    /**
     * An empty instance prints as TrendsMusicInfo{} because a null cover is skipped.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (coverMedium != null) result += "coverMedium=$coverMedium"
        return result.joinToString(", ", "TrendsMusicInfo{", "}");
    }
    
    companion object {
        
        @JvmField
        val ADAPTER: ProtoAdapter<TrendsMusicInfo> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,TrendsMusicInfo::class.java,42)

        @JvmField
        val CREATOR: Parcelable.Creator<TrendsMusicInfo> = ReflectCreator(TrendsMusicInfo::class.java)
        
    }
    /**
     * Reads the cover after super(parcel), matching the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this() {
        coverMedium = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(coverMedium, flags)
    }
}
