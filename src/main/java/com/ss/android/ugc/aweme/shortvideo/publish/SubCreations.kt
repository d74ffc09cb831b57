package com.ss.android.ugc.aweme.shortvideo.publish

import java.io.Serializable

/** The creations published together with a main one, by their creation ids. */
class SubCreations(val creationIds: List<String> = emptyList()) : Serializable
