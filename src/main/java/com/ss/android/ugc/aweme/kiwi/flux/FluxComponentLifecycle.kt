package com.ss.android.ugc.aweme.kiwi.flux

/** The lifecycle of a Flux component (a feed item's plug-in). */
object FluxComponentLifecycle {
    /** Its steps: made, bound to an item, shown, hidden, unbound, destroyed. */
    enum class Event {
        ON_CREATE,
        ON_BIND,
        ON_DISPLAY,
        ON_HIDE,
        ON_UNBIND,
        ON_DESTROY,
    }
}
