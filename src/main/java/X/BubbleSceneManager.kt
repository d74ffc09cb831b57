package X

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.feed.vm.NearbyGuideViewModel
import common.StartupHelper
import java.util.WeakHashMap

/**
 * The guide bubble scenes of the main activity: the scene last triggered on each activity, and
 * showing the bubble that the activity's NearbyGuideViewModel holds.
 */
object BubbleSceneManager {
    /** A bubble scene by id (1: the main scene on a hot start, 2: on any other start). */
    class Scene(val id: Int)

    private val lastScene = WeakHashMap<Activity, Scene>()

    @JvmStatic
    fun createScene(id: Int): Scene = Scene(id)

    /** A scene may be triggered on a live activity only, unless forced. */
    @JvmStatic
    fun canTriggerScene(activity: Activity, force: Boolean): Boolean =
        force || !(activity.isFinishing || activity.isDestroyed)

    /** A hot start is any start after the app has once gone to the background. */
    @JvmStatic
    fun isHotStart(activity: Activity, force: Boolean): Boolean = force || !StartupHelper.isColdStart()

    @JvmStatic
    @Synchronized
    fun triggerScene(activity: Activity, scene: Scene) {
        lastScene[activity] = scene
    }

    @JvmStatic
    @Synchronized
    fun getTriggeredScene(activity: Activity): Scene? = lastScene[activity]

    /** Shows the bubble data the activity's view model holds; nothing when it holds none. */
    @JvmStatic
    fun showBubble(activity: FragmentActivity) {
        val viewModel = ViewModelProviders.of(activity).get(NearbyGuideViewModel::class.java)
        val struct = viewModel.bubbleStruct ?: return
        viewModel.shownBubble.value = struct
    }
}
