package com.ss.android.ugc.aweme.comment.api.bravo.data

/** The data a comment panel is opened with, carried by its BravoCommentConfig. */
class BravoCommentData
