package X

import android.app.Activity

/**
 * The IM settings host of one settings activity.
 */
class ImSettingHostImpl(val activity: Activity) : ImSettingHost
