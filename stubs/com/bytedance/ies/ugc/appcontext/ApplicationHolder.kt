/*
 * Stand-in for the app-context SDK's Application holder (outside code, not served by a registry):
 * it hands out the Application that AppContextManager holds.
 */
package com.bytedance.ies.ugc.appcontext

import android.app.Application

object ApplicationHolder {
    @JvmStatic
    fun getApplication(): Application = AppContextManager.application
}
