package X

/** A change of a rating ([type] is a [DiggActionType] ordinal), with the extra the card logs with it. */
class UgcItemEvent(val type: Int, val item: PoiUgcItem, val extra: String?)
