/*
 * Shows a list of music sheets. onAttach reads the request from the arguments. onCreateView wires
 * the back button, title, status view and a vertical RecyclerView with the lazily built adapter,
 * and onViewCreated starts the first load and applies dark styling. The request's darkMode flag
 * drives the status view's color mode, its theme and the view colors. fetchMusicSheet keeps at
 * most one live load by disposing earlier subscriptions; its result and error reach the fragment
 * through index-based consumers on the main thread. finishWithResult packs a music model, its
 * index and a mixed flag into the host activity's result.
 */
package com.ss.android.ugc.aweme.choosemusic.list

import X.ActivityResultCallback
import X.ActivityResultDispatcher
import X.ChooseMusicAdapterInitializer
import X.LoadHolder
import X.MusicClassifyItemDecoration
import X.ViewUtils2
import Y.DispatchingClickListener
import Y.DispatchingConsumer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.timon.scenecontext.SceneContextTracker
import com.ss.android.ugc.aweme.music.network.MusicApiService
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.music.new_model.MusicPassThroughResult
import com.ss.android.ugc.aweme.music.uipack.adapter.ChooseMusicRapidAdapter
import com.ss.android.ugc.lifeservices.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class MusicClassifyFragmentV2: Fragment() {
    /**
     * The adapter is created on the first getAdapter call, which onCreateView makes when it
     * attaches the adapter to the RecyclerView.
     */
    private val adapter: Lazy<ChooseMusicRapidAdapter> = lazy(ChooseMusicAdapterInitializer(this))

    /**
     * statusView is set in onCreateView, so calling getStatusView before that throws, because the
     * property is lateinit.
     */
    private lateinit var statusView: DmtStatusView
    lateinit var recyclerView: RecyclerView

    /**
     * This is null when the arguments hold no entry under the class name; every dark-mode check
     * then falls back to the light styling.
     */
    var request: MusicClassifyRequest? = null
    /**
     * Both subscriptions are disposed before each reload and again in onDestroyView.
     */
    var loadDisposable: Disposable? = null
    var loadMoreDisposable: Disposable? = null
    val loadHolder = LoadHolder()
    /**
     * titleView is assigned in onCreateView and recolored in onViewCreated when dark mode is on.
     */
    lateinit var titleView: DmtTextView

    fun getAdapter(): ChooseMusicRapidAdapter = adapter.value

    fun getStatusView(): DmtStatusView = statusView

    /**
     * Cancels both pending loads first, so an older response cannot arrive after a new load
     * starts. It then marks the holder as reloading, shows the loading view and resets the
     * adapter's load-more state before it subscribes.
     */
    fun fetchMusicSheet() {
        loadDisposable?.dispose()
        loadMoreDisposable?.dispose()
        loadHolder.state.reloading = true
        getStatusView().showLoading()
        getAdapter().resetLoadMoreState()
        // The shared consumer picks its handler by index: 9 for the result, 10 for the error
        loadDisposable = MusicApiService.getApi().getMusicSheet(0, 20, 0, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchingConsumer(this, 9),
                DispatchingConsumer(this, 10))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are keyed by the class name; null arguments or a missing entry leave
        // request as null.
        request = arguments?.getSerializable(MusicClassifyRequest::class.java.name) as MusicClassifyRequest?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchMusicSheet uses the status view and the adapter, and both are set up in
        // onCreateView, which runs before this method.
        fetchMusicSheet()
        request?.chooseMusicRequest?.let {
            // Dark mode swaps the background and back-icon resources and turns the title white.
            // Light mode keeps the layout's own look.
            if (it.darkMode) {
                ViewUtils2.findView<View>(R.id.kfx, view).setBackgroundResource(2131232096)
                (ViewUtils2.findView(R.id.back_btn, view) as ImageView).setImageResource(2131252009)
                titleView.setTextColor(ViewUtils2.getColor(requireActivity().getApplicationContext().getResources(), R.color.white))
            }
        }
    }

    override fun onDestroyView() {
        loadDisposable?.dispose()
        loadMoreDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val push = SceneContextTracker.push(this, "onActivityResult", "fragment")
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResultDispatcher.dispatch(requestCode, resultCode, data, ActivityResultCallback(this))
        SceneContextTracker.pop(push)
    }

    /**
     * Sets result code -1 (Activity.RESULT_OK) with a MusicPassThroughResult extra. It does not
     * finish the activity, and it does nothing while the fragment has no activity.
     */
    fun finishWithResult(musicModel: MusicBuzModel, musicIndex: Int, isMixed: Boolean) {
        val intent = Intent()
        val result = MusicPassThroughResult()
        result.musicModel = musicModel
        result.musicIndex = musicIndex
        result.isMixed = isMixed
        intent.putExtra(MusicPassThroughResult::class.java.name, result)
        activity?.setResult(-1, intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = ViewUtils2.inflate(2131560893, inflater, container, false)
        // Both click listeners go through the same index dispatcher: 125 for the back button and
        // 124 for the error view's action.
        ViewUtils2.setOnClickListener(ViewUtils2.findView(R.id.back_btn, inflate), DispatchingClickListener(this, 125))
        titleView = ViewUtils2.findView(R.id.tv_title, inflate) as DmtTextView
        titleView.setText("歌单分类")
        titleView.setFontType("bold")
        statusView = ViewUtils2.findView(R.id.li1, inflate) as DmtStatusView
        val builder = DmtStatusView.Builder.createDefaultBuilder(getContext())
        builder.setErrorView(2131244259,
            2131852811 ,
            2131852808,
            2131852819,
            DispatchingClickListener(this, 124))
        // colorMode is 1 for dark and 0 otherwise. The force-light-theme flag below is its
        // inverse, so a null request or a null chooseMusicRequest gives the light theme.
        var colorMode = 0
        request?.chooseMusicRequest?.let {
            if (it.darkMode) {
                colorMode = 1
            }
        }
        builder.setColorMode(colorMode)
        getStatusView().setBuilder(builder)
        if (request?.chooseMusicRequest?.darkMode == true) {
            getStatusView().setForceLightTheme(false)
        } else {
            getStatusView().setForceLightTheme(true)
        }
        recyclerView = ViewUtils2.findView(R.id.h0r, inflate) as RecyclerView
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(getContext(), 1, false))
        recyclerView.setAdapter(getAdapter())
        recyclerView.addItemDecoration(MusicClassifyItemDecoration())
        return inflate
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
