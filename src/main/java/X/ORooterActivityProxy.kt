package X

import android.app.Activity

/**
 * The outer-pay entrance of the newer entrance framework (experiment
 * awepay_android_entrance_framework_1 = "1"); it answers requests as DyPayRooterActivityProxy does.
 */
class ORooterActivityProxy(activity: Activity) : DyPayRooterActivityProxy(activity)
