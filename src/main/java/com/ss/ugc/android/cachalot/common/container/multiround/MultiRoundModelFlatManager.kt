/*
 * Keeps a list of rounds, each holding a feed and optional extra struct models, and flattens them
 * into one ordered list of struct models on demand. Mutations such as clearRounds and
 * updateRoundStruct only mark the list stale through an atomic flag; the next flatModels call
 * rebuilds it once and returns a fresh copy. For each round, the flat order is the main struct,
 * the feed's own struct models, the secondary struct and then the updated struct, and each extra
 * struct is bound to its round's feed first. findStruct searches each round's root struct tree in
 * round order and returns the first match with its feed.
 */
package com.ss.ugc.android.cachalot.common.container.multiround

import X.FeedListener
import X.FeedRepository
import X.FeedUtils
import X.RoundObserver
import X.StructMatcher
import X.ViewUtils2

import com.ss.ugc.android.cachalot.core.model.FeedModel
import com.ss.ugc.android.cachalot.core.model.FeedStructModel

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * Flattens the feed models of multiple rounds into one list.
 */
public class MultiRoundModelFlatManager {
    private val listeners: MutableList<FeedListener> = CopyOnWriteArrayList<FeedListener>()

    /**
     * Looked up by round id in updateRoundStruct, while rounds supplies the order; clearRounds
     * empties both together.
     */
    private val roundMap: HashMap<String, RoundInfo> = HashMap()
    private val rounds: MutableList<RoundInfo> = ArrayList()

    private var flatModelList: List<FeedStructModel>? = null
    private var feedListener: FeedRepository? = null

    public var feedModel: FeedModel? = null
    public var enabled: Boolean = false

    /**
     * Starts true so the first flatModels call builds the list; compareAndSet lets only one caller
     * per stale period trigger the rebuild.
     */
    private val needsRebuild = AtomicBoolean(true)

    public class RoundInfo {
        public var feed: FeedModel? = null
        public var observer: RoundObserver? = null
        public var mainStruct: FeedStructModel? = null
        public var secondaryStruct: FeedStructModel? = null
        public var updatedStruct: FeedStructModel? = null
    }

    public fun flatModels(): List<FeedStructModel> {
        if (needsRebuild.compareAndSet(true, false)) {
            rebuildFlatModels()
        }
        // Callers get a new ArrayList each time, so changing it does not touch the cached list.
        val out = ArrayList<FeedStructModel>()
        (flatModelList)?.let { out.addAll(it) }
        return out
    }

    public fun clearRounds() {
        // Observers are detached before the rounds are dropped, because afterwards no round would
        // hold the reference needed to remove them from their feed.
        rounds.forEach { detachObserver(it) }
        roundMap.clear()
        rounds.clear()
        needsRebuild.set(true)
    }

    @Synchronized
    private fun rebuildFlatModels() {
        val list = mutableListOf<FeedStructModel>()
        rounds.forEach { round ->
            val main = round.mainStruct
            if (main != null) {
                // Binding happens on every rebuild, so a struct is bound to its round's current
                // feed; a round without a feed still adds the struct, unbound.
                round.feed?.let { main.bindFeed(it) }
                ViewUtils2.addToList(main, list)
            }
            round.feed?.getStructModels()?.let { list.addAll(it) }
            val second = round.secondaryStruct
            if (second != null) {
                round.feed?.let { second.bindFeed(it) }
                ViewUtils2.addToList(second, list)
            }
            val updated = round.updatedStruct
            if (updated != null) {
                round.feed?.let { updated.bindFeed(it) }
                ViewUtils2.addToList(updated, list)
            }
        }
        flatModelList = list
    }

    public fun findStruct(
        predicate: (FeedStructModel) -> Boolean,
    ): Pair<FeedModel, FeedStructModel>? {
        rounds.forEach { round ->
            val feed = round.feed
            // A fresh ref for each round; a round with no feed or no root leaves it null, and the
            // loop moves on.
            val matchRef = Ref.ObjectRef<FeedStructModel?>()
            feed?.rootStruct()?.traverse(StructMatcher(predicate, matchRef))
            val match = matchRef.element
            if (match != null && feed != null) return Pair(feed, match)
        }
        return null
    }

    public fun updateRoundStruct(updated: FeedStructModel?, roundId: String) {
        (ViewUtils2.mapGet(roundMap, roundId) as RoundInfo?)?.let { round -> round.updatedStruct = updated }
        needsRebuild.set(true)
    }

    private fun detachObserver(roundInfo: RoundInfo) {
        val observer = roundInfo.observer
        if (observer != null) {
            val feed = roundInfo.feed
            if (feed != null) {
                val holder = FeedUtils.getHolder(feed)
                if (holder != null) {
                    // Removes the observer from the feed's holder; the round's observer reference
                    // is cleared below even when no feed or holder is found.
                    val subscribers = holder.observers.value
                    subscribers.remove(observer)
                }
            }
        }
        roundInfo.observer = null
    }
}
