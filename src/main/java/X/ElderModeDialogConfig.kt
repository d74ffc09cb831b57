package X

import com.google.gson.annotations.SerializedName

/**
 * When the elder-mode dialog may show: from day firstShowDay after install on a fresh install, and
 * then again every intervalDays days. Zero turns that rule off; both zero turn the dialog off.
 */
class ElderModeDialogConfig(
    @SerializedName("interval_days") @JvmField var intervalDays: Int = 0,
    @SerializedName("first_show_day") @JvmField var firstShowDay: Int = 0,
)
