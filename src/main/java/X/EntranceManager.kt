package X

/**
 * The voice search entrances' manager: whether entrances are active, the model (settings) of each
 * entrance by name, and how long an entrance waits before it hides its panel.
 */
class EntranceManager {
    var active = true

    /** The delay before a voice panel is dismissed, in milliseconds. */
    var delayMillis: Long = 0L

    private val models = LinkedHashMap<String, EntranceModel>()

    init {
        for (name in listOf("search_keyboard", "search_res_bottom", "search_mid_full_page")) {
            models[name] = EntranceModel(name)
        }
    }

    fun isActive(): Boolean = active

    /** Whether the entrances' models are loaded. */
    fun isReady(): Boolean = models.isNotEmpty()

    fun getEntranceModel(name: String): EntranceModel? = models[name]

    fun putEntranceModel(model: EntranceModel) {
        models[model.name] = model
    }

    fun removeEntranceModel(name: String) {
        models.remove(name)
    }

    /** One entrance's settings: its name. */
    class EntranceModel(val name: String)
}
