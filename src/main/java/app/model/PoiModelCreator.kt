/*
 * Rebuilds a POIModel from a Parcel by reading its fields in one fixed order, so the writer must
 * emit the same sequence and types or every later read shifts. Nullable numbers are preceded by an
 * int flag, where zero means null and anything else means the value follows. Each string map is
 * preceded by its entry count and then alternating key and value strings. newArray supplies the
 * null-filled typed array that the Parcelable framework requests.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

import com.ss.ugc.aweme.poi.POIModel

class PoiModelCreator : Parcelable.Creator<POIModel> {
    /**
     * Each read consumes the next value in the parcel, so reordering, adding or removing any line
     * here changes how every later field is decoded.
     */
    override fun createFromParcel(parcel: Parcel): POIModel {
        val poiId = parcel.readString()
        val poiName = parcel.readString()
        val poiAddress = parcel.readString()
        val poiCity = parcel.readString()
        val poiDistrict = parcel.readString()
        val poiTel = parcel.readString()
        // ownerUid
        val ownerUid: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        // category
        val category = parcel.readString()
        // subcategory
        val subcategory = parcel.readString()
        // tags
        val tags = parcel.readString()
        // latitude
        val latitude: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
        // longitude
        val longitude: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
        // city code
        val cityCode = parcel.readString()
        // ad code
        val adCode = parcel.readString()
        // short address
        val shortAddress = parcel.readString()
        // icon
        val icon = parcel.readString()
        // poi desc
        val poiDesc = parcel.readString()
        // poi status
        val poiStatus = parcel.readString()
        // poi update time
        val poiUpdateTime = parcel.readLong()
        // poi url
        val poiUrl = parcel.readString()
        // poi rating
        val poiRating: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        // poi source
        val poiSource = parcel.readString()
        // poi count
        val poiCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        // extra
        val extra = parcel.readString()

        // Keys and values carry non-null assertions, so a null string in either position throws
        // instead of being stored; a count of zero or less leaves the map empty.
        val attrsSize = parcel.readInt()
        val attrsMap = mutableMapOf<String, String>()
        (0 until attrsSize).forEach { _ ->
            attrsMap[parcel.readString()!!] = parcel.readString()!!
        }

        // poi address extra
        val addressExtraSize = parcel.readInt()
        // Uses the same count-then-pairs layout as the attrs map, and a repeated key keeps the
        // last value read.
        val addressExtraMap = mutableMapOf<String, String>()
        (0 until addressExtraSize).forEach { _ ->
            addressExtraMap[parcel.readString()!!] = parcel.readString()!!
        }

        // poi approximate address
        val poiApproximate = mutableMapOf<String, String>()
        (0 until parcel.readInt()).forEach { _ ->
            poiApproximate[parcel.readString()!!] = parcel.readString()!!
        }
        // ext time
        val extTime: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
        // menu url
        val menuUrl = parcel.readString()
        // notice
        val notice = parcel.readString()

        // Arguments are positional, so their order must match the POIModel constructor's
        // parameters.
        return POIModel(poiId, poiName, poiAddress, poiCity, poiDistrict, poiTel,
            ownerUid, category, subcategory, tags, latitude, longitude,
            cityCode, adCode, shortAddress, icon, poiDesc, poiStatus,
            poiUpdateTime, poiUrl, poiRating, poiSource, poiCount, extra, attrsMap,
            addressExtraMap, poiApproximate, extTime, menuUrl, notice)
    }

    /**
     * Every slot starts null for the framework to fill.
     */
    override fun newArray(size: Int): Array<POIModel?> {
        return arrayOfNulls(size)
    }
}
