package X

/** One action of a tempo rule: its [type] (2 attaches the template named [name]) and the template's name. */
class TempoAction(private val type: Int? = null, private val name: String? = null) {
    fun getType(): Int? = type

    fun getName(): String? = name
}
