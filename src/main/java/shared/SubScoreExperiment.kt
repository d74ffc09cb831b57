package shared

/** The rate list's SubScoreExperiment, under the name its plug-ins import it by. */
typealias SubScoreExperiment = X.SubScoreExperiment
