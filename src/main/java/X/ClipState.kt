package X

/** What a horizon view's host hands it (its field of this type); the view calls nothing on it. */
interface ClipState
