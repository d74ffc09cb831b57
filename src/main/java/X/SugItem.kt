package X

/** A row of the visual search's suggested-words list; a loading placeholder has no word. */
class SugItem(val type: SugItemType, val sug: String?)
