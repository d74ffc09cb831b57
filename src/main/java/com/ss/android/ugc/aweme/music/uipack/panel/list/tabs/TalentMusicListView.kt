/*
 * Shows the "talent" tab of the music panel: a recycler list of songs fetched through
 * MusicPanelState, and keeps the highlighted row in step with the song that is playing. Whenever
 * the state's onChanged fires, refreshData runs. It first tries to match the playing id through
 * MusicPositionTracker, then the base view's current selection against the adapter data, and it
 * refetches only when neither matches. setTalentMusic either applies a song at once through
 * doTalentMusicSetInternal or records it as pending until the list has data. playingMusic is the
 * shared value that the selection, refresh and position helpers all read and update.
 */
package com.ss.android.ugc.aweme.music.uipack.panel.list.tabs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.HorizontalTabScroller
import app.model.MusicPanelConfigData
import app.model.MusicPanelItemListener
import app.model.MusicPanelListConfig
import app.model.MusicPanelState
import app.model.MusicPositionTracker
import app.model.TalentMobParams
import app.model.ViewUtils
import com.ss.android.ugc.aweme.music.IMusicDownloadPlayHelper
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.adapter.BaseMusicPanelAdapter
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.adapter.MusicPanelTalentAdapter
import app.model.MusicEventReporter

class TalentMusicListView : BaseMusicListView<MusicPanelTalentAdapter> {

    override fun getContainerLayoutId(): Int {
        return R.layout.lwt
    }

    override fun getTabName(): String {
        return "talent"
    }

    override fun getRecyclerViewLayoutId(): Int {
        return R.id.f3a
    }

    /**
     * The tab number is a fixed value, and refreshData uses the same constant when it reports the
     * tab show.
     */
    override fun getCurrentMusicSelectTab(): Int {
        return 5
    }

    override fun getTalentMobData(): TalentMobParams {
        return TalentMobParams(getMusicSelectFrom(), subTabName)
    }

    @JvmField
    var titleView: TextView? = null
    lateinit var positionTracker: MusicPositionTracker


    @JvmField
    var containerView: ViewGroup? = null
    @JvmField
    var tabScroller: HorizontalTabScroller? = null
    @JvmField
    var isTalentTabShown = false

    /**
     * Set whenever a song is matched or moved to the top, and cleared when the selection becomes
     * -1.
     */
    @JvmField
    var playingMusic: MusicBuzModel? = null

    /**
     * 当前正在播放的音乐 ID
     */
    private val playingMusicId: String
        get() = playingMusic?.music?.mid ?: ""

    /**
     * 当前列表是否为推荐音乐列表（达人 Tab 的 ID 为 30000）
     */
    fun isTalentMode(): Boolean {
        return musicPanelState.currentTabId == 30000L
    }

    /**
     * 设置达人音乐；列表数据未就绪时标记为待处理
     */
    fun setTalentMusic(music: MusicBuzModel?) {
        // Stored before any check, so the latest value is always kept even when nothing else
        // happens.
        talentMusic = music
        if (music == null) {
            // A null song cancels any earlier pending request.
            hasPendingData = false
            return
        }

        // 如果不是推荐模式，直接设置即可
        if (!isTalentMode()) {
            // Outside talent mode the song is only stored, and no pending flag is set.
            return
        }

        // 数据已就绪，直接处理选中态与置顶
        if (isListLoaded) {
            val adapterData = adapter.data
            if (!adapterData.isNullOrEmpty()) {
                doTalentMusicSetInternal(music)
                return
            }
        }

        // 数据未就绪，标记等待状态
        hasPendingData = true
    }

    @JvmField
    var isListLoaded = false
    @JvmField
    var hasPendingData = false
    @JvmField
    var talentMusic: MusicBuzModel? = null
    @JvmField
    var lastMusicId: String? = null

    val configData: MusicPanelConfigData

    @JvmField
    val musicPanelState = MusicPanelState()

    private val subTabName: String
        get() = musicPanelState.subTabName()

    @JvmField
    val musicSource: String?

    constructor(
        context: Context,
        configData: MusicPanelListConfig,
        musicPlayHelper: IMusicDownloadPlayHelper,
        panelConfigData: MusicPanelConfigData
    ) : super(context, null, 0) {
        // Assigned first because the other setup calls and getMusicSelectFrom read configData.
        this.configData = panelConfigData
        setupConfigData(panelConfigData)
        setMusicPanelListConfig(configData)
        setMusicDownloadPlayHelper(musicPlayHelper)
        this.musicSource = panelConfigData.musicSource
        initLayout(context)

        // Installed before loadTalentMusic runs, so every later state change routes back into
        // refreshData.
        musicPanelState.onChanged = { _, _, _ ->
            refreshData()
        }

        // 初始化时加载推荐音乐数据
        loadTalentMusic()
    }

    fun scrollToTop() {
        mRvwMusicContainer?.layoutManager?.scrollToPosition(0)
    }

    /**
     * 显示推荐音乐列表视图
     */
    fun showRecyclerView() {
        mRvwMusicContainer?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the container's layout space while the list is shown
        // over it.
        containerView?.visibility = View.INVISIBLE
        mRvwMusicContainer?.isNestedScrollingEnabled = true
    }

    private fun getMusicSelectFrom(): String {
        // For example, on the edit page with sub tab name "hot" this yields
        // "edit_page_talent_hot".
        return if (configData.isEditPage) {
            "edit_page_talent_${musicPanelState.subTabName()}"
        } else {
            "shoot_page_talent_${musicPanelState.subTabName()}"
        }
    }

    /**
     * 加载推荐音乐列表
     */
    fun loadTalentMusic() {
        // Always fetches the first page (loadMore = false) of the current tab id. On success the
        // list is marked loaded and revealed, any pending talent song is applied, and errors are
        // ignored.
        musicPanelState.fetchMusic(
            shootWay = mMusicEditMobParams.shootWay,
            musicSource = musicSource ?: "",
            tabId = musicPanelState.currentTabId,
            loadMore = false,
            onSuccess = { _ ->
                isListLoaded = true
                showRecyclerView()
                val pendingMusic = talentMusic
                if (hasPendingData && pendingMusic != null && isTalentMode() && !adapter.data.isNullOrEmpty()) {
                    hasPendingData = false
                    doTalentMusicSetInternal(pendingMusic)
                }
            },
            onError = { _ -> }
        )
    }

    /**
     * 适配器当前音乐与正在播放的音乐不一致时，同步选中位置
     */
    fun updateSelectedPosition() {
        val playingId = playingMusicId
        val talentMusic = adapter.currentMusic

        val talentMusicId = talentMusic?.music?.mid

        // Runs only when the adapter's current song differs from the playing one. A missing
        // playing id gives whatever index getMusicIndexById reports for it.
        if (talentMusicId != playingId) {
            val index = adapter.getMusicIndexById(playingId)
            adapter.setNextPlayIndex(index, false)
            // Reads nextPlayIndex back from the adapter after setting it, so the selection follows
            // whatever value the adapter accepted.
            adapter.setSelectedPosition(adapter.nextPlayIndex, false)
        }
    }


    /**
     * 选中当前正在播放的音乐
     */
    public fun selectPlayingMusic() {
        // Tries three sources in order: the playing id, then the base view's current selection
        // (which also becomes playingMusic), then clearing the tracker's current id.
        val playingMusicId = playingMusicId
        if (playingMusicId.isNotEmpty()) {
            val index = positionTracker.findSlotIndex(playingMusicId)
            if (index >= 0) {
                selectMusicById(playingMusicId)
                return
            }
        }
        val currentMusic = getCurrentSelectMusic()
        if (currentMusic != null) {
            val currentId = currentMusic.music?.mid
            if (currentId != null && currentId.isNotEmpty()) {
                val index = positionTracker.findSlotIndex(currentId)
                if (index >= 0) {
                    playingMusic = currentMusic
                    selectMusicById(currentId)
                    return
                }
            }
        }
        positionTracker.setCurrentId(null)
    }

    /**
     * 在推荐列表中查找并选中播放的音乐，或清除选中状态
     */
    fun selectMusicInList() {
        // Clears the old highlight first, so only the id passed to the tracker below stays marked.
        adapter.clearSelection()

        var currentMusicId = playingMusicId
        if (currentMusicId.isEmpty()) {
            val currentMusic = getCurrentSelectMusic()
            val selectedId = currentMusic?.music?.mid ?: ""
            if (selectedId.isNotEmpty()) {
                val index = positionTracker.findSlotIndex(selectedId)
                if (index >= 0) {
                    playingMusic = currentMusic
                    currentMusicId = selectedId
                }
            }
        }
        // Passes the playing id, the fallback id, or the empty id when neither is found in the
        // tracker.
        positionTracker.setCurrentId(currentMusicId)

    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val newAdapter = MusicPanelTalentAdapter(
            musicPanelState,
            configData,
            getMusicLyricsStatus(),
            musicPanelListConfig,
            MusicPanelItemListener(
                getItemClickListenerImpl(),
                this
            ),
            { this.updateSelectedPosition() }
        )
        // No footer at creation, and updateFooterState turns it on later when more pages exist.
        newAdapter.footerView = null
        adapter = newAdapter
        // The tracker wraps this adapter instance, so it must be rebuilt whenever createAdapter
        // makes a new adapter.
        positionTracker = MusicPositionTracker(adapter)

        adapter.setLoadMoreListener(object : BaseMusicPanelAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })

        return adapter
    }

    override fun refreshData() {
        // 检查当前TabId的数据是否已经加载完成
        if (musicPanelState.musicsByTab.containsKey(musicPanelState.currentTabId)) {
            val data = adapter.data
            if (!data.isNullOrEmpty()) {
                val playingId = playingMusicId
                val hitTracker = playingId.isNotEmpty() && handlePositionResult(positionTracker.findSlotIndex(playingId))
                // Falls back from the tracker lookup to a scan of the adapter data, and resets the
                // selection only if both fail.
                if (!hitTracker && !findAndSelectMusic(data)) {
                    // 匹配不到音乐时，重置选中状态
                    selectMusicInList()
                }

                val pendingMusics = musicPanelState.pendingMusics
                if (!pendingMusics.isNullOrEmpty()) {
                    MusicEventReporter.reportTabShow(
                        mMusicEditMobParams,
                        MusicEventReporter.tabNameOf(5) ?: "",
                        musicPanelState.subTabName()
                    )
                }
                return
            }
        }

        // Also reached when the tab is cached but the adapter is empty. With empty data this goes
        // straight to loadTalentMusic.
        val data = adapter.data
        if (!data.isNullOrEmpty()) {
            val playingId = playingMusicId
            if (playingId.isNotEmpty() && handlePositionResult(positionTracker.findSlotIndex(playingId))) {
                return
            }
            if (findAndSelectMusic(data)) {
                return
            }
        }
        loadTalentMusic()
    }

    /**
     * 处理位置查询结果，返回 true 表示已完成处理
     */
    fun handlePositionResult(position: Int): Boolean {
        // Example: position 3 in talent mode scrolls and reselects only if the tracker calls slot
        // 3 the first slot, yet still returns true. Outside talent mode it scrolls to row 3. A
        // value of -1 returns false.
        if (position > 0) {
            if (isTalentMode()) {
                if (positionTracker.isFirstSlot(position)) {
                    scrollToTop()
                    selectMusicInList()
                }
                return true
            }
            scrollToIndex(position.coerceAtLeast(0))
            selectMusicInList()
            return true
        }
        if (position == 0) {
            scrollToTop()
            selectMusicInList()
            return true
        }
        return false
    }

    /**
     * 滚动到指定索引位置
     */
    fun scrollToIndex(index: Int) {
        val layoutManager = mRvwMusicContainer?.layoutManager
        // With a LinearLayoutManager an offset of 0 pins the row to the top edge. Other managers
        // only scroll until the row is visible.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        } else {
            mRvwMusicContainer?.layoutManager?.scrollToPosition(index)
        }
    }

    /**
     * 查找并选中音乐
     * @return 是否找到
     */
    fun findAndSelectMusic(musics: List<MusicBuzModel>): Boolean {
        // Without a current selection nothing can match, so the caller moves on to its next
        // fallback.
        val music = getCurrentSelectMusic() ?: return false
        val index = musics.indexOfFirst { isSameMusic(it, music) }
        if (index >= 0) {
            playingMusic = music
            // The index here is a position in the list passed in, which is then handed on as a
            // scroll and slot position.
            return handlePositionResult(index)
        }
        return false
    }



    companion object {
        @JvmStatic
        fun isSameMusic(a: MusicBuzModel, b: MusicBuzModel): Boolean {
            // Both mid and name must be equal, so two entries that share a mid but differ in name
            // count as different songs.
            return a.music.mid == b.music.mid && a.music.musicName == b.music.musicName
        }
    }


    fun updateFooterState(hasMore: Boolean) {
        if (hasMore) {
            // Showing the footer and resetting load-more lets the next scroll to the end request
            // another page.
            adapter.setShowFooter(true)
            adapter.resetLoadMoreState()
        } else {
            adapter.showLoadMoreEmpty()
            adapter.setShowFooter(false)
        }
    }

    fun doTalentMusicSetInternal(music: MusicBuzModel) {
        val targetMusicId = music.music.mid
        // Songs without an id are ignored, and nothing changes.
        if (targetMusicId.isNullOrEmpty()) {
            return
        }

        val adapterData = adapter.data
        val position = adapterData?.indexOfFirst { isSameMusic(it, music) } ?: -1

        // Already first in the list, so the song is only marked as playing and no data is moved.
        if (position == 0) {
            playingMusic = music
        } else {
            if (position > 0) {
                (adapterData as? MutableList)?.removeAt(position)
                // A match further down is removed from its old row before the song is recorded and
                // added through the tracker. A position of -1 skips the removal.
                adapter.notifyItemRemoved(position)
            }
            // 将音乐置顶
            lastMusicId = targetMusicId
            musicPanelState.lastMusicId = targetMusicId
            musicPanelState.recordTalentMusic(music)

            positionTracker.addMusic(music)
            playingMusic = music
        }
        // Runs for both the first-row case and the moved case, followed by a scroll to the top.
        positionTracker.setCurrentId(targetMusicId)

        scrollToTop()
    }




    fun selectMusicById(musicId: String?) {
        // In talent mode the list is not scrolled. Only the tracker's current id is set and the
        // whole adapter is redrawn, and a missing or empty id changes nothing.
        if (isTalentMode()) {
            val tracker = positionTracker
            if (!musicId.isNullOrEmpty()) {
                val position = tracker.findSlotIndex(musicId)
                if (position >= 0) {
                    if (position > 0) {
                        tracker.isFirstSlot(position)
                    }
                    tracker.setCurrentId(musicId)
                    tracker.adapter.notifyDataSetChanged()
                }
            }
            return
        }
        // Outside talent mode the id is stored even when it is not found, after a scroll only for
        // a valid position.
        val position = positionTracker.findSlotIndex(musicId)
        if (position >= 0) {
            scrollToIndex(position.coerceAtLeast(0))
        }
        positionTracker.setCurrentId(musicId)
    }


    /**
     * 取消选中时清空正在播放的音乐
     *
     * @param position   选中位置
     * @param isCollapse 是否是收起操作
     */
    override fun setSelectedPosition(position: Int, isCollapse: Boolean) {
        super.setSelectedPosition(position, isCollapse)

        // A position of -1 means nothing is selected, so the playing song is dropped too and later
        // lookups fall back to the current selection.
        if (position == -1) {
            playingMusic = null
        }
    }

    /**
     * 初始化 TalentMusicListView 布局
     */
    override fun initViews(v: BaseMusicListView<*>) {
        // Each view is cast with as, so a missing or differently typed view throws during setup.
        titleView = ViewUtils.findView(R.id.g6d, this) as TextView
        containerView = ViewUtils.findView(R.id.i0h, this) as ViewGroup
        tabScroller = HorizontalTabScroller(
            context = context,
            scrollView = ViewUtils.findView(R.id.gpb, this) as HorizontalScrollView,
            containerLayout = ViewUtils.findView(R.id.gpa, this) as LinearLayout,
            tabSelectedListener = { tabName -> onTabSelected(tabName) }
        )
    }
}
