/*
 * Shows the import tab of the music panel as a list. The constructor inflates the layout, connects
 * the recycler view to an ImportMediaAdapter and sends taps on the select layout to an import
 * listener built on this view. setupPanel does one-time setup and then loads the list. refreshList
 * either shows a permission placeholder or empties the list, shows the loading layout and
 * subscribes to ImportMediaSource on the io scheduler, delivering results on the main thread.
 * Selection lives in the adapter's currentIndex, nextPlayIndex and selection, and window attach,
 * detach and visibility changes restart, cancel or re-check the load once setupPanel has run.
 */
package com.ss.android.ugc.aweme.music.uipack.panel.list.tabs

import X.ErrorConsumers
import X.ImportMediaListener
import X.ImportMediaListenerImpl
import X.ImportMediaSource
import X.ItemClickListener
import X.MusicContentViewListener
import X.MusicItemClickListener
import X.MusicListUtils
import X.MusicPanelConfigData
import X.MusicPanelListConfig
import X.MusicPanelView
import X.MusicTabUtils
import X.OnMusicPanelListClickListener
import X.PermissionChecker
import X.PermissionPlaceholderModel
import X.PermissionState
import X.PopoverHelper
import X.PopoverHelperFactory
import X.PopoverSelectListener
import X.SelectMediaBean
import X.SelectMediaBeanFactory
import X.ViewUtils

import Y.RefreshConsumer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ies.dmt.ui.widget.DmtLoadingLayout
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.ss.android.ugc.aweme.adaptation.singlecreation.util.getSCLifecycleOwnerExt
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.music.dependencies.IMusicExternalService
import com.ss.android.ugc.aweme.music.event.MusicEditMobParams
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.music.ui.IMusicItemListener
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.adapter.ImportMediaAdapter
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener
import com.ss.android.ugc.lifeservices.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Import media list, an inner view, display the files matching import in the music.
 */
class ImportMediaListView(
    context: Context,
    val rootGroupView: View?,
    val musicPanelListConfig: MusicPanelListConfig,
    val configData: MusicPanelConfigData,
    val onActivityResult: MutableLiveData<Triple<Int, Int, Intent?>>?,
    val outSelectContainer: FrameLayout? = null
) : FrameLayout(context, null, 0), MusicPanelView<FrameLayout> {
    /**
     * These listener fields are filled from configData by setupConfigData during init, and they
     * can be reassigned afterwards.
     */
    var musicContentViewListener: MusicContentViewListener? = null
    var onMusicPanelListClickListener: OnMusicPanelListClickListener? = null
    var musicItemListener: IMusicItemListener? = null
    private var isFromEditPage: Boolean = false
    override var musicEditMobParams: MusicEditMobParams = MusicEditMobParams.Builder().build()
    override var videoDuration: Long = 0L
    override var mvThemeMusicIds: List<String> = ArrayList()

    /**
     * Set on the first setupPanel call to 241 dp for the new layout, otherwise 277 dp, and used as
     * the permission placeholder's height.
     */
    private var panelHeight: Int = 0
    /**
     * These permission flags are re-read in setupPanel and refreshList. onVisibilityChanged
     * re-reads storage and camera only. hasAllPermissions is true only when both storage and
     * camera are granted.
     */
    private var hasAllPermissions: Boolean = false
    private var hasStoragePermission: Boolean = false
    private var hasCameraPermission: Boolean = false

    /**
     * Guards the one-time part of setupPanel, and gates the attach and visibility hooks until
     * setupPanel has run.
     */
    private var isInitialized: Boolean = false

    private val selectMediaBean: SelectMediaBean by lazy(SelectMediaBeanFactory())
    /**
     * Holds the current media-load subscription. refreshList disposes it and creates a new one,
     * because RxJava disposes anything added to an already-disposed CompositeDisposable.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * This is either outSelectContainer or the inflated view, and it is always assigned in init
     * before use.
     */
    private lateinit var selectLayout: FrameLayout
    private lateinit var musicRecyclerView: RecyclerView
    private lateinit var adapter: ImportMediaAdapter
    /**
     * Nullable because the lookup cast allows a missing view. It is shown while media loads and
     * hidden for the placeholder.
     */
    private var loadingLayout: DmtLoadingLayout? = null

    init {
        // Copies the listeners, mob params, edit flag and video duration from configData before
        // any view or adapter is built.
        setupConfigData(configData)

        LayoutInflater.from(context).inflate(2131558595, this)

        // With an outside container, the inflated select view is hidden, and the outside view
        // takes the click listener and the optional zoom.
        if (outSelectContainer != null) {
            ViewUtils.findView(R.id.a05, this)?.visibility = View.GONE
            selectLayout = outSelectContainer
        } else {
            selectLayout = ViewUtils.findView(R.id.a05, this) as FrameLayout
        }
        musicRecyclerView = ViewUtils.findView(R.id.d3g, this) as RecyclerView
        musicRecyclerView.layoutManager = LinearLayoutManager(musicRecyclerView.context, RecyclerView.VERTICAL, false)

        // The getter builds a new ImportMediaListenerImpl on every read, so it is read once here,
        // and that one instance is shared by the adapter and the select-layout click.
        val importListener = importMediaListenerImpl
        adapter = ImportMediaAdapter(musicLyricsStatus, musicPanelListConfig, itemClickListenerImpl, importListener).apply {
            isSelectable = true
            // Guarded so that an index of -1, or one at or past itemCount, is never passed to
            // notifyItemChanged.
            val index = currentIndex
            if (index >= 0 && index < itemCount) {
                notifyItemChanged(index)
            }
            mobParams = configData.musicEditMobParams
        }

        musicRecyclerView.adapter = adapter
        // With no item animator, rows are redrawn directly when they change, without the default
        // change animation.
        musicRecyclerView.itemAnimator = null
        // Taps on selectLayout reach doClick, which calls onImportClick on the same listener
        // instance the adapter holds.
        ViewUtils.setOnClickListener(selectLayout, object : DebounceOnClickListener() {
            override fun doClick(view: View) {
                importListener.onImportClick()
            }
        })
        // The external service may be absent. The zoom is applied only when the service exists and
        // its font-scale setting is enabled.
        val settings = ServiceManagerExt.getOrNull(IMusicExternalService::class.java)
        if (settings != null && settings.provideCreativeTools().enableFontScaleModeInCamera()) {
            settings.provideCreativeTools().zoomView(selectLayout, true)
        }

        // The cast allows null, so every later use of loadingLayout is null-safe.
        loadingLayout = ViewUtils.findView(R.id.d3f, this) as DmtLoadingLayout?
        loadingLayout?.setStartAnimationAfterAttach(true)
    }

    private fun setupConfigData(configData: MusicPanelConfigData) {
        musicItemListener = configData.musicItemListener
        onMusicPanelListClickListener = configData.musicPanelClickListener
        musicContentViewListener = configData.contentViewListener
        musicEditMobParams = configData.musicEditMobParams
        isFromEditPage = configData.isFromEdit
        videoDuration = configData.videoDuration
    }

    /**
     * A new instance is created on each read, so callers that need one shared listener must keep
     * the value they read.
     */
    private val importMediaListenerImpl: ImportMediaListener
        get() = ImportMediaListenerImpl(this)

    /**
     * Like the import listener, each read returns a new MusicItemClickListener.
     */
    val itemClickListenerImpl: ItemClickListener
        get() = MusicItemClickListener(this)

    /**
     * Created on the first showPopover call.
     */
    private val popoverHelper: PopoverHelper by lazy(PopoverHelperFactory())

    override fun getRvwMusicContainer() = musicRecyclerView
    override fun getTabName(): String = "import"

    /**
     * Delegates to the adapter, so it is only usable after init has assigned adapter.
     */
    override fun getCurrentIndex() = adapter.currentIndex
    val nextPlayIndex
        get() = adapter.nextPlayIndex
    /**
     * Read fresh on each access. It is null when no content listener is set or when the listener
     * reports no selection.
     */
    val currentSelectMusic: MusicBuzModel?
        get() = musicContentViewListener?.getSelectedMusic()

    override fun refreshData() {
        // stub for interface
    }

    /**
     * Always 0, and passed to the adapter constructor.
     */
    private val musicLyricsStatus: Int
        get() = 0;

    override fun enableCutCurrentMusic(enable: Boolean) {
        // stub for interface
    }

    override fun setIsFromEdit(isFromEdit: Boolean) {
        // stub for interface
    }

    override fun setEnableImageBeat(enabled: Boolean) {
        // stub for interface
    }

    override fun onTabChanged(tab: Int) {
        // stub for interface
    }

    /**
     * Call this after construction to start the list. The first call computes panelHeight, caches
     * the permissions and registers the result observer. Every call ends with a traced refresh.
     */
    fun setupPanel() {
        if (!isInitialized) {
            panelHeight = if (musicPanelListConfig.isNewLayout()) UnitUtils.dp2px(241.0) else UnitUtils.dp2px(277.0)
            hasStoragePermission = PermissionChecker.hasStoragePermission(context)
            hasCameraPermission = PermissionChecker.hasCameraPermission(context)
            hasAllPermissions = hasStoragePermission && hasCameraPermission

            // The result observer is registered only when the context is a LifecycleOwner. For a
            // FragmentActivity, the owner is resolved through getSCLifecycleOwnerExt with
            // rootGroupView. Because this sits inside the isInitialized guard, only one observer
            // is added per view.
            val activity = context
            if (activity is LifecycleOwner) {
                var owner: LifecycleOwner = activity
                if (owner is FragmentActivity) {
                    owner = rootGroupView.getSCLifecycleOwnerExt(owner)
                }
                onActivityResult?.observe(
                    owner,
                    Observer {
                        // The Triple holds requestCode, resultCode and data, and data is ignored.
                        // For example, (2201, RESULT_OK, null) reloads the list, while any other
                        // result code for 2201 does nothing.
                        val requestCode = it.first
                        val resultCode = it.second

                        // 2201: request code of the import media permission flow
                        if (resultCode == Activity.RESULT_OK && requestCode == 2201) {
                            refreshListTraced()
                        }
                    }
                )
            }

            isInitialized = true
        }
        refreshListTraced()
    }

    /**
     * Re-reads both permissions on every call. With neither granted, it shows one placeholder row
     * and returns without loading. Otherwise it clears the list and starts a new media query.
     */
    fun refreshList() {
        hasStoragePermission = PermissionChecker.hasStoragePermission(context)
        hasCameraPermission = PermissionChecker.hasCameraPermission(context)
        hasAllPermissions = hasStoragePermission && hasCameraPermission
        val data = ArrayList<Any>()
        // For example, if storage is denied and camera is granted, this branch is skipped and
        // media still loads. Only when both are denied is the placeholder shown.
        if (!hasStoragePermission && !hasCameraPermission) {
            loadingLayout?.isVisible = false
            PermissionPlaceholderModel().apply {
                this.height = this@ImportMediaListView.panelHeight
                this.state = PermissionState.NO_ALL_PERMISSION
                // Top padding is removed for the placeholder, while the loading path sets a 6 dp
                // top padding.
                musicRecyclerView.setPadding(0, 0, 0, 0)
                data.add(this)

                adapter.apply {
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
            }

            return
        }

        loadingLayout?.isVisible = true
        musicRecyclerView.setPadding(0, UnitUtils.dp2px(6.0), 0, 0)
        // data is still empty here, so the list is cleared while the loading layout shows. Results
        // arrive later through RefreshConsumer.
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
        // The previous load is cancelled first, so an older query cannot deliver into the list
        // after a newer refresh has started.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        disposables = CompositeDisposable()

        // The source runs on the io scheduler and results are handled on the main thread, where
        // the adapter may be changed. Errors go to ErrorConsumers.errorConsumer.
        val mediaList =
            Observable.create(ImportMediaSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RefreshConsumer(
                        this,
                        25
                    ), ErrorConsumers.errorConsumer
                )
        // Kept here so that onDetachedFromWindow and the next refresh can cancel it.
        disposables.add(mediaList)
    }

    fun setSelectedPosition(position: Int) {
        adapter.updateSelection(position)
    }

    /**
     * Always resets the adapter's selection and both indexes to -1. When the flag is true, it then
     * finds currentSelectMusic among the MusicBuzModel items only, and sets that index as current,
     * next-play and selected.
     */
    fun refreshSelection(isClearLastSelectedMusic: Boolean) {
        adapter.updateSelection(-1)
        adapter.currentIndex = -1
        adapter.nextPlayIndex = -1

        if (isClearLastSelectedMusic) {
            val musicIndex =
                MusicListUtils.indexOfMusic(adapter.items.filterIsInstance<MusicBuzModel>(), currentSelectMusic)
            adapter.currentIndex = musicIndex
            adapter.setNextPlayIndex(musicIndex, false)

            adapter.updateSelection(musicIndex)
        }
    }

    fun onMusicDeselected(musicDeselected: MusicBuzModel) {
        // Only treat it as deselected when it is the currently selected music;
        // local music is additionally matched by its local path.
        val currentMusic = currentSelectMusic ?: return
        if (musicDeselected.music?.mid != currentMusic.music.mid) return
        if (musicDeselected.musicType == MusicBuzModel.MusicType.LOCAL &&
            currentMusic.musicType == MusicBuzModel.MusicType.LOCAL &&
            musicDeselected.localPath != currentMusic.localPath
        ) return

        // The lyrics-sticker event uses "recommend" only when currentMusicSelectTab is 0. When
        // tabs are disabled that getter returns 4, which gives "recommend_favourite".
        musicContentViewListener?.onPanelStateChanged(0)
        onMusicPanelListClickListener?.onClickMusicLyricsSticker(
            null,
            false,
            false,
            if (currentMusicSelectTab == 0) "recommend" else "recommend_favourite",
            false
        )
        adapter.updateSelection(-1)
        adapter.currentIndex = -1
        adapter.nextPlayIndex = -1
        musicContentViewListener?.setCurrentMusic(null)
        musicContentViewListener?.onTabSelected(4)
        onMusicPanelListClickListener?.onMusicChoose(null, null, -1)
    }

    /**
     * After setup, becoming visible restores the selection. The list reloads only if permissions
     * were incomplete before and at least one is granted now. For example, with both denied
     * earlier and storage granted since, showing the view again triggers a refresh, and
     * refreshList then recomputes hasAllPermissions.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            if (!isInitialized) return
            refreshSelection(isClearLastSelectedMusic = true)
            if (hasAllPermissions) return

            hasStoragePermission = PermissionChecker.hasStoragePermission(context)
            hasCameraPermission = PermissionChecker.hasCameraPermission(context)
            if (hasStoragePermission || hasCameraPermission) {
                refreshListTraced()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The media load is cancelled on detach, so it is started again once the panel is set up.
        if (isInitialized) {
            refreshListTraced()
        }
    }

    /**
     * clear cancels the running load but keeps the container usable, so a reattach refresh can
     * reuse or replace it.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * For example, on the edit page with innerEvent "x" and eventName "y", the key is
     * "edit_page_x_y". A null or empty eventName gives "edit_page_x". The builder comes from
     * StringBuilderCache, and release returns the built string.
     */
    fun buildEventKey(innerEvent: String, eventName: String?): String {
        val prefix =  if (isFromEditPage) "edit_page" else "shoot_page"
        return if (eventName.isNullOrEmpty()) {
            StringBuilderCache.release(StringBuilderCache.get().append(prefix).append('_').append(innerEvent))
        } else {
            StringBuilderCache.release(
                StringBuilderCache.get().append(prefix).append('_').append(innerEvent).append('_').append(eventName)
            )
        }
    }

    /**
     * getOrNull returns null for -1 or any out-of-range index, and the safe cast returns null for
     * non-music rows such as the permission placeholder.
     */
    private fun getNextPlayMusic(): MusicBuzModel? {
        return adapter.items.getOrNull(adapter.nextPlayIndex) as? MusicBuzModel
    }

    /**
     * Proceeds only when the chosen music's mid equals the mid at nextPlayIndex. The check also
     * passes when both sides are null. On a match, listeners are notified and the selection moves
     * to nextPlayIndex.
     */
    fun onMusicChosen(musicBuzModel: MusicBuzModel?, enterMethod: String?) {
        val isNextPlaySameMusic = (getNextPlayMusic()?.music?.mid == musicBuzModel?.music?.mid)
        if (!isNextPlaySameMusic) return

        onMusicPanelListClickListener?.onMusicChoose(enterMethod, musicBuzModel, currentMusicSelectTab)
        onMusicPanelListClickListener?.onMusicSelect(0, musicBuzModel)
        adapter.clearSelection()
        setSelectedPosition(nextPlayIndex)
        musicContentViewListener?.onTabSelected(currentMusicSelectTab)
    }

    fun getMusicItemAt(position: Int) = adapter.getMusicItem(position)
    /**
     * Returns 4 whenever the tab feature is disabled, otherwise the config's current list tab. The
     * value feeds event names and tab selection.
     */
    val currentMusicSelectTab: Int get() {
        if (!MusicTabUtils.isTabEnabled()) {
            return 4
        }

        return musicPanelListConfig.currentMusicListTab
    }

    /**
     * The view's context must be an Activity, or the cast below throws. For example, on the last
     * visible row of a list with 5 or more items, the popover opens above (TOP). Any other row, or
     * the last row of a shorter list, opens it below. With no layout manager, lastVisibleItem is
     * -1.
     */
    fun showPopover(attachedView: View, position: Int, touchPoint: Point) {
        val layoutManager = musicRecyclerView.layoutManager as LinearLayoutManager?
        val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
        val gravity = if (position == lastVisibleItem) {
            if (adapter.itemCount >= 5) {
                Gravity.TOP
            } else {
                Gravity.BOTTOM
            }
        } else {
            Gravity.BOTTOM
        }

        popoverHelper.show(
            context as Activity,
            attachedView,
            gravity,
            touchPoint,
            4,
            PopoverSelectListener(this, position)
        )
    }

    /**
     * refreshList runs inside a MethodTracer push/pop pair. The finally block pops even when
     * refreshList throws, so the two always stay paired.
     */
    fun refreshListTraced() {
        val push = MethodTracer.push(772)
        try {
            refreshList()
        } finally {
            MethodTracer.pop(push)
        }
    }
}
