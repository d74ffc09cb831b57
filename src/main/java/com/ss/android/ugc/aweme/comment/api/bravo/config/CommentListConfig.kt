package com.ss.android.ugc.aweme.comment.api.bravo.config

/** How the list of a comment panel is set up; a panel gets the default one. */
class CommentListConfig
