package app.model

/** What a click on a comment-panel anchor carries; no first-commit file reads any of it. */
class CommentAnchorClickInfo
