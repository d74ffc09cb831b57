package X

import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.abmock.ABManager

/** The tablet features that experiments switch: whether the feed seek bar keeps out of the bottom tab's ban zone. */
object PadFeatureFlags {
    @JvmStatic
    val banZoneEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData(ABManager.getInstance().getBooleanValue(true, "pad_seekbar_ban_zone", 31744, false))
    }
}
