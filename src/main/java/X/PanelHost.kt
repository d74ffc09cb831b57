package X

/** What shows and closes a voice search UI module's panel. */
interface PanelHost {
    fun show()

    fun closePanel()
}
