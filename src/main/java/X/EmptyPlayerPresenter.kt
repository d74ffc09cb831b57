package X

/** The player presenter of a horizon view that plays no video: it does nothing, in no state. */
class EmptyPlayerPresenter : PlayerPresenter {
    override fun setMuted(muted: Boolean) {}
    override fun setSpeed(speed: Float) {}
    override fun getPlayerState(): PlayerState = PlayerState(0)
}
