package com.ss.android.ugc.aweme.video.simplayer.model

import android.graphics.Bitmap

/** A video frame taken at a position, for the seek bar's preview (null when none could be taken). */
class BitmapThumbResult(val bitmap: Bitmap?)
