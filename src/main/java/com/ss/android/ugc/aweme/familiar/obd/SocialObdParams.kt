package com.ss.android.ugc.aweme.familiar.obd

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * One onboarding guide to show: its scene, the activity and fragment it shows on, and whether the
 * popover is shown at once once built (only when exactly true).
 */
class SocialObdParams(val scene: SocialObdScene, val activity: Activity, val fragment: Fragment) {
    var autoShowPopover: Boolean? = true
}
