/*
 * Rebuilds a LocalAigcProcessResponse from a parcel, reading in a fixed order and passing the
 * values positionally to the constructor: two nested parcelables, a map from AIGCResourceMapKey to
 * local resource lists, text and effect fields, and two optional lists. The nested response list
 * is read with this class's own CREATOR, so entries can nest to any depth, each using the same
 * layout.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc.AIGCResourceMapKey
import com.ss.android.ugc.aweme.aigc.LocalAigcProcessResponse
import com.ss.android.ugc.aweme.aigc.LocalAigcResource
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessResponse
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessTaskInfoResponse
import com.ss.android.ugc.effectmanager.effect.model.Effect

class LocalAigcProcessResponseCreator : Parcelable.Creator<LocalAigcProcessResponse> {
    override fun newArray(size: Int) = arrayOfNulls<LocalAigcProcessResponse>(size)

    override fun createFromParcel(source: Parcel): LocalAigcProcessResponse {
        val aigcProcessResponse = source.readParcelable<AigcProcessResponse>(
            LocalAigcProcessResponse::class.java.classLoader,
        )
        val aigcProcessTaskInfoResponse = source.readParcelable<AigcProcessTaskInfoResponse>(
            LocalAigcProcessResponse::class.java.classLoader,
        )
        // The map has no presence flag: its count is read directly, so it is never null, and a
        // count of 0 yields an empty map.
        val mapCount = source.readInt()
        val localResources = LinkedHashMap<AIGCResourceMapKey, ArrayList<LocalAigcResource>>(mapCount).apply {
            repeat(mapCount) {
                // Keys are stored as enum constant names. A null string fails the non-null
                // assertion, and an unknown name makes valueOf throw.
                val k = AIGCResourceMapKey.valueOf(source.readString()!!)
                // Each key is followed by its own list count and then that many LocalAigcResource
                // records, before the next key.
                val listCount = source.readInt()
                val v = ArrayList<LocalAigcResource>(listCount).apply {
                    repeat(listCount) {
                        val item = LocalAigcResource.CREATOR.createFromParcel(source)
                        ViewUtils.addToList(item, this)
                    }
                }
                ViewUtils.putEntry(this@apply, k, v)
            }
        }
        val text = source.readString()
        val response = source.readParcelable<Effect>(LocalAigcProcessResponse::class.java.classLoader)
        val removeEffect = source.readParcelable<Effect>(LocalAigcProcessResponse::class.java.classLoader)
        val templateIdentifier = source.readString()
        val downgradeList = when (source.readInt()) {
            0 -> null
            else -> ArrayList<LocalAigcResource>().apply {
                repeat(source.readInt()) {
                    val item = LocalAigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }
        val orderedTaskResponseList = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<LocalAigcProcessResponse>().apply {
                repeat(source.readInt()) {
                    // Each nested response is read completely, including its own nested lists,
                    // before the next one starts.
                    val item = LocalAigcProcessResponse.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }

        return LocalAigcProcessResponse(
            aigcProcessResponse,
            aigcProcessTaskInfoResponse,
            localResources,
            text,
            response,
            removeEffect,
            templateIdentifier,
            downgradeList,
            orderedTaskResponseList,
        )
    }
}
