/*
 * Rebuilds an AigcProcessInfo from a nested request, a text string and an optional list of local
 * resources, read in that order and passed positionally to the constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc.LocalAigcResource
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AigcProcessRequest
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcProcessInfo

class AigcProcessInfoCreator : Parcelable.Creator<AigcProcessInfo> {
    override fun newArray(size: Int) = arrayOfNulls<AigcProcessInfo>(size)

    override fun createFromParcel(source: Parcel): AigcProcessInfo {
        // readParcelable reads the class name written with the object and resolves it through
        // AigcProcessInfo's class loader, so no separate presence flag is read here.
        val aigcProcessRequest = source.readParcelable<AigcProcessRequest>(AigcProcessInfo::class.java.classLoader)
        val txt = source.readString()
        val localRes = when (source.readInt()) {
            0 -> null
            else -> mutableListOf<LocalAigcResource>().apply {
                repeat(source.readInt()) {
                    val item = LocalAigcResource.CREATOR.createFromParcel(source)
                    ViewUtils.addToList(item, this)
                }
            }
        }

        return AigcProcessInfo(
            aigcProcessRequest,
            txt,
            localRes,
        )
    }
}
