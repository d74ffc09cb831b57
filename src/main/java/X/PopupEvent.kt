package X

/** A page event that popups follow from its beginning, through its updates, to its end (its name says which). */
class PopupEvent(@JvmField val name: String)
