package common

import android.graphics.Bitmap

/** A thumbnail the player loaded: the image (null where none could be made) at its percent of the media. */
class ThumbnailResult(val bitmap: Bitmap?, val percent: Float)
