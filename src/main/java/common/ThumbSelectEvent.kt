package common

/** Sent through the seek bar's view model to take the bar out of frame-select mode. */
class ThumbSelectEvent
