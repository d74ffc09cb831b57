/*
 * Keeps a banner clear of exclusion cards. The host's CommonResourceAbility supplies card ids and
 * an ExclusionController. The constructor hooks scroll events into an ExclusionTrigger and
 * observes NearbyC2FeedVM.scrollState. updateExclusion finds the cards through
 * CardContainerProvider and FeedListProvider, compares global visible rectangles, and sends 4 or 0
 * through applyExclusion to the controller. Without a CommonResourceAbility, the id list is empty
 * and applyExclusion does nothing.
 */
package com.bytedance.locallife.groupon.bizmodule.growth;

import X.BannerViewHolder;
import X.CardContainer;
import X.CardContainerProvider;
import X.ExclusionController;
import X.ExclusionInfo;
import X.ExclusionLog;
import X.ExclusionTrigger;
import X.ExclusionTriggerType;
import X.FeedListAdapter;
import X.FeedListProvider;
import X.GrouponHost;
import X.HostAbility;
import X.NearbyTab;
import X.PlayStrategyHost;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bytedance.locallife.groupon.bizmodule.feed.NearbyC2FeedVM;
import com.bytedance.locallife.groupon.bizmodule.popup.CommonResourceAbility;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class DiamondCommonBannerExclusionManager {
    public boolean pending;

    public final GrouponHost host;

    public final BannerViewHolder viewHolder;

    public final ExclusionTrigger exclusionTrigger;

    /**
     * Returns true as soon as one id has a feed-list position of 0 or more. An empty id list or a
     * null feed list gives false. The feed list is looked up again for each id.
     */
    public final boolean hasExclusion() {
        List<Integer> exclusionIds = getExclusionIds();
        Iterator<Integer> it = exclusionIds.iterator();
        while (it.hasNext()) {
            int id = it.next().intValue();
            FeedListAdapter feedList = FeedListProvider.instance.getFeedList(this.host);
            if (feedList != null && feedList.getPosition(id) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the visibility value and both flags unchanged to the ExclusionController. If the
     * ability is not a CommonResourceAbility or the controller is null, the call is dropped.
     */
    public final void applyExclusion(int visibility, boolean applyNow, boolean force, ExclusionInfo exclusionInfo) {
        HostAbility ability = this.host.getAbility();
        if (ability instanceof CommonResourceAbility) {
            CommonResourceAbility commonResourceAbility = (CommonResourceAbility) ability;
            ExclusionController controller = commonResourceAbility.exclusionController;
            if (controller != null) {
                controller.updateVisibility(visibility, applyNow, force, exclusionInfo);
            }
        }
    }

    /**
     * Returns the ability's own list when present, otherwise a new empty ArrayList on each call,
     * so the result is never null.
     */
    public final List<Integer> getExclusionIds() {
        HostAbility ability = this.host.getAbility();
        if (ability instanceof CommonResourceAbility) {
            CommonResourceAbility commonResourceAbility = (CommonResourceAbility) ability;
            List<Integer> ids = commonResourceAbility.exclusionIds;
            if (ids != null) {
                return ids;
            }
        }
        return new ArrayList<>();
    }

    /**
     * A null argument means getExclusionIds() is used. Ids with no card container or no card view
     * are skipped, so the result can be shorter than the id list; it keeps the id order.
     */
    public final List<View> findExclusionViews(List<Integer> ids) {
        ArrayList<View> views = new ArrayList<>();
        Iterator<Integer> it = (ids == null ? getExclusionIds() : ids).iterator();
        while (it.hasNext()) {
            int id = it.next().intValue();
            CardContainer cardContainer = CardContainerProvider.instance.getCardContainer(this.host);
            if (cardContainer != null) {
                View view = cardContainer.findCardView(id);
                if (view != null) {
                    views.add(view);
                }
            }
        }
        return views;
    }

    // Hides the banner (INVISIBLE) while any exclusion card overlaps it on screen, otherwise shows it (VISIBLE).
    public static void updateExclusion(DiamondCommonBannerExclusionManager manager) {
        View bannerView = manager.viewHolder.getView();
        List<Integer> exclusionIds = manager.getExclusionIds();
        // With no ids to check, the banner is shown at once without measuring any rectangles.
        if (exclusionIds.isEmpty()) {
            int logLevel = ExclusionLog.level;
            manager.applyExclusion(0, true, false, new ExclusionInfo(exclusionIds));
            return;
        }
        List<View> exclusionViews = manager.findExclusionViews(null);
        // If no views are found but hasExclusion is true, the loop sees nothing and 0 is applied.
        // If neither holds, nothing is applied and the current visibility stays.
        if (!exclusionViews.isEmpty() || manager.hasExclusion()) {
            try {
                Rect bannerRect = new Rect();
                bannerView.getGlobalVisibleRect(bannerRect);
                boolean visible = false;
                Iterator<View> it = exclusionViews.iterator();
                while (it.hasNext()) {
                    View cardView = it.next();
                    Rect cardRect = new Rect();
                    cardView.getGlobalVisibleRect(cardRect);
                    StringBuilderCache.release(StringBuilderCache.get().append("检查卡片可见性 banner=").append(cardRect).append(", parent=").append(bannerRect));
                    int logLevel = ExclusionLog.level;
                    // Rect.intersect returns true on overlap and then replaces bannerRect with the
                    // overlap, so later cards are tested against that narrowed area. Example:
                    // banner (0,0,100,50) and card A (0,40,100,90) make bannerRect (0,40,100,50);
                    // card B (0,0,100,30) then no longer overlaps. Detached cards never count.
                    visible = visible | (bannerRect.intersect(cardRect) && cardView.isAttachedToWindow());
                }
                if (visible) {
                    int logLevel = ExclusionLog.level;
                    manager.applyExclusion(4, true, false, new ExclusionInfo(exclusionIds));
                } else {
                    int logLevel = ExclusionLog.level;
                    manager.applyExclusion(0, true, false, new ExclusionInfo(exclusionIds));
                }
            } catch (Throwable ignored) {
                // failures while checking visibility are ignored
            }
        } else {
            int logLevel = ExclusionLog.level;
        }
    }

    public DiamondCommonBannerExclusionManager(GrouponHost host, BannerViewHolder viewHolder) {
        CheckNpeV2.throwNpe2(host, viewHolder, 0, 0);
        this.host = host;
        this.viewHolder = viewHolder;
        // The trigger receives this manager and PAGE_SCROLL. Its callback and the trigger itself
        // are each registered only when the host returns a PlayStrategyHost.
        this.exclusionTrigger = new ExclusionTrigger(this, ExclusionTriggerType.PAGE_SCROLL);
        PlayStrategyHost playStrategyHost = host.getPlayStrategyHost();
        if (playStrategyHost != null) {
            playStrategyHost.addScrollCallback(this.exclusionTrigger.callback);
        }
        PlayStrategyHost playStrategyHost2 = host.getPlayStrategyHost();
        if (playStrategyHost2 != null) {
            playStrategyHost2.addScrollListener(this.exclusionTrigger);
        }
        NearbyC2FeedVM nearbyC2FeedVM = host.getViewModel(NearbyC2FeedVM.class);
        if (nearbyC2FeedVM != null) {
            LiveData<Pair<Integer, Integer>> scrollState = nearbyC2FeedVM.scrollState;
            if (scrollState != null) {
                // The host fragment is the lifecycle owner, so LiveData delivers changes only
                // while that fragment is at least started and removes the observer when it is
                // destroyed.
                scrollState.observe(host.getFragment(), new Observer<Pair<Integer, Integer>>() {
                    @Override
                    public final void onChanged(Pair<Integer, Integer> pair) {
                        // Re-checks only when the first value differs from NearbyTab.RECOMMEND's
                        // value, the second is 0, and a card is in the feed list; (RECOMMEND, 0)
                        // or (other, 1) do nothing.
                        if (pair.getFirst().intValue() != NearbyTab.RECOMMEND.getValue()
                                && pair.getSecond().intValue() == 0
                                && !DiamondCommonBannerExclusionManager.this.getExclusionIds().isEmpty()
                                && DiamondCommonBannerExclusionManager.this.hasExclusion()) {
                            DiamondCommonBannerExclusionManager.updateExclusion(DiamondCommonBannerExclusionManager.this);
                        }
                    }
                });
            }
        }
    }
}
