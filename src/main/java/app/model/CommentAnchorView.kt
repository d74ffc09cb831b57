package app.model

import android.view.View

/** The view of a comment-panel anchor. */
class CommentAnchorView(val view: View?)
