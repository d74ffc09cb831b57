package common

/** Blocks drags of a bar whose component does not allow seeking. */
class DragCallback(private val listener: SeekBarListener) : Function1<DragCallbackKey, Unit> {
    override fun invoke(key: DragCallbackKey) {
        if (!listener.isSeekable()) {
            key.blocked = true
        }
    }
}
