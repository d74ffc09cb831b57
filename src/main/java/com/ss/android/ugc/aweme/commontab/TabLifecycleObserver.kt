/*
 * Clears a home tab's page-node parent link when the observed fragment is destroyed, logging the
 * fragment first.
 */
package com.ss.android.ugc.aweme.commontab

import X.AppLogger3
import X.BaseHomeTab

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class TabLifecycleObserver(private val fragment: Fragment, private val tabHolder: BaseHomeTab<*>) :
    ByteXGenericLifecycleObserver{

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            AppLogger3.logger.i(
                "CommonTabManager",
                "onDestroy, $fragment."
            )
            tabHolder.pageNode.parent = null
        }

        /**
         * Only ON_DESTROY is acted on; every other event is ignored, and onDestroy is reached
         * through this dispatch.
         */
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
}
