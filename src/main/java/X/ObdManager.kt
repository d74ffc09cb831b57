package X

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene

/**
 * Shows the social onboarding guides: each scene at most once per install (kept in the app's
 * preferences), and one guide at a time.
 */
class ObdManager private constructor() {
    @Volatile
    private var showing: SocialObdScene? = null

    private val prefs
        get() = AppContextManager.getApplicationContext().getSharedPreferences("social_obd", Context.MODE_PRIVATE)

    /** The scene's guide has been shown before. */
    fun isSceneShown(scene: SocialObdScene): Boolean = prefs.getBoolean(scene.name, false)

    /** The scene's guide may show now: it never showed, and no other guide is on screen. */
    fun canShow(scene: SocialObdScene): Boolean = showing == null && !isSceneShown(scene)

    companion object {
        @JvmField
        val instance = ObdManager()
    }
}
