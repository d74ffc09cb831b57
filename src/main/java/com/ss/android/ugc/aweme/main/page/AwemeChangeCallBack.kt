package com.ss.android.ugc.aweme.main.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.ActivityStack

/**
 * The item that an activity's feed shows now: the feed sets it on every page change, and others read
 * it or follow its changes. One per activity.
 */
class AwemeChangeCallBack : ViewModel() {
    /** Told when the activity's current item changes. */
    fun interface OnAwemeChangeListener {
        fun onAwemeChange(aweme: Aweme?)
    }

    val currentAweme = MutableLiveData<Aweme?>()

    companion object {
        private fun of(activity: FragmentActivity): AwemeChangeCallBack =
            ViewModelProvider(activity).get(AwemeChangeCallBack::class.java)

        /** The activity's current item; for null, that of the main activity. */
        @JvmStatic
        fun getCurrentAweme(activity: FragmentActivity?): Aweme? {
            val act = activity ?: ActivityStack.getMainActivity() as? FragmentActivity ?: return null
            return of(act).currentAweme.value
        }

        @JvmStatic
        fun setCurrentAweme(activity: FragmentActivity, aweme: Aweme?) {
            of(activity).currentAweme.value = aweme
        }

        /** Follows the activity's current item while the owner is active. */
        @JvmStatic
        fun register(activity: FragmentActivity, owner: LifecycleOwner, listener: OnAwemeChangeListener) {
            of(activity).currentAweme.observe(owner, Observer { listener.onAwemeChange(it) })
        }

        /** [register], under the name the detail pages call. */
        @JvmStatic
        fun zK0(activity: FragmentActivity, owner: LifecycleOwner, listener: OnAwemeChangeListener) =
            register(activity, owner, listener)
    }
}
