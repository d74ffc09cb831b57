package X

/**
 * One blocked word's row: where it stands in the list (its corners), landscape or portrait, whether
 * blocking is on; [onEdit] and [onDelete] hear the word's edit and delete taps.
 */
class WordItem(
    val word: String,
    val position: WordPosition,
    val landscape: Boolean,
    val blockingEnabled: Boolean,
    val onEdit: (BlockingWordEntry) -> Unit,
    val onDelete: (BlockingWordEntry) -> Unit,
) : ListItem {
    /** The word as the callbacks take it. */
    val entry: BlockingWordEntry
        get() = BlockingWordEntry(word)
}
