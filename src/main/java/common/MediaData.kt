package common

/** The seek bar's bound media under the name some components import; see X.MediaData. */
interface MediaData : X.MediaData
