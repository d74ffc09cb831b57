package X

/** The progress-line style under the name some components import; see common.ProgressBarStyle. */
typealias ProgressBarStyle = common.ProgressBarStyle
