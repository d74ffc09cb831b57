package com.ss.android.ugc.aweme.closefriends.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.closefriends.colorring.ColorRingScene
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The close-friends colour ring: the users whose avatar carries the ring, kept in the app's
 * preferences under "color_ring_uids".
 */
object ColorRingService {
    private val prefs
        get() = AppContextManager.getApplicationContext().getSharedPreferences("color_ring", Context.MODE_PRIVATE)

    /** The story colour ring (story 2.5) is off in this app. */
    @JvmStatic
    fun isStory25Enabled(): Boolean = false

    /** The notice colour ring is off in this app. */
    @JvmStatic
    fun isColorRingEnabled(): Boolean = false

    @JvmStatic
    fun isSceneEnabled(scene: ColorRingScene): Boolean = false

    /** The ring's controller for a page; none (the ring is off). */
    @JvmStatic
    fun createController(fragment: Fragment?, scene: ColorRingScene): Any? = null

    /** The user's avatar carries the colour ring; no user id never does. */
    @JvmStatic
    fun isColorRingUser(uid: String?): Boolean =
        !uid.isNullOrEmpty() && prefs.getStringSet("color_ring_uids", emptySet())!!.contains(uid)
}
