package X

/** The control view model's handle on the player whose speed it sets. */
class SpeedBinding(val player: HorizonPlayer)
