package X

/** The load state of the nearby C2 page that its bridge view model posts. */
class NearbyC2State
