/*
 * Specializes the Bullet container for the music chooser list, turning changes in music visibility
 * into viewAppear and viewDisappear events for the card. While the wrapper view is attached, it
 * observes the MUSIC_VISIBILITY key in the activity's DataCenter and the search state in
 * MusicSearchStateViewModel. It removes both observers on detach. Both view models come from the
 * activity scope, and the non-null assertions require the wrapper's context to be a
 * FragmentActivity, or construction throws.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet

import X.BulletReporter
import X.MusicSearchStateObserverFactory
import X.MusicVisibilityCallback
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.choosemusic.MusicSearchStateViewModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import org.json.JSONObject

open class MusicBulletDelegate(recyclerView: RecyclerView, bulletWrapperView: BulletWrapperView) :
        DefaultBulletContainer(bulletWrapperView), Observer<KVData> {
    private val dataCenter = ViewModelProviders.of(activity!!).get(DataCenter::class.java)
    private val searchViewModel = ViewModelProviders.of(activity!!).get(MusicSearchStateViewModel::class.java)
    /**
     * Last value received for the MUSIC_VISIBILITY key.
     */
    private var musicVisible = false
    /**
     * Created once, so the observer removed on detach is the same instance that was added on
     * attach.
     */
    private val searchStateObserver by lazy(MusicSearchStateObserverFactory())

    final override fun onLoadFailed(message: String) {
        // Forwards the failed URL text to the reporter.
        BulletReporter.report(0, "fail", message)
    }

    final override fun onCustomCall(method: Class<*>, data: JSONObject) {
    }

    final override fun onChanged(t: KVData?) {
        if (t?.key == "MUSIC_VISIBILITY") {
            // Other keys are ignored; the stored data is cast to Boolean.
            musicVisible = t.getData() as Boolean
            if (!(musicVisible)) {
                sendEvent("viewDisappear", JSONObject())
            } else {
                sendEvent("viewAppear", JSONObject())
            }
        }
    }

    final override fun onViewAttachedToWindow(v: View) {
        // super runs first, so the show metric and the pageScroll event come before the observers
        // are registered.
        super.onViewAttachedToWindow(v)
        if (activity != null) {
            dataCenter.observe("MUSIC_VISIBILITY", this)
            (searchStateObserver).callback = MusicVisibilityCallback(this)
            searchViewModel.searchState?.observe(activity!!, searchStateObserver)
        }
    }

    final override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        dataCenter.removeObserver(this)
        searchViewModel.searchState?.removeObserver(searchStateObserver)
        // viewDisappear is sent on detach unless the search state holds exactly 0; a null state
        // also sends it.
        if (searchViewModel.searchState.getValue() == null || searchViewModel.searchState.getValue() != 0) {
            sendEvent("viewDisappear", JSONObject())
        }
    }

    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }
}
