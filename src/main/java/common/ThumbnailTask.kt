package common

/** A thumbnail load the player runs, under the name the layer components import; see X.ThumbnailTask. */
interface ThumbnailTask : X.ThumbnailTask
