package com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger

import com.bytedance.ies.popviewmanager.Trigger

/** Set off each time the main activity resumes (MainActivity.onResume): its pop views run on the main screen. */
object NearbyMainActivityResumeTrigger : Trigger
