/*
 * Makes a new EventBuilder on each call from its three arguments, unchanged.
 */
package X

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct

object EventBuilderFactory {
    @JvmStatic
    fun create(pageName: String, dataKey: String, bubble: NearbyGeneralBubbleStruct?): EventBuilder =
        EventBuilder(pageName, dataKey, bubble)
}
