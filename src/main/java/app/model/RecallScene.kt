package app.model

/** The recall scenes, under the name that app.model's callers import. */
typealias RecallScene = X.RecallScene
