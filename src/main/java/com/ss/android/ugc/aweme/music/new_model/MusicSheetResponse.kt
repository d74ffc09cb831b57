package com.ss.android.ugc.aweme.music.new_model

/** One page of the music sheets: the sheets' music and whether more pages follow. */
class MusicSheetResponse(val items: List<MusicBuzModel>? = null, val hasMore: Boolean = false)
