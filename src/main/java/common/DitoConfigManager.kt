package common

/** The Dito pages' switches, under the package some plug-ins import them from. */
typealias DitoConfigManager = X.DitoConfigManager
