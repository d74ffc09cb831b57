package X

/** The presenter that plays a horizon view's video clips. */
interface PlayerPresenter : Presenter {
    fun setMuted(muted: Boolean)
    fun setSpeed(speed: Float)
    fun getPlayerState(): PlayerState
}
