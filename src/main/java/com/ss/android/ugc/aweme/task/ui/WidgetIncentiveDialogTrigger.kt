package com.ss.android.ugc.aweme.task.ui

import com.bytedance.ies.popviewmanager.Trigger

/**
 * Sets off the desktop-widget incentive dialog (WidgetIncentiveDialogTask); whoever starts it
 * injects the dialog's WidgetIncentiveDialogParams under its tag first.
 */
object WidgetIncentiveDialogTrigger : Trigger
