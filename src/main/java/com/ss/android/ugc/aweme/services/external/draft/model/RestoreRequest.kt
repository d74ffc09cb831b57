/*
 * Holds how a draft restore runs: where it loads from and an optional draft filter.
 */
package com.ss.android.ugc.aweme.services.external.draft.model

import com.ss.android.ugc.aweme.draft.base.BriefAwemeDraft
import com.ss.android.ugc.aweme.draft.model.DraftLoadFrom

class RestoreRequest {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var restoreFrom: DraftLoadFrom
    var filter: ((BriefAwemeDraft) -> Boolean)? = null

    fun setQueryFrom(from: DraftQueryFrom?) {

    }
}
