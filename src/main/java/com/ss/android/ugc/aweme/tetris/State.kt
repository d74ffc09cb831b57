package com.ss.android.ugc.aweme.tetris

/** The lifecycle steps of the page that hosts tetris components. */
enum class State {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
