package com.ss.android.ugc.aweme.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * Whether the app may locate the device: the location permission and the system's location switch.
 */
class SimpleLocationHelper private constructor() {
    val context: Context
        get() = AppContextManager.getApplicationContext()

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

        /** Both: the app may locate the device now. */
        @JvmStatic
        fun isLocationEnabled(): Boolean = isLocationPermissionsGranted() && isLocationServiceEnabled()
    }
}
