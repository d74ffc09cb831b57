package X

/** What one item of a dynamic card loads: the template's url and the data handed to it. */
class DCardData {
    var url: String? = null
    var params: MutableMap<String, Any?>? = null
}
