package common

import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Url

/** Downloads an accessibility label file from the path the label config names (on its host). */
interface AccessibilityLabelApi {
    @GET
    suspend fun getAccessibilityConfigData(@Url url: String): LabelUrlResponse
}
