package com.ss.android.ugc.aweme.compliance.api.trigger

import com.bytedance.ies.popviewmanager.Trigger

/** Sets off the anti-addiction time manager's dialogs; its caller injects a Bundle under its tag. */
object AntiAddictionTimeManagerDialogTrigger : Trigger
