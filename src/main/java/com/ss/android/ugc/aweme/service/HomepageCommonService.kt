package com.ss.android.ugc.aweme.service

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.utils.ActivityStack

/** What the home page (the main activity) has on show, for the pop views that must not cover it. */
class HomepageCommonService private constructor() {
    /** Whether a dialog fragment shows over the main activity now. */
    val dialogShowing: Boolean
        get() {
            val main = ActivityStack.getMainActivity() as? FragmentActivity ?: return false
            if (main.isFinishing || main.supportFragmentManager.isDestroyed) return false
            return main.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
        }

    companion object {
        private val instance = HomepageCommonService()

        @JvmStatic
        fun getInstance(): HomepageCommonService = instance
    }
}
