package common

/** The publish pop views' helpers, under the package the Kotlin tasks import them from. */
typealias PopViewUtils = X.PopViewUtils
