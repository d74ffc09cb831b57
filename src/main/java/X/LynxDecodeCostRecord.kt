package X

/**
 * What turning one Lynx card's model into its template data cost: the card's key, the time spent
 * writing the model to a string and the time spent decoding it, in milliseconds.
 */
data class LynxDecodeCostRecord(
    val key: String,
    val stringifyCost: Long,
    val decodeCost: Long
)
