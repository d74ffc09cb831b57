/*
 * Reads an AssetList back in the order AssetList.writeToParcel writes it, with an int flag of 0
 * marking a null field. For example, the ints 0, then a string, then 1, 0, then 1, 5 give a null
 * bizType, an empty resource list and waitSeconds 5.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource

class AssetListCreator : Parcelable.Creator<AssetList> {
    override fun newArray(size: Int) = arrayOfNulls<AssetList>(size)

    override fun createFromParcel(source: Parcel): AssetList {
        val bizType = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }
        val identifier = source.readString()
        val resourceList = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcResource>().apply {
                repeat(source.readInt()) {
                    val item = AigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        val waitSeconds = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }

        return AssetList(identifier = identifier, resourceList = resourceList, bizType = bizType, waitSeconds = waitSeconds)
    }
}
