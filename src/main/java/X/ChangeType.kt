package X

/**
 * What a change does to a Dito container's components: adds, removes or updates them.
 */
enum class ChangeType {
    ADD, REMOVE, UPDATE
}
