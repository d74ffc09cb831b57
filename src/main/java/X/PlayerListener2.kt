package X

/** The data a horizon player is bound with. */
interface PlayerListener2
