/*
 * NearbyC2FeedPlayStrategy chooses which feed card plays, driven by the owner's lifecycle.
 * onResume launches PlayStrategyCoroutine in a fresh main scope, and onPause cancels that scope
 * and stops the current player. tryPlayNext returns early unless every play condition holds. It
 * also keeps a playing player that is still queued. Otherwise it stops the player and walks the
 * priority queue, dropping stale heads until one playable is handed to PlayAction.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.play

import X.PlayAction
import X.PlayCondition
import X.PlayQueueItem
import X.PlayStrategyCoroutine
import X.Playable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

import java.util.PriorityQueue
import java.util.Queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NearbyC2FeedPlayStrategy(
    private val playConditions: List<PlayCondition>
) : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    private var scope: CoroutineScope? = null

    private var currentPlayer: Playable? = null
    /**
     * The head is whichever item PlayQueueItem's ordering ranks first.
     */
    private val playQueue: Queue<PlayQueueItem> = PriorityQueue<PlayQueueItem>()
    private val activeItems: Set<PlayQueueItem> = HashSet<PlayQueueItem>()


    /**
     * Nulling both references lets the next onResume start from a clean state.
     */
    override fun onPause(owner: LifecycleOwner) {
        scope?.cancel()
        scope = null
        currentPlayer?.stop()
        currentPlayer = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onResume(owner: LifecycleOwner) {
        scope = MainScope().also { it.launch(block = PlayStrategyCoroutine(this)) }
    }

    fun tryPlayNext(interruptCurrentPlaying: Boolean) {
        // The return inside forEach leaves tryPlayNext itself, so any unmet condition stops the
        // call before the player is touched. An empty condition list lets it proceed.
        playConditions.forEach { condition ->
            if (!condition.getIsSatisfied()) return
        }

        currentPlayer?.let {
            val item = PlayQueueItem(it)
            // This relies on PlayQueueItem equality: the player keeps playing only if an equal
            // item is still queued.
            if (playQueue.contains(item) && it.isPlaying()) {
                return
            }
        }

        currentPlayer?.stop()
        currentPlayer = null
        val action = PlayAction(this, interruptCurrentPlaying)
        while (true) {
            val playQueueItem = playQueue.peek()
            if (playQueueItem != null) {
                CrashlyticsWrapper.log(
                    "NearbyC2 ; NearbyC2FeedPlayStrategy ;",
                    "peek ; uniqueId : ${playQueueItem.uniqueId}" +
                            " ; playUniqueId : ${playQueueItem.playable?.getUniqueId()}"
                )
            }
            // An entry is stale when the id it recorded no longer matches its playable's current
            // id. A null playable with a non-null id counts as stale.
            val isInvalidAweme = playQueueItem?.uniqueId != playQueueItem?.playable?.getUniqueId()
            val isRemoved = activeItems.contains(playQueueItem)
            // On an empty queue, peek gives null and both checks come out false, so the loop
            // returns without playing anything. The loop therefore ends either by playing one item
            // or by emptying the queue.
            if (!isInvalidAweme && !isRemoved) {
                playQueueItem?.playable?.let {
                    action.invoke(it)
                }
                return
            }
            // Only the stale or excluded head is discarded, and the next pass peeks the new head.
            playQueue.remove()
        }
    }
}
