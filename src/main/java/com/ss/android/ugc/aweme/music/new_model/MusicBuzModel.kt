package com.ss.android.ugc.aweme.music.new_model

import java.io.Serializable

/** One piece of music as the choose-music pages list and pass it on. */
class MusicBuzModel(var id: String? = null, var name: String? = null) : Serializable
