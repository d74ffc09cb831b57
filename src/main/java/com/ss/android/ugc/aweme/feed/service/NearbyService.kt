package com.ss.android.ugc.aweme.feed.service

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * The nearby (same-city) feature's service: each user's nearby switch, the tab's label, whether
 * location may be used for it, and the shares made from it.
 */
object NearbyService {
    /** The service itself, under the name callers written against the Java form use. */
    val INSTANCE: NearbyService
        get() = this

    private val nearbyStatus = ConcurrentHashMap<String, Boolean>()
    private val sharedAwemeIds = ArrayList<String>()

    @Volatile
    private var nearbyLabel: String? = null

    @Volatile
    private var nearbyCityCode: String? = null

    /** The service itself, also as a static field for the Java callers that read it as one. */
    @JvmField
    val instance: NearbyService = this

    @JvmStatic
    val impl: NearbyService
        get() = this

    /** Adds the nearby feed's params to events that happen in it. */
    class NearbyMobHelper {
        /**
         * Hands the nearby params of the event to the callback when the item is in the nearby feed;
         * the first commit names no such param, so none are handed.
         */
        fun addWhenItHappensInNearby(aweme: Aweme?, enterFrom: String?, event: String, callback: shared.NearbyShareMobCallback) {}
    }

    private val nearbyMobHelper = NearbyMobHelper()

    fun getNearbyMobHelper(): NearbyMobHelper = nearbyMobHelper

    /** The nearby feature's event tracking ([INearbyMob]). */
    @JvmStatic
    fun getINearbyMob(): INearbyMob = NearbyMob

    /** The nearby feature is on (its tab is shown). */
    @JvmStatic
    fun isNearbyEnabled(): Boolean = true

    /** The user's own nearby switch (on unless they turned it off). */
    @JvmStatic
    fun getIsNearByStatus(uid: String?): Boolean = nearbyStatus[uid.orEmpty()] ?: true

    @JvmStatic
    fun setNearByStatus(uid: String?, on: Boolean) {
        nearbyStatus[uid.orEmpty()] = on
    }

    @JvmStatic
    fun isNearbyLocationPermissionGranted(uid: String?): Boolean = SimpleLocationHelper.isLocationPermissionsGranted()

    /** Location may be used for nearby: the user's switch is on and the app may locate the device. */
    @JvmStatic
    fun isNearbyLocationEnabled(uid: String?): Boolean = getIsNearByStatus(uid) && SimpleLocationHelper.isLocationEnabled()

    /** The bottom tab's fragment is the nearby page. */
    @JvmStatic
    fun isNearbyFragment(fragment: Fragment?): Boolean = fragment?.javaClass?.simpleName?.contains("Nearby") == true

    /** The enter-from that nearby events report. */
    @JvmStatic
    fun getNearbyEnterFrom(): String = "homepage_fresh"

    /** The tab's label (a city's name) and the city it is for. */
    @JvmStatic
    fun updateNearbyLabel(type: Int, label: String?, cityCode: String?) {
        nearbyLabel = label
        nearbyCityCode = cityCode
    }

    @JvmStatic
    fun getNearbyLabel(): String? = nearbyLabel

    @JvmStatic
    fun getNearbyCityCode(): String? = nearbyCityCode

    /** An item was shared from a nearby page. */
    @JvmStatic
    fun notifyShareSuccess(enterFrom: String?, aweme: Aweme?) {
        if (enterFrom == getNearbyEnterFrom() && aweme?.aid != null) {
            synchronized(sharedAwemeIds) { sharedAwemeIds.add(aweme.aid) }
        }
    }

    @JvmStatic
    fun sharedFromNearby(): List<String> = synchronized(sharedAwemeIds) { ArrayList(sharedAwemeIds) }

    @JvmStatic
    fun isBackToHotPopupEnabled(): Boolean = false

    @JvmStatic
    fun shouldReleaseFpsMonitor(): Boolean = false

    @JvmStatic
    fun enableWindowCallbackRelease(): Boolean = false
}
