package X

/** The configuration that a KMP router page (KPage) gives the container that shows it. */
open class PageConfig
