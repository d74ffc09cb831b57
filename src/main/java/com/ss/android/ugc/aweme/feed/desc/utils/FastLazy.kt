package com.ss.android.ugc.aweme.feed.desc.utils

/** A lazy value for the main thread: made once on first read, without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Same as fastLazy (the danmaku guide's name for it). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = fastLazy(initializer)
