/*
 * Stand-in for the live SDK host API's IAssignUiModeDelegate (com.bytedance.android.livehostapi
 * .business): what a host activity does around attaching its base context to impose a ui mode.
 */
package com.bytedance.android.livehostapi.business

import android.content.Context

interface IAssignUiModeDelegate {
    fun beforeAttachBaseContext(context: Context)

    fun createContextWithAssignUiModeForActivity(context: Context): Context

    fun afterAttachBaseContext(context: Context)
}
