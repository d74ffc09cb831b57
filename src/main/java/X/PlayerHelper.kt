package X

/** Player helpers. */
object PlayerHelper {
    /** Resumes a paused player, else starts it. */
    @JvmStatic
    fun auto(player: HorizonPlayer): ActionResult = if (player.isPaused()) player.resume() else player.start()
}
