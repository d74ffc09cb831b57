package X

/** The control view model's handle on the player it seeks. */
class SeekBinding(val player: HorizonPlayer)
