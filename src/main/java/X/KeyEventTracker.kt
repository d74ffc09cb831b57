package X

/**
 * Called by activities from onKeyDown: keeps the last key pressed, the page it was pressed on and
 * when, so that a back press or volume key can be traced to its page.
 */
object KeyEventTracker {

    @JvmStatic @Volatile var lastKeyCode: Int = -1
        private set

    @JvmStatic @Volatile var lastPage: String? = null
        private set

    @JvmStatic @Volatile var lastTime: Long = 0L
        private set

    @JvmStatic fun track(keyCode: Int, page: String?) {
        lastKeyCode = keyCode
        lastPage = page
        lastTime = System.currentTimeMillis()
    }

    @JvmStatic fun trackKeyDown(keyCode: Int, page: String?) = track(keyCode, page)

    /** Called at the start of an activity's onKeyDown. */
    @JvmStatic fun keyCreateEventStart(keyCode: Int, page: String?) = track(keyCode, page)
}
