/*
 * Carries one optional string, filled by Gson from the publicity_activity key, as a Wire Message
 * that can also cross an Android Parcel. Every instance uses the shared ADAPTER, passed in by the
 * no-argument constructor, which the other constructors chain to. writeToParcel writes the
 * string, and the Parcel constructor reads it back.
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

class UgActivityMarkStruct : Message<UgActivityMarkStruct, Nothing>, Parcelable {

    @field:SerializedName("publicity_activity")
    @JvmField
    var publicityActivity: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)
    
    /**
     * No builder type exists, so calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    constructor(
        publicityActivity: String? = null
    ) : this() {
        this.publicityActivity = publicityActivity;
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true;
        if (other !is UgActivityMarkStruct) return false;
        return unknownFields() == other.unknownFields()
                && publicityActivity == other.publicityActivity;
    }

    /**
     * A null publicityActivity hashes to 0, so the cached value is the unknownFields hash times
     * 37; a nonzero result is reused on later calls.
     */
    override fun hashCode(): Int {
        var result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + publicityActivity.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    /**
     * A null string is left out entirely, so UgActivityMarkStruct() prints as
     * UgActivityMarkStruct{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (publicityActivity != null) result += "publicityActivity=${publicityActivity ?: ""}"
        return result.joinToString(", ", "UgActivityMarkStruct{", "}");
    }
    
    companion object {
        
        @JvmField
        val ADAPTER: ProtoAdapter<UgActivityMarkStruct> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,UgActivityMarkStruct::class.java,80)

        @JvmField
        val CREATOR: Parcelable.Creator<UgActivityMarkStruct> = ReflectCreator(UgActivityMarkStruct::class.java)
        
    }
    /**
     * readString returns null when writeString wrote null, so a missing value survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this() {
        publicityActivity = parcel.readString()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicityActivity)
    }
}
