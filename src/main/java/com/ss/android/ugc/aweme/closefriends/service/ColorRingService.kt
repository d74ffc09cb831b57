package com.ss.android.ugc.aweme.closefriends.service

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The close-friends colour ring: the users whose avatar carries the ring, kept in the app's
 * preferences under "color_ring_uids".
 */
object ColorRingService {
    private val prefs
        get() = AppContextManager.getApplicationContext().getSharedPreferences("color_ring", Context.MODE_PRIVATE)

    /** The user's avatar carries the colour ring; no user id never does. */
    @JvmStatic
    fun isColorRingUser(uid: String?): Boolean =
        !uid.isNullOrEmpty() && prefs.getStringSet("color_ring_uids", emptySet())!!.contains(uid)
}
