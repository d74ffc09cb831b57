package X

import android.app.Application
import android.content.res.Resources
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/** The device and city facts that the nearby pages check. */
object CityCheckerProvider {
    class DeviceInfo(val isPad: Boolean, val foldStatusV2: Int)

    class City(val name: String?)

    /** The city each nearby page is set to; none is set in this build, so [getCity] gives null. */
    class CityChecker {
        fun getCity(pageType: NearbyPageType): City? = null

        /** Whether [cityCode] is the device's city; no city is set, so it never is. */
        fun isSameCity(cityCode: String?): Boolean = false
    }

    /** The app's font scale: the system's. */
    class FontScaleService {
        fun getFontScale(): Float = Resources.getSystem().configuration.fontScale

        val currentFontScale: Float
            get() = getFontScale()
    }

    private val fontScaleService = FontScaleService()

    @JvmStatic
    fun getFontScaleProvider(): FontScaleService = fontScaleService

    @JvmStatic
    fun getFontScaleService(): FontScaleService = fontScaleService

    private val cityChecker = CityChecker()

    /** The provider itself, for callers that reach it as an instance. */
    val instance: CityCheckerProvider
        get() = this

    /** The value under [key] in the key-value repo [repo]; [default] when none is kept. */
    fun getString(repo: String, key: String, default: String?): String? = Keva.getRepo(repo).getString(key, default)

    /** A pad is a screen of 600 dp or more on its shorter side; no fold state is known (0). */
    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = DeviceInfo(Resources.getSystem().configuration.smallestScreenWidthDp >= 600, 0)

    @JvmStatic
    fun getApplication(): Application = AppContextManager.getApplicationContext() as Application

    @JvmStatic
    fun getCityChecker(): CityChecker = cityChecker
}
