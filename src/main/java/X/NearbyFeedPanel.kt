package X

import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse

/** A nearby feed panel, as the nearby page drives it. */
interface NearbyFeedPanel {
    fun isNearbyActive(): Boolean

    fun isSkylightPending(): Boolean

    fun isAbilityActive(): Boolean

    fun onLoadFailed(e: Exception)

    fun onSettingLoaded(response: NearbySettingResponse)

    fun onPanelIdle()
}
