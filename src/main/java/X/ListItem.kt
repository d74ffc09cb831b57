package X

/** A row of the danmaku blocking-words list: the switch, its tip, a word, the empty row or the pad footer. */
interface ListItem
