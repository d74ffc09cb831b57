/*
 * Rebuilds an AigcAssetStruct from eleven fields read in a fixed order and passed positionally to
 * the constructor. Each nullable number or Boolean is an int presence flag, 0 for null, followed
 * by its value, so each value's width must match the writer.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcAssetStruct
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource

class AigcAssetStructCreator : Parcelable.Creator<AigcAssetStruct> {
    override fun newArray(size: Int) = arrayOfNulls<AigcAssetStruct>(size)

    override fun createFromParcel(source: Parcel): AigcAssetStruct {
        val category = source.readString()
        val id = source.readString()
        // The list is null on flag 0; otherwise a count follows, and that many AigcResource
        // records are read.
        val resources = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcResource>().apply {
                repeat(source.readInt()) {
                    val item = AigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        val primary = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }
        val maxSelect = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }
        val mySelectCount = when (source.readInt()) {
            // mySelectCount, localCreateTime and publicCount are read as longs, while primary,
            // maxSelect and bizType are ints. Reading the wrong width would shift every later
            // field.
            0 -> null
            else -> source.readLong()
        }

        val localCreateTime = when (source.readInt()) {
            0 -> null
            else -> source.readLong()
        }

        val resId = source.readString()
        // markType is a Boolean: after a nonzero flag, a nonzero int means true.
        val markType = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val publicCount = when (source.readInt()) {
            0 -> null
            else -> source.readLong()
        }
        val bizType = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }

        return AigcAssetStruct(
            category,
            id,
            resources,
            primary,
            maxSelect,
            mySelectCount,
            localCreateTime,
            resId,
            markType,
            publicCount,
            bizType,
        )
    }
}
