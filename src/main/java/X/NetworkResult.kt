package X

/** The answer of one request that an XBridge method sends through the host's network stack. */
open class NetworkResult
