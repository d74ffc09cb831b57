package common

/** A change of a rating ([type]: a [UgcUpdateType] ordinal), posted to every rate card on EventBus. */
class UgcItemUpdateEvent(val type: Int, val item: PoiUgcItem)
