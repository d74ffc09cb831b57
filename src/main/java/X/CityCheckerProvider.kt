package X

import android.app.Application
import android.content.res.Resources
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The device and city facts that the nearby pages check. */
object CityCheckerProvider {
    class DeviceInfo(val isPad: Boolean, val foldStatusV2: Int)

    class City(val name: String?)

    /** The city each nearby page is set to; none is set in this build, so [getCity] gives null. */
    class CityChecker {
        fun getCity(pageType: NearbyPageType): City? = null
    }

    private val cityChecker = CityChecker()

    /** A pad is a screen of 600 dp or more on its shorter side; no fold state is known (0). */
    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = DeviceInfo(Resources.getSystem().configuration.smallestScreenWidthDp >= 600, 0)

    @JvmStatic
    fun getApplication(): Application = AppContextManager.getApplicationContext() as Application

    @JvmStatic
    fun getCityChecker(): CityChecker = cityChecker
}
