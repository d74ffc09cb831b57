package X

/** A tempo rule: the POI types it applies to (a regex [pattern] the whole type must match) and its actions. */
class TempoRule(private val pattern: String? = null, private val actions: Array<TempoAction?>? = null) {
    fun getPattern(): String? = pattern

    fun getActions(): Array<TempoAction?>? = actions
}
