package common

/** A seek-bar component that adds its params to the thumbnail events. */
interface ThumbnailEventParamProvider : X.EventParamProvider
