/*
 * Carries a visibility value, an optional translation status and an optional comment item as one
 * state model.
 */
package app.model

data class TranslateState(
        val visibility: Int, val state: TranslateStatus?, val commentItem: CommentItem<*, *>?) : StateModel
