package X

/** The pendant chosen in the danmaku input: -1 while none is. */
class PendantSelector<T>(val items: List<T> = emptyList()) {
    var selectedIndex: Int = -1
}
