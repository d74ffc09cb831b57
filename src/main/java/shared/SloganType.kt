package shared

/** What a POI page's loading view shows with its animation: no slogan, or the local-life slogan. */
enum class SloganType {
    NONE,
    LOCAL_LIFE,
    LOCAL_LIFE_WITH_DOUBLE_BALL
}
