package com.ss.android.ugc.aweme.comment.api.bravo.config

/** How the top area of a comment panel is set up; none by default. */
class TopAreaConfig
