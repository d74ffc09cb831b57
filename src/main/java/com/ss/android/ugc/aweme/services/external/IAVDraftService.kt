package com.ss.android.ugc.aweme.services.external

import com.ss.android.ugc.aweme.draft.model.AwemeDraft

/** The creation tools' stored drafts, as IExternalService.draftService() hands them out. */
interface IAVDraftService {
    /** The draft of the given kind (1: a regular draft) saved under the creation id, or null. */
    fun queryDraft(type: Int, creationId: String?): AwemeDraft? = null

    /** Deletes the draft; from names the caller for the tools' reports. */
    fun deleteDraft(type: Int, draft: AwemeDraft, from: String) {}
}
