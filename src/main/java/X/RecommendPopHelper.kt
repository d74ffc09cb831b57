package X

import android.app.Activity
import android.app.AlertDialog
import com.ss.android.ugc.aweme.setting.ab.FindMyWayRecommendMeToFamiliarConfigSettings

/**
 * The "recommend me to people I may know" prompt: shown at most once, with the text of
 * FindMyWayRecommendMeToFamiliarConfigSettings.
 */
object RecommendPopHelper {
    const val SHOWN_KEY = "recommend_me_to_familiar_pop_shown"

    @JvmStatic
    fun canShow(config: FamiliarPublishConfig?): Boolean =
        config != null && !KevaStore.keva.getBoolean(SHOWN_KEY, false)

    /** Returns the dialog shown, or null when the activity is finishing or the prompt was already shown. */
    @JvmStatic
    fun showPopup(activity: Activity, config: FamiliarPublishConfig?): AlertDialog? {
        if (activity.isFinishing || !canShow(config)) {
            return null
        }
        val text = FindMyWayRecommendMeToFamiliarConfigSettings.configLazy.value
        val dialog = AlertDialog.Builder(activity)
            .setMessage(text.content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        KevaStore.keva.storeBoolean(SHOWN_KEY, true)
        dialog.show()
        return dialog
    }
}
