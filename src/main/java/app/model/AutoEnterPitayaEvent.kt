package app.model

import com.ss.android.ugc.aweme.smartclient.AutoEnterPitayaData

/** Posted on the app's event bus when a valid live-preview auto-enter Pitaya message arrives. */
data class AutoEnterPitayaEvent(val data: AutoEnterPitayaData)
