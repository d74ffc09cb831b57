/*
 * Holds a Gson-mapped asset record and writes it into a parcel that AssetListCreator reads back in
 * the same order: bizType, identifier, resourceList, waitSeconds. Nullable numbers and the list
 * are preceded by an int flag, 1 when present and 0 when null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource
import java.io.Serializable

data class AssetList(
    @JvmField
    @SerializedName("identifier")
    val identifier: String?,
    @JvmField
    @SerializedName("resource_list")
    val resourceList: MutableList<AigcResource>?,
    @JvmField
    @SerializedName("biz_type")
    val bizType: Int?,
    @JvmField
    @SerializedName("wait_seconds")
    val waitSeconds: Int?,
) : Parcelable, Serializable {
    override fun describeContents() = 0

    /**
     * Combines the same four properties that the generated equals compares, counting each null as
     * 0. With bizType 2, waitSeconds 5 and the rest null, it gives ((2*31)*31)*31+5 = 59587.
     */
    override fun hashCode(): Int {
        var result = bizType?.hashCode() ?: 0
        result = result * 31 + (identifier?.hashCode() ?: 0)
        result = result * 31 + (resourceList?.hashCode() ?: 0)
        return result * 31 + (waitSeconds?.hashCode() ?: 0)
    }

    override fun toString(): String =
        StringBuilderCache.release(
            StringBuilderCache.get().append("AssetList(bizType=").append(bizType)
                .append(", identifier=").append(identifier).append(", resourceList=").append(resourceList)
                .append(", waitSeconds=").append(waitSeconds).append(')'),
        )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        when (bizType) {
            null -> 0.apply(dest::writeInt)
            else -> {
                1.apply(dest::writeInt)
                bizType.toInt().apply(dest::writeInt)
            }
        }
        identifier.apply(dest::writeString)
        when (resourceList) {
            null -> 0.apply(dest::writeInt)
            else -> {
                1.apply(dest::writeInt)
                resourceList.size.apply(dest::writeInt)
                // Each resource writes itself with the same flags right after the size, so the
                // reader must take exactly size items before it reads waitSeconds.
                resourceList.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when (waitSeconds) {
            null -> 0.apply(dest::writeInt)
            else -> {
                1.apply(dest::writeInt)
                waitSeconds.toInt().apply(dest::writeInt)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetList> = AssetListCreator()
    }
}
