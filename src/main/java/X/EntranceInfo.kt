package X

/** An entrance to voice search, by name, with the entrance's model (settings) when the manager gave one. */
class EntranceInfo(val entranceName: String?) {
    var model: EntranceManager.EntranceModel? = null
        private set

    constructor(entranceName: String?, model: EntranceManager.EntranceModel?) : this(entranceName) {
        this.model = model
    }

    override fun equals(other: Any?): Boolean = other is EntranceInfo && other.entranceName == entranceName

    override fun hashCode(): Int = entranceName?.hashCode() ?: 0
}
