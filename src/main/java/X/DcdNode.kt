package X

/**
 * The data of a POI detail's product card node: its product type (the card shows types 1 and 2
 * only).
 */
class DcdNode(@JvmField var productType: Int = 0)
