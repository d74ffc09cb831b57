package X

import android.app.Activity
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

/** Makes the configs of the Lynx (cube) cards a screen shows. */
object LynxKitHelper {

    /** A card config of the screen's activity for [scene], with the default init and load configs. */
    @JvmStatic
    fun create(activity: Activity, scene: String): CubeConfig = CubeConfig(activity, scene)

    /** The same as [create], under the name the rate list's plug-in calls. */
    @JvmStatic
    fun createCubeConfig(activity: Activity, scene: String): CubeConfig = create(activity, scene)
}
