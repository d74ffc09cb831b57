package common

/** An EventBus event: the video [awemeId] was updated (its comment tab's rate list starts over). */
class AwemeUpdateEvent(@JvmField val awemeId: String?)
