package com.ss.android.ugc.aweme.profile

import android.app.Activity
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
}
