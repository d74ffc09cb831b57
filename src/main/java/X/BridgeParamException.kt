package X

/**
 * Thrown when a bridge call carries a parameter in a form the method cannot take (for instance a
 * colour string of the wrong length); bridge handlers answer such a call with a parameter error.
 */
class BridgeParamException(message: String?) : Exception(message)
