package X

/** The skylight's delayed-show and outline experiment (1 = on); no experiment settings reach this build, so it is 0. */
object ExperimentFlags {
    @JvmField val enabled: Lazy<Int> = lazy { 0 }
}
