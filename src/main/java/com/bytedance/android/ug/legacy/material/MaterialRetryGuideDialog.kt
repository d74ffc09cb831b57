package com.bytedance.android.ug.legacy.material

import X.MaterialRetryFailCallback
import X.MaterialRetryShowCallback
import android.app.Activity
import android.app.Dialog
import com.google.gson.JsonObject

/**
 * The retry-guide dialog of a launch from outside the app: bound to its JSON, then shown. Its
 * content fields are not known here, so it shows as a plain dialog; [showCallback] hears it shown and
 * closed, [failCallback] that it could not show (its activity is finishing).
 */
class MaterialRetryGuideDialog(
    private val activity: Activity,
    private val showCallback: MaterialRetryShowCallback,
    private val failCallback: MaterialRetryFailCallback
) : Dialog(activity) {
    var data: JsonObject? = null
        private set

    /** Keeps the dialog's JSON; false (nothing to show) for an empty one. */
    fun bindData(json: JsonObject): Boolean {
        if (json.size() == 0) return false
        data = json
        setOnShowListener(showCallback)
        setOnDismissListener(showCallback)
        return true
    }

    override fun show() {
        if (activity.isFinishing) {
            failCallback()
            return
        }
        super.show()
    }
}
