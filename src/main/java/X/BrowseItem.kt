package X

/** One device a cast browse found: its kind (2 a TV or pad, 3 the web app, 4 the desktop app), name, extra JSON and id. */
class BrowseItem(
    private val type: Int,
    private var name: String?,
    private val extraJson: String?,
    private val deviceId: String?,
) {
    fun type(): Int = type

    fun name(): String? = name

    fun setName(name: String?) {
        this.name = name
    }

    fun extraJson(): String? = extraJson

    fun deviceId(): String? = deviceId
}
