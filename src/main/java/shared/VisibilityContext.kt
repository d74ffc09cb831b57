package shared

/** The danmaku quick-setting panel's module model under the name its setting rows import. */
typealias VisibilityContext = X.VisibilityContext
