package common

/** What a horizon presenter or player is bound with. */
interface PlayerListener2
