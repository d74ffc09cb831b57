package common

/** The rating list's sub-score style experiment, under the name the comment tab's rate card imports it by. */
typealias SubScoreExperiment = X.SubScoreExperiment
