/*
 * Rebuilds an AigcProcessRequest by reading six fields in a fixed order and passing them
 * positionally to the constructor. Nested objects and the resource list are each preceded by an
 * int flag: 0 means null, and any other value means the nested CREATOR or the item loop consumes
 * the bytes that follow.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessRequest
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcRequestMeta
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcResource
import com.ss.android.ugc.aweme.aigc_kmp.server.model.SceneParam

class AigcProcessRequestCreator : Parcelable.Creator<AigcProcessRequest> {
    override fun newArray(size: Int) = arrayOfNulls<AigcProcessRequest>(size)

    override fun createFromParcel(source: Parcel): AigcProcessRequest {
        val sceneParam = when (source.readInt()) {
            0 -> null
            else -> SceneParam.CREATOR.createFromParcel(source)
        }
        // Booleans take two ints, a presence flag and then the value, and any nonzero value means
        // true.
        val primary = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val processId = source.readString()

        val resources = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<AigcResource>().apply {
                // The count int comes right after the flag, and exactly that many AigcResource
                // records are read in sequence.
                repeat(source.readInt()) {
                    val item = AigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        val extra = when (source.readInt()) {
            0 -> null
            else -> AigcRequestMeta.CREATOR.createFromParcel(source)
        }

        val timelineId = source.readString()

        return AigcProcessRequest(
            sceneParam,
            primary,
            processId,
            resources,
            extra,
            timelineId,
        )
    }
}
