/*
 * Watches the device's physical tilt and calls a portrait or landscape callback once the device
 * has stayed in that posture longer than a hold time while the current configuration is the other
 * orientation. Each sensor sample first clears the matching hold flag. Unless useSystemRotation is
 * set, the sample is then ignored while the stored accelerometer rotation setting is not 1.
 * enableObserve reads that setting and registers the settings observer before starting the sensor
 * listener, and disableObserve undoes both. Optional precondition lambdas can veto a switch, and
 * clearOrientationConfigs rearms both hold flags.
 */
package com.ss.android.ugc.aweme.teen.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.view.OrientationEventListener

class TeenOrientationObserveHelper(
    val context: Context,
    val useSystemRotation: Boolean = false,
) {
    var onChangeToPortraitListener: (() -> Unit)? = null
    var onChangeToLandscapeListener: (() -> Unit)? = null
    var extraPreconditionToPortrait: (() -> Boolean)? = null
    var extraPreconditionToLandscape: (() -> Boolean)? = null
    /**
     * Stays true until a near-landscape sample (60..120 or 240..300 degrees) arrives; only
     * clearOrientationConfigs sets it back to true.
     */
    var holdLandscapeDueToRotationNotHappen = true
        private set
    /**
     * Cleared by a near-portrait sample (0..29 or above 330 degrees) and reset only by
     * clearOrientationConfigs.
     */
    var holdPortraitDueToRotationNotHappen = true
        private set
    /**
     * Milliseconds a posture must persist. The check is strictly greater, so with 400 a streak
     * starting at 1000 fires on a sample at 1450 but not on one at 1400.
     */
    var needHoldTimeToChange = 400L

    private val deviceRotationSettingObserver = DeviceRotationSettingObserver(Handler())
    private val mOrientationEventListener = object : OrientationEventListener(context) {
        // -1 means no streak is being timed; otherwise it is the elapsedRealtime of the first
        // sample in the current streak.
        private var portraitStartTime = -1L
        private var landscapeStartTime = -1L
        override fun onOrientationChanged(orientation: Int) {
            if ((orientation in 60..120) or (orientation in 240..300)) {
                holdLandscapeDueToRotationNotHappen = false
            }
            if ((orientation in 0..29) or (orientation > 330)) {
                holdPortraitDueToRotationNotHappen = false
            }

            // The hold flags are updated before this gate, so they still change while
            // auto-rotation is off.
            if (!useSystemRotation && deviceRotationSettingObserver.accelerometerRotation != 1){
                return
            }
            onChangeToPortraitListener?.let portrait@{ listener ->
                if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait means 0 to below 30 or above 330 degrees. Any other sample,
                    // including an unknown one, restarts the hold timer.
                    if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || orientation in 30..330) {
                        portraitStartTime = -1L
                        return@portrait
                    }
                    if (portraitStartTime == -1L) {
                        portraitStartTime = SystemClock.elapsedRealtime()
                        return@portrait
                    }
                    // A failed precondition leaves the start time set, so the next qualifying
                    // sample retries at once instead of waiting again.
                    if (SystemClock.elapsedRealtime() - portraitStartTime > needHoldTimeToChange) {
                        extraPreconditionToPortrait?.let { precondition ->
                            if (!precondition()) {
                                return@portrait
                            }
                        }
                        listener()
                        portraitStartTime = -1
                    }
                }
            }
            onChangeToLandscapeListener?.let { listener ->
                if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape means 60..120 or 240..300 degrees; ORIENTATION_UNKNOWN falls
                    // outside both ranges and resets the timer.
                    if (orientation !in 60..120 && orientation !in 240..300) {
                        landscapeStartTime = -1L
                        return
                    }
                    if (landscapeStartTime == -1L) {
                        landscapeStartTime = SystemClock.elapsedRealtime()
                        return
                    }
                    if (SystemClock.elapsedRealtime() - landscapeStartTime > needHoldTimeToChange) {
                        extraPreconditionToLandscape?.let { precondition ->
                            if (!precondition()) {
                                return
                            }
                        }
                        listener()
                        // Resetting after firing means another callback needs a fresh full hold
                        // period.
                        landscapeStartTime = -1
                        return
                    }
                }
            }
        }
    }

    fun clearOrientationConfigs() {
        holdLandscapeDueToRotationNotHappen = true
        holdPortraitDueToRotationNotHappen = true
    }

    fun disableObserve() {
        // Unregisters only in the mode where enableObserve registered the observer.
        if (!useSystemRotation) {
            deviceRotationSettingObserver.contentResolver.unregisterContentObserver(deviceRotationSettingObserver)
        }
        mOrientationEventListener.disable()
    }

    fun enableObserve(clearConfigs: Boolean = false) {
        if (clearConfigs) {
            clearOrientationConfigs()
        }
        if (!useSystemRotation) {
            try {
                // Seeds the gate with the current setting before listening for later changes, so
                // the first samples are filtered correctly.
                deviceRotationSettingObserver.accelerometerRotation = Settings.System.getInt(
                    deviceRotationSettingObserver.contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION
                )
            } catch (e: Settings.SettingNotFoundException) {
                // Keep the previous value when the setting is missing
            }
            deviceRotationSettingObserver.contentResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false,
                deviceRotationSettingObserver
            )
        }
        mOrientationEventListener.enable()
    }

    companion object
}
