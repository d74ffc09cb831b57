package common

/** The danmaku quick-setting panel's module model under the name the landscape panel imports. */
typealias VisibilityContext = X.VisibilityContext
