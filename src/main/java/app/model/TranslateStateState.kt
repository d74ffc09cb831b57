/*
 * Pairs a translation status with its optional comment item as a state model.
 */
package app.model

data class TranslateStateState(
        val state: TranslateStatus, val commentItem: CommentItem<*, *>?) : StateModel
