package X

/** How urgent a cube card's load is. */
enum class LoadPriority {
    LOW, NORMAL, HIGH
}
