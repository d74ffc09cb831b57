/*
 * NearbyC2CardData is the item model the nearby C2 feed diffs and binds. areItemsTheSame matches
 * cards by aweme id. areContentsTheSame decides whether a bound card must be rebound, and
 * changePayload picks the payload for a change. Items that pass CardValidator take shorter paths
 * in all three. getPositionInModule turns cardPosition into the card's index within its module,
 * choosing a rule by cardSubType and page type. The other fields hold per-card load and layout
 * state that callers set and read.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.model

import X.CardPosition
import X.CardSubTypes
import X.CardValidator
import X.NullableBooleanUtils

import android.util.Log

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.o.c2feed.core.diff.C2FeedPayloads
import com.ss.android.ugc.aweme.o.c2feed.core.model.C2Model

open class NearbyC2CardData : C2Model {
    var isCache: Boolean = false
    var positionInDataList: Int = -1
    var aweme: Aweme? = null
    var isChanged = false
    var isNeedReBind = true
    var properWidth: Int? = null
    var properHeight: Int? = null
    var isFirstPull = true
    var isFirstLoad = true
    var cardHeightAfterDraw = -1
    var cardPosition: CardPosition? = null
    var cardSubType: String? = null
    var nearbyC2DynamicCard: NearbyC2DynamicCard? = null
    // The dynamic card under the name the card presenters read it by.
    val dynamicCard: NearbyC2DynamicCard? get() = nearbyC2DynamicCard
    var isPreload: Boolean = false
    // How many times the card's Lynx content has finished rendering (BaseNearbyC2ViewHolder).
    var count: Int = 0

    /**
     * Only a new item that is a valid NearbyC2CardData gets a freshly constructed C2FeedPayloads;
     * every other item falls back to the base class's payload.
     */
    final override fun changePayload(newItem: C2Model): C2FeedPayloads {
        if (newItem is NearbyC2CardData && CardValidator.isValid(newItem)) {
            return C2FeedPayloads()
        }
        return super.changePayload(newItem)
    }

    /**
     * Examples with index 5 and offset 2: a DiamondLynxCard gives 5, any other non-null subtype
     * gives 3, and no subtype gives 5 on TAB_NEARBY but -1 for other or null page types. A missing
     * cardPosition or index gives -1. areItemsTheSame passes null, so a card without a subtype
     * always logs -1 there.
     */
    fun getPositionInModule(type: NearbyPageType?): Int {
        var position = -1
        if (cardSubType == CardSubTypes.DiamondLynxCard.typeName) {
            position = cardPosition?.index?: -1
        } else if (cardSubType != null) {
            // A missing offset counts as 0, so index 4 with no offset stays 4.
            position = cardPosition?.index?.minus(cardPosition?.offset ?: 0 ) ?: -1
        } else {
            if (type == NearbyPageType.TAB_NEARBY) {
                position = cardPosition?.index ?: -1
            }
        }
        // The debug text is built and handed straight back to the cache without being logged
        val sb = StringBuilderCache.get()
            .append("getPositionInModule:")
            .append(aweme?.aid)
            .append(" - ")
            .append(nearbyC2DynamicCard?.cardId)
            .append(": ").append(position)
            .append(" - (")
            .append(positionInDataList)
            .append('-')
            .append(cardPosition?.index)
            .append('-')
            .append(cardPosition?.offset)
            .append(')')
        StringBuilderCache.release(sb)

        return position
    }

    /**
     * Items that are not NearbyC2CardData are logged and treated as different cards. Two cards
     * that both lack an aweme id never match.
     */
    final override fun areItemsTheSame(oldItem: C2Model, newItem: C2Model): Boolean {
        if (oldItem !is NearbyC2CardData) {
            CrashlyticsWrapper.log(
                Log.INFO,
                "NearbyC2Feed", "areItemsTheSame: oldItem cast error"
            )
            return false
        }
        if (newItem !is NearbyC2CardData) {
            CrashlyticsWrapper.log(
                Log.INFO,
                "NearbyC2Feed", "areItemsTheSame: newItem cast error"
            )
            return false
        }
        if (CardValidator.isValid(oldItem) && CardValidator.isValid(newItem)) {
            // The non-null check is needed because two null aids would otherwise compare equal.
            return oldItem.aweme?.aid == newItem.aweme?.aid && oldItem.aweme?.aid != null
        }
        val log = StringBuilderCache.get()
            .append("areItemsTheSame ")
            .append(oldItem.getPositionInModule(null))
            .append(": ").append(oldItem.aweme?.aid)
            .append(" : ").append(newItem.aweme?.aid)
            .append(" : ").append(oldItem.isCache == newItem.isCache)
        CrashlyticsWrapper.log(Log.INFO, "NearbyC2Feed", StringBuilderCache.release(log))
        // Invalid cards must also agree on isCache, and a new item flagged isChanged is always
        // treated as a new card, even when the aid matches.
        return oldItem.aweme?.aid == newItem.aweme?.aid && oldItem.aweme?.aid != null
                && oldItem.isCache == newItem.isCache && !newItem.isChanged
    }

    final override fun areContentsTheSame(oldItem: C2Model, newItem: C2Model): Boolean {
        if (oldItem !is NearbyC2CardData || newItem !is NearbyC2CardData) return super.areContentsTheSame(
            oldItem,
            newItem
        )
        // Two live cards holding different awemes must be rebound
        if (NullableBooleanUtils.orDefault(false, oldItem.aweme?.isLive) && NullableBooleanUtils.orDefault(false, newItem.aweme?.isLive) && isNeedReBind && oldItem.aweme != newItem.aweme) {
            isNeedReBind = true
            return false
        }

        if (CardValidator.isValid(oldItem) && CardValidator.isValid(newItem)) {
            // Valid cards compare by reference, so a new instance holding identical data still
            // counts as changed.
            return newItem === oldItem
        }

        return super.areContentsTheSame(oldItem, newItem)
    }

    companion object

}
