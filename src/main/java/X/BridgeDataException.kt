package X

/**
 * Thrown when a bridge call's data cannot be turned into what its method takes or gives back;
 * bridge handlers answer such a call with a data error (-10).
 */
class BridgeDataException(message: String?) : Exception(message)
