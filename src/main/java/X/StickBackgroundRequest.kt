package X

/** The background of the stuck node [nodeTag]: a background name, or none to clear it. */
class StickBackgroundRequest(val nodeTag: String, val stickBackgroundName: String?)
