/*
 * Rebuilds an AigcProcessResponse from fourteen fields read in a fixed order and passed
 * positionally to the constructor. status is a plain int with no presence flag. The maps, nested
 * objects, fee and needWaitSk each carry an int flag, where 0 means null and nothing more is read
 * for that field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessResponse
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcRetryDetail
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcTaskCodeInfo

class AigcProcessResponseCreator : Parcelable.Creator<AigcProcessResponse> {
    override fun newArray(size: Int) = arrayOfNulls<AigcProcessResponse>(size)

    override fun createFromParcel(source: Parcel): AigcProcessResponse {
        val status = source.readInt()
        val taskId = source.readString()
        val schemeUrl = source.readString()
        val tooltip = source.readString()
        val orderedResources = when (source.readInt()) {
            0 -> null
            else -> mutableMapOf<String, MutableList<AigcResource>>().apply {
                // Each entry is laid out as a key string, a list count, then that many
                // AigcResource records. For example, entry count 1, a key, list count 2 and two
                // records give one key mapped to two resources.
                repeat(source.readInt()) {
                    val k = source.readString()
                    val listCount = source.readInt()
                    val v = ArrayList<AigcResource>(listCount).apply {
                        repeat(listCount) {
                            val item = AigcResource.CREATOR.createFromParcel(source)
                            ViewUtils.addToList(item, this)
                        }
                    }
                    ViewUtils.putEntry(this@apply, k, v)
                }
            }
        }
        val orderedHints = when (source.readInt()) {
            0 -> null
            else -> mutableMapOf<String, Double>().apply {
                repeat(source.readInt()) {
                    val k = source.readString()
                    // Hint values are doubles, read as eight bytes directly after each key string.
                    val v = source.readDouble()
                    ViewUtils.putEntry(this@apply, k, v)
                }
            }
        }
        val taskRetryDetail = when (source.readInt()) {
            0 -> null
            else -> AigcRetryDetail.CREATOR.createFromParcel(source)
        }
        val taskCodeInfo = when (source.readInt()) {
            0 -> null
            else -> AigcTaskCodeInfo.CREATOR.createFromParcel(source)
        }
        // fee is a long, so after its flag eight bytes are consumed rather than four.
        val fee = when (source.readInt()) {
            0 -> null
            else -> source.readLong()
        }
        val monetizationResultExt = source.readString()
        val previewID = source.readString()
        val usedMonetizationResults = source.readString()
        val payIds = source.readString()
        // needWaitSk uses the flag-then-value form, where a nonzero second int means true.
        val needWaitSk = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }

        return AigcProcessResponse(
            status,
            taskId,
            schemeUrl,
            tooltip,
            orderedResources,
            orderedHints,
            taskRetryDetail,
            taskCodeInfo,
            fee,
            monetizationResultExt,
            previewID,
            usedMonetizationResults,
            payIds,
            needWaitSk,
        )
    }
}
