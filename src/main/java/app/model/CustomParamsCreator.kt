/*
 * Rebuilds a CustomParams from a parcel, reading eleven fields in a fixed order and passing them
 * positionally to the constructor, so both orders must match whatever wrote the parcel. The
 * nullable Booleans and the map each carry a leading int presence flag, where 0 means null and no
 * value follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc_kmp.server.model.CustomParams
import java.io.Serializable

class CustomParamsCreator : Parcelable.Creator<CustomParams> {
    override fun newArray(size: Int) = arrayOfNulls<CustomParams>(size)

    override fun createFromParcel(source: Parcel): CustomParams {
        val key = source.readString()
        // A flag of 0 gives null; otherwise one more int follows, where 0 means false, so the ints
        // [1, 0] yield false and [1, 7] yield true.
        val cancelable = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val cancelText = source.readString()
        val customizedInfo = when (source.readInt()) {
            0 -> null
            else -> {
                // The count sizes the LinkedHashMap and also sets how many pairs of key string and
                // Serializable value are read, each passed to ViewUtils.putEntry with the map.
                val count = source.readInt()
                LinkedHashMap<String, Serializable?>(count).apply {
                    repeat(count) {
                        val k = source.readString()
                        val v = source.readSerializable()
                        ViewUtils.putEntry(this@apply, k, v)
                    }
                }
            }
        }
        val loadingDialogText = source.readString()
        val loadingDialogTitle = source.readString()
        val payId = source.readString()
        val showLoadingDialog = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val userId = source.readString()
        val isVip = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }
        val isAndroidMonetizationEnabled = when (source.readInt()) {
            0 -> null
            else -> source.readInt() != 0
        }

        return CustomParams(
            key,
            cancelable,
            cancelText,
            customizedInfo,
            loadingDialogText,
            loadingDialogTitle,
            payId,
            showLoadingDialog,
            userId,
            isVip,
            isAndroidMonetizationEnabled,
        )
    }
}
