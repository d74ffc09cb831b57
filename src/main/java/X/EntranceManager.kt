package X

/** The voice search entrances' manager: whether entrances are active. */
class EntranceManager {
    var active = true

    fun isActive(): Boolean = active
}
