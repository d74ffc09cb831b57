package X

/** Takes the events sent to a player. */
interface EventHandler {
    fun dispatchEvent(event: PlayerEvent): ActionResult
}
