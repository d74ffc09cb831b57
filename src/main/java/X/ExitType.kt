package X

/** How the search input page is left. */
enum class ExitType {
    EXIT
}
