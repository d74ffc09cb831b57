package X

/** A callback posted to a handler ([CallbackRunnable]), as the shelf container posts its ready work. */
typealias PostRunnable = CallbackRunnable
