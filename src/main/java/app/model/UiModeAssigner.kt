/*
 * Imposes a fixed uiMode and mcc on an activity. Before attach it maps the night bits to
 * AppCompat's local night mode, during attach it builds a context carrying both values, and after
 * attach it copies the mcc into the base resources.
 */
package app.model

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bytedance.android.livehostapi.business.IAssignUiModeDelegate

open class UiModeAssigner(
    val activity: AppCompatActivity,
    val uiMode: Int,
    val mcc: Int,
) : IAssignUiModeDelegate {


    override fun afterAttachBaseContext(context: Context) {
        val resources = activity.baseContext.resources
        val configuration = activity.baseContext.resources.configuration?.apply {
            // Inside apply, mcc is the configuration's own field, so it takes the passed context's
            // mcc rather than this class's mcc.
            mcc = context.resources.configuration.mcc
        }
        ViewUtils.updateResources(
            resources,
            configuration,
            activity.baseContext.resources.displayMetrics
        )
    }

    override fun createContextWithAssignUiModeForActivity(context: Context): Context {
        return Configuration(context.resources.configuration).apply {
            mcc = this@UiModeAssigner.mcc
            // Inside apply the bare uiMode is the copied configuration's, so the night bits come
            // from this class and the rest from the context: assigned 0x21 with a context value of
            // 0x11 gives 0x20 | (0x11 & ~0x30) = 0x21.
            uiMode = this@UiModeAssigner.uiMode and Configuration.UI_MODE_NIGHT_MASK or
                    (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        }.let { ViewUtils.createConfigurationContext(context, it) }
    }

    override fun beforeAttachBaseContext(context: Context) {
        // Any night value other than NO, including undefined, selects MODE_NIGHT_YES.
        if ((uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            activity.delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        } else {
            activity.delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
    }

}
