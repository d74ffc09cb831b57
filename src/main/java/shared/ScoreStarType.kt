package shared

/** One star of a score card's row: full, half or empty. */
enum class ScoreStarType {
    FULL,
    HALF,
    NONE
}
