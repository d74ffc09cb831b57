package com.ss.android.ugc.aweme.choosemusic.list

import java.io.Serializable

/**
 * What opens the music-sheet classify page, passed in its arguments under this class's name: the
 * choose-music request it came from, whose darkMode styles the page dark.
 */
class MusicClassifyRequest(var chooseMusicRequest: ChooseMusicRequest? = null) : Serializable

/** The choose-music screen's request, as far as its pages read it: whether it shows dark. */
class ChooseMusicRequest(var darkMode: Boolean = false) : Serializable
