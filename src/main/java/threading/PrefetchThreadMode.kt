package threading

/** Where a Lynx card's prefetch work (its creation, its load) runs: on the thread that asks, or on a worker thread. */
enum class PrefetchThreadMode {
    ON_CALLER_THREAD,
    ON_BACKGROUND_THREAD
}
