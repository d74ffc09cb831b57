package com.ss.android.ugc.aweme.aigc

import android.app.Activity

/** The creation tools' drafts made by AIGC tasks, as IExternalService.aigcDraftService() hands them out. */
interface IAIGCDraftService {
    /** Marks the draft as offered, so that it is not offered again. */
    fun updateConsumed(draftId: String)

    /** Makes and shows the dialog offering to restore the draft; returns it (a pop view), or null. */
    fun createRestoreDialog(activity: Activity, draftId: String): Any?
}
