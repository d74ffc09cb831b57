package X

import com.bytedance.lighten.core.LightenImageRequestBuilder

/** Tags an image request with the business that makes it, for the image SDK's load statistics. */
object LightenTagUtils {
    @JvmStatic
    fun bindBusinessTag(request: LightenImageRequestBuilder, tag: String?, businessId: String?) {
        request.callerId(if (businessId.isNullOrEmpty()) tag else "$tag/$businessId")
    }
}
