package common

/** The "recommend me to people I may know" prompt's settings, under the package some tasks import them from. */
typealias FamiliarPublishConfig = X.FamiliarPublishConfig
