package X

/** What a bubble scene is triggered with: the scene's id, 0 when the caller names none. */
class SceneTriggerParams(val scene: Int = 0)
