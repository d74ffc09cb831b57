package app.model

import android.app.Activity
import com.ss.android.ugc.aweme.api.IToastSceneExemptedService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * Asks the scene-exemption services (IToastSceneExemptedService, in META-INF/services) that
 * cover a page whether its toasts keep their place right now.
 */
object PageChecker {
    /** True when one of the services for [type] exempts the activity's current scene. */
    @JvmStatic
    fun check(activity: Activity, type: PageType): Boolean {
        for (service in ServiceManager.get().getServices(IToastSceneExemptedService::class.java)) {
            if (type in service.exemptedScenes && service.isSceneExempted(activity)) {
                ToastLogger.log("${service.sceneId} exempted ${type.name}")
                return true
            }
        }
        return false
    }
}
