package com.ss.android.ugc.aweme.poi.track

import androidx.lifecycle.ViewModel

/** The POI tracking session of an activity: the id its pages send as "trace_session_id"; no first-commit file sets it. */
class TrackSessionViewModel : ViewModel() {
    var traceId: String? = null
}
