/*
 * Holds the inputs for an AI detail dialog; only ext is var, so it can be reassigned after
 * construction.
 */
package com.ss.android.ugc.aweme.im.group.api.model.aidouble

data class AIDetailDialogParam(
    val aiUser: AIDoubleShowModel,
    val conversationId: String,
    val actionType: ActionType,
    val position: Int?,
    val listener: AIDoubleClickCallback?,
    var ext: HashMap<String, String>?
)
