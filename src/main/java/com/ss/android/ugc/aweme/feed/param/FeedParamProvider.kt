package com.ss.android.ugc.aweme.feed.param

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The feed params of the screen that a context belongs to: one per activity, kept with it; a
 * context without an activity gets fresh, empty params.
 */
class FeedParamProvider : ViewModel() {
    var param: FeedParam = FeedParam()

    companion object {
        @JvmStatic
        fun getParam(context: Context?): FeedParam {
            val activity = activityOf(context) as? FragmentActivity ?: return FeedParam()
            return ViewModelProvider(activity).get(FeedParamProvider::class.java).param
        }

        @JvmStatic
        fun setParam(activity: FragmentActivity, param: FeedParam) {
            ViewModelProvider(activity).get(FeedParamProvider::class.java).param = param
        }

        private fun activityOf(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
