package com.ss.android.ugc.aweme.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.bytedance.bpea.basics.Cert
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * Whether the app may locate the device: the location permission and the system's location switch.
 */
class SimpleLocationHelper private constructor() {
    val context: Context
        get() = AppContextManager.getApplicationContext()

    /** Where a location request answers: on the caller's thread, or on the main thread once a fix comes. */
    interface Callback {
        fun onLocated(location: Location)

        fun onFailed(reason: String?)
    }

    /**
     * Locates the device for the call site that cert names. With allowCache, the newest last known
     * fix of an enabled provider answers at once; otherwise (or without one) one fresh fix is asked
     * of the first enabled provider. Fails without permission or without an enabled provider.
     */
    fun requestLocation(cert: Cert, callback: Callback, allowCache: Boolean) {
        if (!isLocationPermissionsGranted()) {
            callback.onFailed("lack of location permission")
            return
        }
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val providers = lm?.getProviders(true).orEmpty()
        try {
            if (allowCache) {
                lm?.let { newestLastKnown(it, providers) }?.let {
                    callback.onLocated(it)
                    return
                }
            }
            val provider = providers.firstOrNull()
            if (lm == null || provider == null) {
                callback.onFailed("no location provider enabled")
                return
            }
            @Suppress("DEPRECATION")
            lm.requestSingleUpdate(provider, object : LocationListener {
                override fun onLocationChanged(location: Location) = callback.onLocated(location)
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            callback.onFailed(e.message)
        }
    }

    /**
     * The newest last known fix of an enabled provider, for the call site that cert names; null
     * without permission, without an enabled provider or without a fix.
     */
    fun getLastLocation(cert: Cert): Location? {
        if (!isLocationPermissionsGranted()) return null
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            newestLastKnown(lm, lm.getProviders(true))
        } catch (e: SecurityException) {
            null
        }
    }

    /** The newest last known fix among [providers]. */
    private fun newestLastKnown(lm: LocationManager, providers: List<String>): Location? =
        providers.mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }

    companion object {
        @JvmField
        val INSTANCE = SimpleLocationHelper()

        /** The app holds a location permission (fine or coarse). */
        @JvmStatic
        fun isLocationPermissionsGranted(): Boolean {
            val ctx = INSTANCE.context
            return ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        /** The system's location switch is on. */
        @JvmStatic
        fun isLocationServiceEnabled(): Boolean {
            val lm = INSTANCE.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return lm.isLocationEnabled
        }

        /** The same as isLocationPermissionsGranted(). */
        @JvmStatic
        fun hasLocationPermission(): Boolean = isLocationPermissionsGranted()

        /** Both: the app may locate the device now. */
        @JvmStatic
        fun isLocationEnabled(): Boolean = isLocationPermissionsGranted() && isLocationServiceEnabled()

        /** Whether a location fix can be had: the same as isLocationEnabled(). */
        @JvmStatic
        fun isLocationAvailable(): Boolean = isLocationEnabled()

        /** The same as isLocationEnabled(), for the callers that read it as a property. */
        val isLocationEnabled: Boolean
            @JvmName("locationEnabled") get() = isLocationEnabled()
    }
}
