package com.ss.android.ugc.aweme.music.new_model

import java.io.Serializable

/**
 * The music a choose-music page hands back to its caller in the result intent, under this class's
 * name: the model, its index in the list and whether it is mixed into the video's own sound.
 */
class MusicPassThroughResult : Serializable {
    var musicModel: MusicBuzModel? = null
    var musicIndex: Int = 0
    var isMixed: Boolean = false
}
