package X

/** The home tab bubbles' experiments; none is served, so the display strategy is the default (0). */
object ExperimentConfig {
    @JvmStatic
    var homePageTabBubbleDisplayStrategy: Int = 0
}
