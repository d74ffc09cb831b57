package com.ss.android.ugc.aweme.feed.model.longvideo

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The ids a highlight clip of a long video goes by: the parent video, the clip, and the long video. */
class VideoHighLightIds(val parentAid: String?, val childAid: String?, val longVideoId: String?)

/**
 * The highlight ids of a video when it is a clip of a long video. The item model carries no
 * long-video link here, so no video is one (null).
 */
fun getVideoHighLightIds(aweme: Aweme?): VideoHighLightIds? = null
