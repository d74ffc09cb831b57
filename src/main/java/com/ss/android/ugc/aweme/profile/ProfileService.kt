package com.ss.android.ugc.aweme.profile

import X.PendingCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.utils.ActivityStack

/** The profile pages as others ask about them. */
object ProfileService {
    /** The activity is a profile page. */
    @JvmStatic
    fun isProfileActivity(activity: Activity?): Boolean = activity?.javaClass?.simpleName?.contains("Profile") == true

    /** The top activity is a profile page. */
    @JvmStatic
    fun isProfilePageShowing(): Boolean = isProfileActivity(ActivityStack.getTopActivity())

    /** The id of the user whose profile the fragment shows (its "uid" argument), or null. */
    @JvmStatic
    fun getUserIdFromFragment(fragment: Fragment?): String? =
        fragment?.arguments?.getString("uid") ?: fragment?.arguments?.getString("user_id")

    /**
     * Queries the user (by id and secure id) and answers on the handler with message 0, whose obj
     * is the queried User or, when the query fails, the exception. The profile server is not part
     * of this app (its user endpoint is not known here), so every query fails.
     */
    @JvmStatic
    fun queryUser(handler: Handler, uid: String?, secUid: String?) {
        val error = IllegalStateException("no user server to query user $uid")
        handler.sendMessage(Message.obtain(handler, 0, error))
    }

    /** Runs the work that waited for a request to succeed, on the main thread. */
    @JvmStatic
    fun handlePendingCallback(callback: PendingCallback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onRequestSucceeded()
        } else {
            Handler(Looper.getMainLooper()).post { callback.onRequestSucceeded() }
        }
    }
}
