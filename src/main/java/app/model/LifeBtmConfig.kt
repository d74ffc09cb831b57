package app.model

/** The local-life BTM (page-tracking) settings. */
object LifeBtmConfig {
    /** How long a source token's canvas is; no setting gives one, so 0. */
    @JvmStatic
    fun canvasLength(): Int = 0
}
