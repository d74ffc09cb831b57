package X

/** Asks the feed to pause its video. */
class PauseFeedVideoEvent
