package X

/** What the search keyboard watcher knows of the soft keyboard (the type of its info live data). */
class KeyboardInfo
