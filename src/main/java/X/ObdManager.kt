package X

import android.content.Context
import android.view.Gravity
import com.bytedance.dux.popover.DuxPopover
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.familiar.obd.SocialObdParams
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene
import com.ss.android.ugc.lifeservices.R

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

    /**
     * The guide's popover, not yet built, and how to show it once built: a bubble under the
     * fragment's view. Null when the fragment has no view yet.
     */
    fun buildPopover(params: SocialObdParams): Pair<DuxPopover.Builder, (DuxPopover) -> Unit>? {
        val anchor = params.fragment.view ?: return null
        val builder = DuxPopover.Builder(params.activity)
            .setBubbleText(params.activity.getString(R.string.story25_avatar_detail_tip))
            .setGravity(Gravity.BOTTOM)
            // Only the unfaded hide tells the dismiss listener, which frees the other guides.
            .setFadeInOutAni(false)
        return builder to { popover: DuxPopover -> popover.show(anchor, Gravity.BOTTOM, true) }
    }

    /** The scene's guide is on screen: it counts as shown and holds back the other guides. */
    fun onShow(scene: SocialObdScene) {
        showing = scene
        prefs.edit().putBoolean(scene.name, true).apply()
    }

    /** The scene's guide is gone; another guide may show. */
    fun onDismiss(scene: SocialObdScene) {
        if (showing == scene) showing = null
    }

    companion object {
        @JvmField
        val instance = ObdManager()
    }
}
