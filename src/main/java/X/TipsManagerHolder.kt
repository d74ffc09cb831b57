package X

/** Holds the storage of the long-press panel's header tips. */
object TipsManagerHolder {
    private val storage = TipsStorage()

    @JvmStatic
    fun getTipsStorage(): TipsStorage = storage
}

/** A header tip's record: whether the user closed it and when it first showed (0 for never). */
class TipRecord(var isClosed: Boolean = false, var initialDisplayTime: Long = 0L)

/** The header tips' records by tip id; a tip without one gets a fresh record. */
class TipsStorage {
    private val records = HashMap<String, TipRecord>()

    var loaded: Boolean = false
        private set

    fun load() {
        loaded = true
    }

    fun getTipRecord(id: String): TipRecord = records.getOrPut(id) { TipRecord() }
}
