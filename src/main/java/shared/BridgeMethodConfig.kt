package shared

/**
 * One bridge method a bullet container's settings name, with the access it is given.
 */
data class BridgeMethodConfig(val name: String = "", val access: String = "private")
