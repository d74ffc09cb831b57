/*
 * Keeps a search feed's multi-round state: an ordered map of rounds, each with its own feed model
 * plus optional head, footer and pending empty models, mirrored into a MultiRoundModelFlatManager
 * that flattens all rounds into one struct list. beginRound must run first to register the root
 * feed as the current round. appendRound then adds later rounds with head items and switches
 * multi-round mode on, and the load, empty and bind callbacks swap a round's model. Most changes
 * end in applyDiffToAdapter, which diffs the flattened list against the adapter's data, reports
 * ranges to the layout manager, rebuilds layout helpers and pushes the new list. While multi-round
 * mode is off, the read methods fall back to the host's current feed model.
 */
package com.ss.ugc.android.cachalot.common.container.multiround

import X.ChangeType
import X.DiffCallback
import X.FeedHost
import X.FeedHostSource
import X.FeedObserver
import X.FeedUtils
import X.InternalCallback
import X.InternalListener
import X.MultiRoundContract
import X.MultiRoundGate
import X.OperationCollector
import X.PageHost
import X.PageHostSource
import X.PaddingFlags
import X.PaddingHelper
import X.RoundCallback
import X.RoundCallbackHandler
import X.RoundFlags
import X.RoundIdGenerator
import X.RoundKey
import X.RoundListener
import X.RoundState
import X.RoundStateHolder
import X.StructFactory
import X.UpdateType

import android.os.SystemClock

import androidx.recyclerview.widget.DiffUtil

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.SearchFeedModel
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.multiround.ai.AiMultiRoundHeadData
import com.ss.ugc.android.cachalot.common.container.core.CachalotLayoutManager
import com.ss.ugc.android.cachalot.core.model.FeedModel
import com.ss.ugc.android.cachalot.core.model.FeedStructModel
import com.ss.ugc.android.cachalot.core.model.UpdateOperation

import java.util.concurrent.CopyOnWriteArrayList

/**
 * MultiRoundManager
 * 介绍：this class used to manage multi-round data in Cachalot container
 */
class MultiRoundManager(
    pageHostSource: PageHostSource,
    feedHostSource: FeedHostSource
) : MultiRoundContract {
    /**
     * pageHost is used for scrolling and the RecyclerView; feedHost supplies the current feed
     * model, the adapter and the layout manager.
     */
    val pageHost: PageHost = pageHostSource
    val feedHost: FeedHost = feedHostSource
    /**
     * Insertion order is round order, so lastOrNull over the values yields the newest round.
     * getLastRoundKey, resetRounds, beginRound and appendRound rely on that.
     */
    val roundInfos = linkedMapOf<String, RoundInfo>()
    /**
     * Set by beginRound to the round built from the root feed. It stays current while later rounds
     * are appended, and key comparisons against it decide whether to read from feedHost or from
     * roundInfos.
     */
    var currentRound: RoundInfo? = null
    /**
     * Holds a parallel record per round in roundMap and roundList, plus the flattened struct list
     * the adapter shows. Changes to a round here must also be written there, or the adapter never
     * sees them.
     */
    val flatManager = MultiRoundModelFlatManager()
    var roundCallback: RoundCallback? = null
    /**
     * Tokens handed out by acquirePendingToken. While any remain, applyDiffToAdapter returns
     * without touching the adapter.
     */
    val pendingTokens = lazy { HashSet<Any>() }

    /**
     * Volatile so a read on another thread sees the latest value. Only appendRound sets it to
     * true; resetRounds and beginRound clear it.
     */
    @Volatile
    var multiRoundActive: Boolean = false
    val internalCallback = InternalCallback(this)
    val internalListener = InternalListener(this)
    /**
     * Copy-on-write so notifyListeners can iterate while a listener is being added, without a
     * ConcurrentModificationException.
     */
    val listeners = lazy { CopyOnWriteArrayList<RoundListener>() }

    /**
     * feedModel is the round's bound feed, and emptyModel a pending model that readers fall back
     * to when feedModel is null. headModel is created by appendRound, and footerModel is added
     * when a later round is appended.
     */
    class RoundInfo(val key: RoundKey) {
        var feedModel: FeedModel? = null
        var headModel: FeedStructModel? = null
        var footerModel: FeedStructModel? = null
        var emptyModel: FeedModel? = null
    }

    override fun isMultiRoundActive(): Boolean {
        return multiRoundActive
    }

    override fun hasRounds(): Boolean {
        return roundInfos.isNotEmpty()
    }

    /**
     * Returns null until beginRound has set a current round. Otherwise it asks RoundIdGenerator
     * for an id without resetting its version; only beginRound passes resetVersion = true.
     */
    override fun createRoundId(): String? {
        if (currentRound == null) {
            return null
        }
        return RoundIdGenerator.generateRoundId(resetVersion = false)
    }

    override fun getCurrentRoundKey(): String? {
        return currentRound?.key?.roundKey
    }

    override fun getCurrentFeedModel(): FeedModel? {
        return feedHost.currentFeedModel()
    }

    override fun getLastRoundKey(): String? {
        if (!multiRoundActive) {
            return null
        }
        return roundInfos.values.lastOrNull()?.key?.roundKey
    }

    /**
     * Outside multi-round mode, the host's current model stands for the only round. Inside it, the
     * newest round's bound feed wins, then its pending empty model, and the result is null when no
     * round exists.
     */
    override fun getLastFeedModel(): FeedModel? {
        if (!multiRoundActive) {
            return feedHost.currentFeedModel()
        }
        val lastRound = roundInfos.values.lastOrNull() ?: return null
        return lastRound.feedModel ?: lastRound.emptyModel
    }

    /**
     * A null or empty key and the current round's key both resolve to the host's current feed
     * model rather than the stored one. An unknown key gives null.
     */
    override fun getFeedModelForRound(roundKey: String?): FeedModel? {
        if (roundKey.isNullOrEmpty()) {
            return feedHost.currentFeedModel()
        }
        if (roundKey == currentRound?.key?.roundKey) {
            return feedHost.currentFeedModel()
        }
        val round = roundInfos[roundKey] ?: return null
        val feedModel = round.feedModel ?: round.emptyModel
        return feedModel
    }

    /**
     * Outside multi-round mode this is the root model's structs, or a fresh empty list when there
     * is no root. Inside it, this is the flattened list across all rounds.
     */
    override fun getFeedStructModels(): List<FeedStructModel> {
        return if (!multiRoundActive) {
            val rootModel = feedHost.currentFeedModel()
            rootModel?.models ?: ArrayList()
        } else {
            flatManager.getFlatStructs()
        }
    }

    /**
     * Only rounds with a bound feedModel are included; pending empty models are skipped, unlike in
     * getLastFeedModel.
     */
    fun getAllFeedModels(): List<FeedModel> {
        val feedModels = ArrayList<FeedModel>()
        if (!multiRoundActive) {
            val rootModel = feedHost.currentFeedModel()
            if (rootModel != null) {
                feedModels.add(rootModel)
            }
            return feedModels
        }
        for (info in roundInfos.values) {
            val feedModel = info.feedModel
            if (feedModel != null) {
                feedModels.add(feedModel)
            }
        }
        return feedModels
    }

    /**
     * The last round key is captured before clearing so listeners can receive it in onRoundReset.
     * They are notified only if multi-round mode was on and a round existed. No adapter update is
     * pushed here.
     */
    fun resetRounds() {
        val wasActive = multiRoundActive
        val lastRound = roundInfos.values.lastOrNull()?.key
        roundInfos.clear()
        currentRound = null
        multiRoundActive = false
        flatManager.clearRounds()
        if (wasActive && lastRound != null) {
            notifyListeners { it.onRoundReset(lastRound) }
        }
    }

    override fun setRoundCallback(callback: RoundCallbackHandler?) {
        this.roundCallback = callback
    }

    /**
     * Null and already registered listeners are ignored, so each listener is called once per
     * event.
     */
    override fun addRoundListener(listener: RoundListener?) {
        if (listener == null) {
            return
        }
        if (listeners.value.contains(listener)) {
            return
        }
        listeners.value.add(listener)
    }

    /**
     * A null or empty key counts as the current round, so callers that pass no key act on the
     * current round.
     */
    fun isCurrentRound(roundKey: String?): Boolean {
        if (roundKey.isNullOrEmpty()) {
            return true
        }
        return roundKey == currentRound?.key?.roundKey
    }

    /**
     * Load start, finish and failure all take the same refresh path.
     */
    override fun onRoundLoadStarted(roundKey: String?) {
        refreshRoundFeed(roundKey)
    }

    override fun onRoundLoadFinished(roundKey: String?) {
        refreshRoundFeed(roundKey)
    }

    override fun onRoundLoadFailed(roundKey: String?) {
        refreshRoundFeed(roundKey)
    }

    /**
     * Empty keys are ignored. Otherwise the flat manager updates that round's struct with no new
     * data, and the result goes through applyDiffToAdapter.
     */
    fun refreshRoundFeed(roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        flatManager.updateRoundStruct(newData = null, roundKey = roundKey)
        applyDiffToAdapter()
    }

    /**
     * Each token is stored and a release is posted to the main handler. Adapter diffs requested in
     * the meantime are held back until the posted release runs or the caller releases the token
     * earlier. Returns null when the gate is off, and then nothing is held.
     */
    override fun acquirePendingToken(): Any? {
        if (!MultiRoundGate.isEnabled()) {
            return null
        }
        val token = Any()
        pendingTokens.value.add(token)
        MultiRoundGate.mainHandler.value.post { releasePendingToken(token) }
        return token
    }

    /**
     * Releasing the last token replays one applyDiffToAdapter, so changes made while updates were
     * held reach the adapter. A second release of a token is harmless: it either finds the set
     * empty and returns, or removes nothing while other tokens still hold.
     */
    override fun releasePendingToken(token: Any?) {
        if (!MultiRoundGate.isEnabled()) {
            return
        }
        if (pendingTokens.value.isEmpty()) {
            return
        }
        pendingTokens.value.remove(token)
        if (pendingTokens.value.isEmpty() && multiRoundActive) {
            applyDiffToAdapter()
        }
    }

    /**
     * In multi-round mode the round is the current one for a null, empty or current key, and
     * otherwise the keyed one. Its head is returned first, else its feed's first struct. The
     * current round never gets a head from appendRound, so for it this is the root feed's first
     * struct.
     */
    override fun getFirstStructModel(roundKey: String?): FeedStructModel? {
        if (!multiRoundActive) {
            val rootModel = feedHost.currentFeedModel()
            return rootModel?.models?.firstOrNull()
        }

        val round = if (isCurrentRound(roundKey)) {
            currentRound
        } else {
            roundInfos[roundKey]
        } ?: return null

        val headModel = round.headModel
        if (headModel == null) {
            val rootModel = round.feedModel
            return rootModel?.models?.firstOrNull()
        }
        return headModel
    }

    /**
     * Outside multi-round mode this just scrolls to the top. For the current round the target is
     * its feed's first struct at offset 0. For another round the target is its head at minus the
     * top padding, so a paddingTop of 24 gives -24. Missing views, rounds or targets end the call
     * silently.
     */
    override fun scrollToRound(roundKey: String?) {
        if (!multiRoundActive) {
            pageHost.scrollToTop()
            return
        }
        val recyclerView = pageHost.getRecyclerView() ?: return
        val target: FeedStructModel?
        if (isCurrentRound(roundKey)) {
            val rootModel = currentRound?.feedModel ?: return
            target = rootModel.models?.firstOrNull()
        } else {
            val info = roundInfos[roundKey] ?: return
            target = info.headModel
        }
        if (target == null) {
            return
        }
        val targetPosition = if (isCurrentRound(roundKey)) 0 else -recyclerView.paddingTop
        // Halts any scroll in progress before jumping to the target.
        pageHost.getRecyclerView()?.stopScroll()
        pageHost.scrollToModel(targetPosition, target)
    }

    /**
     * Finds the index of the round's first struct in the flat list and calls scrollToRound only
     * when that struct is exactly the first visible item. Example: a struct at index 5 with first
     * visible position 5 is realigned, while first visible position 4 leaves the list alone.
     */
    fun ensureRoundVisible(roundKey: String?) {
        val first = getFirstStructModel(roundKey) ?: return
        val flatModels = getFeedStructModels()
        val index = flatModels.indexOf(first)
        if (index < 0) {
            return
        }
        val firstVisible = pageHost.findFirstVisibleItemPosition()
        if (firstVisible < 0) {
            return
        }
        if (firstVisible == index) {
            scrollToRound(roundKey)
        }
    }

    /**
     * Only rounds whose head module is a RoundStateHolder receive the state. The current round has
     * no head, so for it this does nothing.
     */
    override fun publishRoundState(roundKey: String?, roundState: RoundState) {
        val round = roundInfos[roundKey]
        val holder = round?.headModel?.getItem()?.getModule()
        if (holder is RoundStateHolder) {
            holder.stateData?.value = roundState
        }
    }

    /**
     * Rounds without a bound feedModel are skipped, so a feed must be bound first. dirty stays
     * true while the base models are replaced and the flat list is rebuilt and diffed, then it is
     * cleared.
     */
    fun updateRoundModel(newModel: SearchFeedModel, roundKey: String?) {
        val round = roundInfos[roundKey] ?: return
        val roundFeedModel = round.feedModel ?: return
        flatManager.dirty = true
        roundFeedModel.setBaseModels(newModel)
        flatManager.rebuildFlatModels()
        applyDiffToAdapter()
        flatManager.dirty = false
    }

    /**
     * Repeats the resetRounds steps inline, then registers the root model as the first and current
     * round under an id generated with its version reset.
     */
    fun beginRound(rootModel: FeedModel) {
        val wasActive = multiRoundActive
        val lastRound = roundInfos.values.lastOrNull()?.key
        roundInfos.clear()
        currentRound = null
        multiRoundActive = false
        flatManager.clearRounds()
        if (wasActive && lastRound != null) {
            notifyListeners { it.onRoundReset(lastRound) }
        }

        flatManager.clearRounds()
        rootModel.resetRound()

        val id = RoundIdGenerator.generateRoundId(resetVersion = true)
        val roundKey = RoundKey(id)
        val info = RoundInfo(roundKey)
        info.feedModel = rootModel
        currentRound = info
        roundInfos[id] = info
        flatManager.rootModel = rootModel
        val flatRound = MultiRoundModelFlatManager.RoundInfo()
        flatRound.feedModel = rootModel
        // A FeedObserver keyed by the round id is attached to the root's feed container so the
        // flat manager hears of changes; the !! throws if the model has no container. Multi-round
        // mode stays off and no diff is applied here.
        val observer = FeedObserver(flatManager, id)
        val container = FeedUtils.getFeedContainer(rootModel)!!
        if (!container.observers.value.contains(observer)) {
            container.observers.value.add(observer)
        }
        flatRound.observer = observer
        flatManager.roundMap[id] = flatRound
        flatManager.roundList.add(flatRound)
        flatManager.changed.set(true)
    }

    /**
     * Does nothing when the gate is off or when beginRound has not registered a round yet.
     */
    override fun appendRound(round: RoundKey, headData: AiMultiRoundHeadData) {
        if (!MultiRoundGate.isEnabled()) {
            return
        }
        if (roundInfos.isEmpty()) {
            return
        }
        val wasActive = multiRoundActive
        // The previous round's list ends here, so its load-more state is reset and hidden.
        feedHost.getAdapter()?.resetLoadMoreStateAndHide()
        val lastRound = roundInfos.values.lastOrNull()
        if (lastRound != null) {
            flatManager.updateRoundStruct(newData = null, roundKey = lastRound.key.roundKey)
            // An empty earlier round is dropped instead of getting a footer
            run footer@{
                val callback = roundCallback
                if (callback != null) {
                    // With a callback present, onRoundsReset runs on every append. A non-current
                    // previous round whose feed has no models is released from the flat manager's
                    // list, and the footer step is skipped. Its entries in roundInfos and roundMap
                    // remain.
                    callback.onRoundsReset()
                    if (!isCurrentRound(lastRound.key.roundKey)) {
                        val model = lastRound.feedModel
                        val models = model?.models
                        if (model == null || models.isNullOrEmpty()) {
                            val flatRound = flatManager.roundMap[lastRound.key.roundKey]
                            if (flatRound != null) {
                                MultiRoundModelFlatManager.releaseRound(flatRound)
                                flatManager.roundList.remove(flatRound)
                                flatManager.changed.set(true)
                            }
                            return@footer
                        }
                    }
                }
                // A footer is built at most once per round. The current round's footer comes from
                // the callback, and other rounds' footers come from their key's footerCreator. The
                // footer is stored in both records so the flat list shows it.
                if (lastRound.footerModel == null) {
                    val footerCreator: BaseRoundFooterData? = if (lastRound == currentRound) {
                        roundCallback?.createFooter(lastRound.key)
                    } else {
                        lastRound.key.footerCreator?.invoke(lastRound.key)
                    }
                    if (footerCreator != null) {
                        val footerId = footerCreator.getItemId()
                        val footer = StructFactory.create(
                            footerCreator.getStyleType(),
                            footerId,
                            footerCreator,
                            footerCreator.getItemType()
                        )
                        lastRound.footerModel = footer
                        val flatRound = flatManager.roundMap[lastRound.key.roundKey]
                        if (flatRound != null) {
                            flatRound.footerModel = footer
                        }
                        flatManager.changed.set(true)
                    }
                }
            }
        }
        // The new round goes to the end of the map and becomes the last round. Its feedModel stays
        // null until a model is bound.
        val info = RoundInfo(round)
        roundInfos[round.roundKey] = info
        val head = StructFactory.create(
            headData.getStyleType(),
            headData.itemId,
            headData,
            headData.getItemType()
        )
        info.headModel = head
        // Must be set before applyDiffToAdapter, which returns early while multi-round mode is
        // off.
        multiRoundActive = true
        val flatRound = MultiRoundModelFlatManager.RoundInfo()
        flatRound.headModel = head
        flatManager.roundMap[round.roundKey] = flatRound
        flatManager.roundList.add(flatRound)
        flatManager.changed.set(true)
        flatManager.rebuildFlatModels()
        applyDiffToAdapter()
        // onRoundAppended fires on every append, but onRoundOpened fires only on the append that
        // switches multi-round mode on.
        notifyListeners { it.onRoundAppended(round) }
        if (!wasActive) {
            notifyListeners { it.onRoundOpened(round) }
        }
    }

    /**
     * For a non-empty key, the round's model is updated, then the adapter shows the load-more
     * empty state when there are no more pages, or resets load-more otherwise. The load-more state
     * changes even when updateRoundModel skipped an unbound round.
     */
    override fun finishRoundLoad(model: SearchFeedModel, roundKey: String?) {
        if (!roundKey.isNullOrEmpty()) {
            updateRoundModel(model, roundKey)
            if (!model.hasMore()) {
                feedHost.getAdapter()?.showLoadMoreEmpty()
            } else {
                feedHost.getAdapter()?.resetLoadMoreState()
            }
        }
    }

    /**
     * Requires a pending model from setPendingFeedModel. A stub struct is written into the round,
     * and then the pending model is bound as the round's feed. ensureRoundVisible runs first,
     * while the list is unchanged.
     */
    override fun showEmptyRound(model: SearchFeedModel, emptyRoundKey: String?) {
        if (emptyRoundKey.isNullOrEmpty()) {
            return
        }
        val info = roundInfos[emptyRoundKey] ?: return
        val emptyModelValue = info.emptyModel ?: return
        ensureRoundVisible(emptyRoundKey)
        val stub = RoundEmptyStubViewData(emptyRoundKey)
        val stubModel = StructFactory.create(
            20260207,
            stub.getItemId(),
            stub,
            "20290207"
        )
        flatManager.updateRoundStruct(stubModel, emptyRoundKey)
        bindRoundModel(emptyModelValue, emptyRoundKey)
    }

    /**
     * Unlike showEmptyRound, this needs no pending model and binds the passed model instead. The
     * pending model is not cleared here; clearPendingFeedModel does that.
     */
    override fun hideRoundEmpty(model: SearchFeedModel, emptyRoundKey: String?) {
        if (emptyRoundKey.isNullOrEmpty()) {
            return
        }
        roundInfos[emptyRoundKey] ?: return
        ensureRoundVisible(emptyRoundKey)
        val stub = RoundEmptyStubViewData(emptyRoundKey)
        val stubModel = StructFactory.create(
            20260207,
            stub.getItemId(),
            stub,
            "20290207"
        )
        flatManager.updateRoundStruct(stubModel, emptyRoundKey)
        bindRoundModel(model, emptyRoundKey)
    }

    /**
     * Stores the model as the round's pending fallback without binding it or touching the adapter.
     */
    override fun setPendingFeedModel(newModel: SearchFeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        val info = roundInfos[roundKey] ?: return
        info.emptyModel = newModel
    }

    override fun clearPendingFeedModel(newModel: SearchFeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        val info = roundInfos[roundKey] ?: return
        info.emptyModel = null
    }

    /**
     * Behaves exactly like updateRoundFeed: empty keys are ignored, and otherwise the round's base
     * models are replaced and diffed.
     */
    override fun replaceRoundFeed(newModel: SearchFeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        updateRoundModel(newModel, roundKey)
    }

    override fun updateRoundFeed(newModel: SearchFeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        updateRoundModel(newModel, roundKey)
    }

    override fun onFeedAttached(feedModel: SearchFeedModel) {
    }

    override fun onFeedDetached(feedModel: SearchFeedModel) {
    }

    /**
     * Models of non-current rounds are stamped with the round id. The flat round's previous
     * binding is released before a new observer is attached, and the !! throws without a feed
     * container. The flat list is still rebuilt and diffed if no flat round exists.
     */
    fun bindRoundModel(feedModel: FeedModel, roundKey: String) {
        val round = roundInfos[roundKey] ?: return
        if (roundKey != currentRound?.key?.roundKey) {
            feedModel.setRoundId(roundKey)
        }
        round.feedModel = feedModel
        val flatRound = flatManager.roundMap[roundKey]
        if (flatRound != null) {
            MultiRoundModelFlatManager.releaseRound(flatRound)
            flatRound.feedModel = feedModel
            val observer = FeedObserver(flatManager, roundKey)
            val container = FeedUtils.getFeedContainer(feedModel)!!
            if (!container.observers.value.contains(observer)) {
                container.observers.value.add(observer)
            }
            flatRound.observer = observer
            flatManager.changed.set(true)
        }
        flatManager.rebuildFlatModels()
        applyDiffToAdapter()
    }

    /**
     * Only stamps the id on models of non-current rounds; nothing is stored and the list is not
     * refreshed.
     */
    override fun bindRoundId(feedModel: FeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        if (roundKey != getCurrentRoundKey()) {
            feedModel.setRoundId(roundKey)
        }
    }

    /**
     * Realigns the round if its first item is at the top of the list, then binds the model and
     * diffs.
     */
    override fun applyRoundModel(feedModel: FeedModel, roundKey: String?) {
        if (roundKey.isNullOrEmpty()) {
            return
        }
        ensureRoundVisible(roundKey)
        bindRoundModel(feedModel = feedModel, roundKey = roundKey)
    }

    /**
     * The early returns queue nothing, so a later call is needed; releasePendingToken makes one.
     * The call also stops when there is no adapter, or when both lists hold the same objects in
     * the same order. Example: old [a, b] and new [a, b] return, while [a, c] goes on to the diff.
     */
    fun applyDiffToAdapter() {
        if (!multiRoundActive) {
            return
        }
        if (pendingTokens.value.isNotEmpty()) {
            return
        }
        SystemClock.elapsedRealtime()
        val adapter = feedHost.getAdapter() ?: return
        val newData = flatManager.getFlatStructs()
        val oldData = adapter.getData() ?: ArrayList()
        if (oldData === newData) {
            return
        }
        if (oldData.size == newData.size) {
            var same = true
            for (i in oldData.indices) {
                if (oldData[i] !== newData[i]) {
                    same = false
                    break
                }
            }
            if (same) {
                return
            }
        }

        SystemClock.elapsedRealtime()
        // Move detection is off, so moves arrive as removes and inserts. The result is dispatched
        // twice: first into OperationCollector to list the operations, and later into the adapter.
        val callback = DiffCallback(oldData, newData)
        val diffResult = DiffUtil.calculateDiff(callback, false)
        val operations = ArrayList<UpdateOperation>()
        val collector = OperationCollector(operations)
        diffResult.dispatchUpdatesTo(collector)
        SystemClock.elapsedRealtime()

        val layoutManager = feedHost.layoutManager()
        val vlayoutManager: VirtualLayoutManager? = layoutManager as? CachalotLayoutManager
        // With the flag on and a CachalotLayoutManager, each insert, content change and remove
        // range is reported to it before the adapter changes. Other operation types and operations
        // with a null position or count are skipped.
        if (RoundFlags.adjustAnchorDuringInsert.value && vlayoutManager != null && operations.isNotEmpty()) {
            for (operation in operations) {
                val type = operation.type
                when (type) {
                    UpdateType.INSERT -> {
                        val fp = operation.fromPosition
                        val count = operation.count
                        if (fp != null && count != null) {
                            vlayoutManager.LJJIJIIJI(fp, count, ChangeType.ADD)
                        }
                    }
                    UpdateType.CONTENT_CHANGE -> {
                        val fp = operation.fromPosition
                        val count = operation.count
                        if (fp != null && count != null) {
                            vlayoutManager.LJJIJIIJI(fp, count, ChangeType.UPDATE)
                        }
                    }
                    UpdateType.REMOVE -> {
                        val fp = operation.fromPosition
                        val count = operation.count
                        if (fp != null && count != null) {
                            vlayoutManager.LJJIJIIJI(fp, count, ChangeType.REMOVE)
                        }
                    }
                    else -> {}
                }
            }
        }
        // Rebuilds layout helpers by walking the flat list. A new segment starts when the span
        // count is null or changes, or when the style config differs from the previous model's.
        // Each segment's count is reset to 0 and then incremented once per model. Example: span
        // counts 2, 2, 1 with equal configs give two segments counting 2 and 1.
        val helpers = feedHost.layoutManager()
        if (helpers is CachalotLayoutManager) {
            val manager = helpers
            val flat = flatManager
            val flatStructs = flat.flatList
            val newHelpers: ArrayList<LayoutHelper> = ArrayList()
            if (flatStructs == null) {
            } else {
                val helperSet = HashSet<LayoutHelper>()
                var lastHelperId = -1
                var lastStyleConfig: Map<String, String>? = null
                var helper: LayoutHelper? = null
                for (model in flatStructs) {
                    val helperId = model.getSpanCount()
                    if (helperId == null || lastHelperId != helperId || lastStyleConfig != model.getStyleConfig()) {
                        lastHelperId = model.getSpanCount() ?: -1
                        lastStyleConfig = model.getStyleConfig()
                        val overrideHelper = FeedUtils.getHelper(model)
                        // The model's own helper is used unless it was already used earlier in
                        // this pass. Otherwise the root container's helper for the span count is
                        // used, and if that is null, models in the segment get no helper.
                        helper = if (overrideHelper != null && !helperSet.contains(overrideHelper)) {
                            overrideHelper
                        } else {
                            val root = flat.rootModel
                            val rootItems = if (root != null) FeedUtils.getFeedContainer(root) else null
                            rootItems?.helpers?.get(lastHelperId)
                        }
                        if (helper is PaddingHelper) {
                            // The model's own values come first. Any value still 0 is taken from
                            // the nearest container up the getFContainer chain that gives a
                            // non-zero one, and unparsable text counts as 0. Example: no
                            // padding_start on the model, "0" on its parent and "12" above that
                            // gives 12. A force_item_gap of 0 or more overrides item_gap.
                            if (PaddingFlags.isEnabled()) {
                                var padStart = 0
                                var padEnd = 0
                                var padTop = 0
                                var padBottom = 0
                                var itemGap = 0
                                if (lastStyleConfig != null) {
                                    padStart = lastStyleConfig["padding_start"]?.toIntOrNull() ?: 0
                                    padEnd = lastStyleConfig["padding_end"]?.toIntOrNull() ?: 0
                                    padTop = lastStyleConfig["padding_top"]?.toIntOrNull() ?: 0
                                    padBottom = lastStyleConfig["padding_bottom"]?.toIntOrNull() ?: 0
                                    itemGap = lastStyleConfig["item_gap"]?.toIntOrNull() ?: 0
                                }
                                var cursor: FeedStructModel? = model.getFContainer()
                                while (cursor != null) {
                                    val cfg = cursor.getStyleConfig()
                                    if (cfg != null) {
                                        if (padStart == 0) padStart += cfg["padding_start"]?.toIntOrNull() ?: 0
                                        if (padEnd == 0) padEnd += cfg["padding_end"]?.toIntOrNull() ?: 0
                                        if (padTop == 0) padTop += cfg["padding_top"]?.toIntOrNull() ?: 0
                                        if (padBottom == 0) padBottom += cfg["padding_bottom"]?.toIntOrNull() ?: 0
                                        if (itemGap == 0) itemGap += cfg["item_gap"]?.toIntOrNull() ?: 0
                                    }
                                    cursor = cursor.getFContainer()
                                }
                                val forceItemGap = model.getStyleConfig()?.get("force_item_gap")?.toIntOrNull() ?: -1
                                val merged = LinkedHashMap<String, String>()
                                merged["padding_start"] = padStart.toString()
                                merged["padding_end"] = padEnd.toString()
                                merged["padding_top"] = padTop.toString()
                                merged["padding_bottom"] = padBottom.toString()
                                if (forceItemGap >= 0) {
                                    merged["item_gap"] = forceItemGap.toString()
                                } else {
                                    merged["item_gap"] = itemGap.toString()
                                }
                                helper.setExtra(merged)
                            } else {
                                // With the flag off, only the direct container's style config is
                                // passed, unmerged.
                                helper.setExtra(model.getFContainer()?.getStyleConfig())
                            }
                        }
                        if (helper != null) {
                            newHelpers.add(helper)
                            helper.setItemCount(0)
                        }
                    }
                    if (helper != null) {
                        helper.setItemCount(helper.getItemCount() + 1)
                        model.setHelper(helper)
                        helperSet.add(helper)
                    }
                }
            }
            // Helpers are installed before the adapter's data changes, so the layout that follows
            // uses the new segments.
            manager.setLayoutHelpers(newHelpers)
        }
        SystemClock.elapsedRealtime()
        // The list is swapped without a full refresh, and then the diff is dispatched so the
        // adapter's notifications match the collected operations.
        adapter.justSetData(newData)
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * roundCallback is notified before the registered listeners, which run in the order they were
     * added.
     */
    fun notifyListeners(action: (RoundListener) -> Unit) {
        roundCallback?.let(action)
        for (listener in listeners.value) {
            action(listener)
        }
    }
}
