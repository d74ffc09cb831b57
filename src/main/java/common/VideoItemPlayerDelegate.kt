package common

/** Hands the item view model the clip player that plays its video. */
class VideoItemPlayerDelegate(val player: VideoClipPlayer)
