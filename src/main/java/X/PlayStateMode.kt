package X

/** How the play state is held: taking each request (DEFAULT), or forced to pause or to progress. */
enum class PlayStateMode { DEFAULT, FORCE_PAUSE, FORCE_PROGRESS }
