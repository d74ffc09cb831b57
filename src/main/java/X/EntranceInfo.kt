package X

/** An entrance to voice search, by name. */
class EntranceInfo(val entranceName: String?)
