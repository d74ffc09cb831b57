package X

/** The load stage at which a Dito page's performance plug-ins stop collecting. */
enum class LoadStage2 {
    /** The page's first meaningful paint. */
    FMP
}
