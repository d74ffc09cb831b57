package common

/** The pro seek bar's context under the name some components import; see X.ProSeekBarContext. */
interface ProSeekBarContext : X.ProSeekBarContext
