package X

/** Maps the seek bar's position to the label (chapter) it stands in. */
interface LabelMapper {
    /** The index of the chapter at the bar's position, -1 where no chapter is. */
    fun getCurrentIndex(): Int
}
