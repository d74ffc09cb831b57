package X

/** Posted 10 s after a browse starts: ends the browse. */
object StopTask : Runnable {
    override fun run() {
        BrowseHolder.browseHandler?.stopBrowse()
    }
}
