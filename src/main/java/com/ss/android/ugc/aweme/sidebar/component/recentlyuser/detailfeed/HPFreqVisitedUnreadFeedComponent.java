/*
 * Detail-feed component that times how long the screen is used, reports watched items of the
 * FrequentVisitedUnreadFeed type and wires up load-more. onActivityCreate stamps startTime. Once
 * the activity is finishing, onActivityStop clears the shared state machine and logs a stay_time
 * event based on that stamp. afterOnViewCreated attaches a FeedPlayerObserver and registers this
 * component with the shared UnwatchStateMachineImpl, tied to the activity lifecycle. It also adds
 * a DetailLoadMoreListener to the load-more layout. Of the VisitedUnreadListener callbacks only
 * onItemWatched acts; the rest only check their arguments.
 */
package com.ss.android.ugc.aweme.sidebar.component.recentlyuser.detailfeed;

import shared.DetailFeedParams;
import shared.DetailLoadMoreListener;
import shared.FeedPlayerObserver;
import shared.FeedType;
import shared.HPFreqVisitedUnreadManager;
import shared.VisitedItem;
import shared.VisitedUnreadListener;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.component.AbsDetailFeedComponent;
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailView;
import com.ss.android.ugc.aweme.feed.widget.LoadMoreFrameLayout;
import com.ss.android.ugc.aweme.sidebar.detailfeed.HPFreqVisitedUnreadServiceProxy;
import com.ss.android.ugc.aweme.utils.UnwatchStateMachineImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HPFreqVisitedUnreadFeedComponent extends AbsDetailFeedComponent<DetailFeedParams> implements VisitedUnreadListener<String> {
    /**
     * Wall-clock milliseconds set in onActivityCreate; onActivityStop subtracts it to get the stay
     * duration.
     */
    public long startTime;
    public boolean reported;

    @Override
    public final void onActivityStop() {
        // Checking isFinishing makes the reset and the stay_time event happen when the screen is
        // leaving, not on every trip to the background.
        if (getDetailFeedContext().getActivity().isFinishing()) {
            // states lives on the manager singleton, so clearing it affects every user of that
            // state machine.
            HPFreqVisitedUnreadManager.INSTANCE.stateMachine.states.clear();
            EventMapBuilder builder = EventMapBuilder.newBuilder();
            builder.appendParam("enter_from", getDetailFeedContext().getFeedParam().enterFrom);
            // Elapsed milliseconds; for example, startTime 1000 and a current time of 6000 give
            // 5000.
            builder.appendParam("duration", System.currentTimeMillis() - this.startTime);
            MobClickHelper.onEventV3("stay_time", builder.builder());
        }
    }

    @Override
    public final void onItemsReset(String str) {
        CheckNpeV2.throwNpe1(str, 0);
    }

    public HPFreqVisitedUnreadFeedComponent(IDetailFeedContext<DetailFeedParams> iDetailFeedContext) {
        super(iDetailFeedContext);
        CheckNpeV2.throwNpe1(iDetailFeedContext, 0);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final void onItemsAdded(String str, Collection<VisitedItem<String>> collection) {
        CheckNpeV2.throwNpe2(str, collection, 0, 0);
    }

    @Override
    public final void onItemsRefreshed(FeedType feedType, String str) {
        CheckNpeV2.throwNpe2(feedType, str, 0, 0);
    }

    @Override
    public final void onItemsRemoved(String str, Collection<VisitedItem<String>> collection) {
        CheckNpeV2.throwNpe2(str, collection, 0, 0);
    }

    @Override
    public final void onItemWatched(FeedType feedType, VisitedItem<String> visitedItem) {
        CheckNpeV2.throwNpe2(feedType, visitedItem, 0, 0);
        // Watches from other feed types are ignored.
        if (feedType == FeedType.FrequentVisitedUnreadFeed) {
            // Broadcasts the watch through EventCenter, with the item id as aid and the user id as
            // uid, then has the service proxy mark the item watched.
            Event event = new Event("onItemWatched", System.currentTimeMillis(), null, 4, null);
            event.setMapParams(MapsKt.mapOf(TuplesKt.to("aid", visitedItem.itemId), TuplesKt.to("uid", visitedItem.userId)));
            EventCenter.enqueueEvent(event);
            HPFreqVisitedUnreadServiceProxy.INSTANCE.markWatched(visitedItem.itemId);
        }
    }

    @Override
    public final void afterOnViewCreated(View view, Bundle bundle) {
        CheckNpeV2.throwNpe1(view, 0);
        super.afterOnViewCreated(view, bundle);
        // The activity is passed as the lifecycle owner for the player observer.
        getDetailFeedContext().getFeedContext().feedPlayerContext().observer(getDetailFeedContext().getActivity(), new FeedPlayerObserver());
        ComponentActivity activity = getDetailFeedContext().getActivity();
        UnwatchStateMachineImpl stateMachine = HPFreqVisitedUnreadManager.INSTANCE.stateMachine;
        // Register only while the activity is alive; the wrapper removes it again on destroy
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            stateMachine.listeners.add(this);
            // An inner instance of this stateMachine, so it acts on the same listeners list this
            // component was just added to.
            UnwatchStateMachineImpl.StateChangedListenerWrapper wrapper = stateMachine.new StateChangedListenerWrapper(activity, this);
            activity.getLifecycle().addObserver(wrapper);
        }
        // Null when this detail screen has no load-more layout, in which case no load-more
        // listener is attached.
        LoadMoreFrameLayout detailView = getDetailFeedContext().uiContext().getDetailView(DetailView.LoadMoreLayout.INSTANCE);
        if (detailView != null) {
            DetailLoadMoreListener loadMoreListener = new DetailLoadMoreListener(this, detailView);
            // The layout's listener list may not exist yet, so it is created here before the add.
            if (detailView.loadMoreListeners == null) {
                detailView.loadMoreListeners = new ArrayList<>();
            }
            detailView.loadMoreListeners.add(loadMoreListener);
        }
    }
}
