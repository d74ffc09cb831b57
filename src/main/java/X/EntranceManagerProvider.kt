package X

/** The app's one voice search entrance manager. */
object EntranceManagerProvider {
    @JvmStatic
    var instance: EntranceManager? = EntranceManager()
}
