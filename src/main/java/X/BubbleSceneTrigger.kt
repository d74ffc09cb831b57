package X

import android.app.Activity

/** Triggers the scene the params name on the activity, where a scene may be triggered. */
object BubbleSceneTrigger {
    @JvmStatic
    fun trigger(activity: Activity, params: SceneTriggerParams) {
        if (!BubbleSceneManager.canTriggerScene(activity, false)) return
        BubbleSceneManager.triggerScene(activity, BubbleSceneManager.createScene(params.scene))
    }
}
