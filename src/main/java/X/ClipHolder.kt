package X

/** Keeps the selection listeners of a horizon view. */
interface ClipHolder {
    fun addSelectionListener(b: SelectionListener)
    fun removeSelectionListener(b: SelectionListener?)
}
