package com.ss.android.ugc.aweme.comment.model

import com.google.gson.annotations.SerializedName

/** The server's answer to publishing a comment: the comment as published, if any. */
class CommentResponse {
    @SerializedName("comment")
    var comment: Comment? = null
}
