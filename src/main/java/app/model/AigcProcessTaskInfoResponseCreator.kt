/*
 * Rebuilds an AigcProcessTaskInfoResponse from twenty-five fields read in a fixed order and passed
 * positionally to the constructor, so the read sequence, the argument list and the writer's layout
 * must all agree. status, progress and isReplySk are always present. Other numbers, Booleans,
 * nested objects, lists and the resource map each start with an int flag, where 0 means null. The
 * shared response list is read through this class's own CREATOR, so nested responses repeat the
 * full layout recursively.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessTaskInfoResponse
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcRetryDetail
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcRetryInfo
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcTaskCodeInfo

class AigcProcessTaskInfoResponseCreator : Parcelable.Creator<AigcProcessTaskInfoResponse> {
    override fun newArray(size: Int) = arrayOfNulls<AigcProcessTaskInfoResponse>(size)

    override fun createFromParcel(source: Parcel): AigcProcessTaskInfoResponse {
        val schemeUrl = source.readString()
        // status and progress are plain ints with no flag, so they are never null.
        val status = source.readInt()
        val progress = source.readInt()
        // failCode is an Int but queuePos is a Long, so the two consume different widths after
        // their flags.
        val failCode = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }
        val queuePos = when (source.readInt()) {
            0 -> null
            else -> source.readLong()
        }
        val tooltip = source.readString()
        val resources = when (source.readInt()) {
            0 -> null
            else -> mutableMapOf<String, MutableList<AigcResource>>().apply {
                // For each entry the parcel holds a key string, a list count and that many
                // AigcResource records; mutableMapOf keeps entries in the order they were written.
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
        val payId = source.readString()
        val failReason = source.readString()
        val errorCode = source.readString()
        // isReplySk has no presence flag: it is a single int where 0 means false and anything else
        // true, so this field is never null.
        val isReplySk = source.readInt() != 0
        val taskRetryDetail = when (source.readInt()) {
            0 -> null
            else -> AigcRetryDetail.CREATOR.createFromParcel(source)
        }
        val taskRetryInfo = when (source.readInt()) {
            0 -> null
            else -> AigcRetryInfo.CREATOR.createFromParcel(source)
        }
        val taskCodeInfo = when (source.readInt()) {
            0 -> null
            else -> AigcTaskCodeInfo.CREATOR.createFromParcel(source)
        }
        val fee = when (source.readInt()) {
            0 -> null
            else -> source.readLong()
        }
        val monetizationResult = source.readString()
        val monetizationResultExt = source.readString()
        val sharedTaskResponseList = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcProcessTaskInfoResponse>().apply {
                repeat(source.readInt()) {
                    // Each nested response is read in full, including its own shared list, before
                    // the next one begins.
                    val item = AigcProcessTaskInfoResponse.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        // Unlike the keyed resources map above, orderedResources is a flat list, read as a flag, a
        // count, then the records.
        val orderedResources = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcResource>().apply {
                repeat(source.readInt()) {
                    val item = AigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        val previewID = source.readString()
        // When present, needWaitSk takes two ints: the flag, then the value, with nonzero meaning
        // true.
        val needWaitSk = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val payIds = source.readString()
        val usedMonetizationResults = source.readString()
        val payChargeType = when (source.readInt()) {
            0 -> null
            else -> source.readInt()
        }
        // This last list is read after payChargeType. An empty list written as flag 1 and count 0
        // comes back as an empty list rather than null.
        val usedMonetizationResultList = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcResource>().apply {
                repeat(source.readInt()) {
                    val item = AigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }

        return AigcProcessTaskInfoResponse(
            schemeUrl,
            status,
            progress,
            failCode,
            queuePos,
            tooltip,
            resources,
            payId,
            failReason,
            errorCode,
            isReplySk,
            taskRetryDetail,
            taskRetryInfo,
            taskCodeInfo,
            fee,
            monetizationResult,
            monetizationResultExt,
            sharedTaskResponseList,
            orderedResources,
            previewID,
            needWaitSk,
            payIds,
            usedMonetizationResults,
            payChargeType,
            usedMonetizationResultList,
        )
    }
}
