package X

/**
 * Thrown when the page may not call a bridge method (its access level is not granted to the page);
 * bridge handlers answer such a call with a permission error (-5).
 */
class BridgePermissionException(message: String?) : Exception(message)
