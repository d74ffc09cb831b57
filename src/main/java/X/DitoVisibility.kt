package X

/**
 * Whether a Dito node's component is shown (VISIBLE) or folded away (GONE).
 */
enum class DitoVisibility {
    VISIBLE, GONE
}
