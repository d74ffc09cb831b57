package X

import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse

/** Reads the nearby setting response: it is on when the response has the life-service (diamond) entrance. */
object NearbySettingUtils {
    @JvmStatic
    fun isEnabled(response: NearbySettingResponse?): Boolean = response?.hasLifeServiceEntrance == true
}
