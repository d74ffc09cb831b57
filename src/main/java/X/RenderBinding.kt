package X

/** The control view model's handle on the player that renders. */
class RenderBinding(val player: HorizonPlayer)
