package X

/** What a draw ad page's pendant asks of the item's playback: pause it or let it progress. */
enum class PlayState { PAUSE, PROGRESS }
