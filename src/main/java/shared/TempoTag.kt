package shared

/**
 * The debug tag a tempo card shows over itself (its text), while the debug switch has it enabled.
 */
data class TempoTag(val text: String = "", val enabled: Boolean = false)
