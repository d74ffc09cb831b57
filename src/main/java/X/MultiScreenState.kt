package X

/** Where a tablet's multi-screen (a second page beside the feed) stands. */
enum class MultiScreenState {
    PAD_MULTI_STATE_NONE,
    PAD_MULTI_STATE_OPENED,
    PAD_MULTI_STATE_CLOSED,
}
