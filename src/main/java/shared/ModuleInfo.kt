package shared

/** A debug record of one module a tempo card loaded. */
data class ModuleInfo(val name: String, val version: String? = null)
