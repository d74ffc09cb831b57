package X

/** The danmaku keys the service is enabled for; none registered unless a module registers one. */
object DanmakuKeyRegistry {
    @JvmField val keys: MutableSet<String> = LinkedHashSet()
}
