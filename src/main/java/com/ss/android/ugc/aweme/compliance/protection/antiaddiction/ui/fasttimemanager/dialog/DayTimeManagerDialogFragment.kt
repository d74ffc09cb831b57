package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog

import androidx.fragment.app.DialogFragment

/**
 * The time manager's daily dialog (the default style). Its content is not known in this build, so
 * it shows a plain dialog; enterFrom names the screen it was opened from.
 */
open class DayTimeManagerDialogFragment : DialogFragment() {
    @JvmField
    var enterFrom: String? = null
}
