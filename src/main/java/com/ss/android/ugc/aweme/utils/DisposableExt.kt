package com.ss.android.ugc.aweme.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps this subscription in [disposables], so clearing them ends it; returns it. */
fun Disposable.addTo(disposables: CompositeDisposable): Disposable {
    disposables.add(this)
    return this
}
