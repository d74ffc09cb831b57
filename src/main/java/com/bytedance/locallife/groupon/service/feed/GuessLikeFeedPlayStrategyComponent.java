/*
 * Links video playback in the guess-like feed to visibility, a view-model stop event and the
 * half-screen dialog. startObserving registers three listeners with the feed's FeedPlayStrategy:
 * the PlayEventNone instance, a FeedPlayCallback on the holder, and playStateListener. It then
 * observes the view model's stopPlayEvent to stop playback, and the dialog helper's dialogShowing
 * to stop or resume it. onVisibilityChanged posts a DelayedPlayTask one second after the component
 * becomes visible. Each path looks the strategy up again from host.feedContext and does nothing
 * when any link in that chain is null.
 */
package com.bytedance.locallife.groupon.service.feed;

import common.BasePlayStrategyComponent;
import common.ComponentContext;
import common.DelayedPlayTask;
import common.DialogHelperOwner;
import common.FeedContext;
import common.FeedPlayCallback;
import common.FeedPlayStrategy;
import common.HalfScreenDataHolder;
import common.PlayEventNone;
import common.PlayStateListener;
import common.ViewPostHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bytedance.locallife.groupon.bizmodule.feed.NearbyC2FeedVM;
import com.bytedance.locallife.groupon.bizmodule.halfscreen.NearbyC2DialogHelper;
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeRecyclerView;
import com.bytedance.locallife.groupon.struct.HalfShowedAction;
import com.bytedance.locallife.groupon.struct.NearbyBottomDialogStruct;
import com.bytedance.locallife.groupon.struct.NearbyHalfScreenStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class GuessLikeFeedPlayStrategyComponent extends BasePlayStrategyComponent {
    /**
     * A single instance, so the same listener object is what gets registered with the play
     * strategy.
     */
    public final PlayStateListener playStateListener = new PlayStateListener(this);

    /**
     * Returns null when the holder has no dialog helper owner; both observers below rely on that
     * null to skip work.
     */
    public final NearbyC2DialogHelper getDialogHelper() {
        DialogHelperOwner dialogHelperOwner = holder.getDialogHelperOwner();
        if (dialogHelperOwner != null) {
            return dialogHelperOwner.getDialogHelper();
        }
        return null;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only a change to visible does anything here; becoming hidden is ignored.
        if (visible) {
            FeedContext feedContext = host.feedContext;
            if (feedContext != null) {
                GuessLikeRecyclerView recyclerView = feedContext.getRecyclerView();
                if (recyclerView != null) {
                    // The task runs on the RecyclerView's message queue 1000 ms later, so playback
                    // starts one second after visibility, not immediately.
                    ViewPostHelper.postDelayed(recyclerView, new DelayedPlayTask(this), 1000L);
                }
            }
        }
    }

    @Override
    public final void startObserving() {
        FeedContext feedContext = host.feedContext;
        // All three registrations repeat the same null-safe lookup, so each one is skipped on its
        // own when the context or strategy is absent.
        FeedPlayStrategy feedPlayStrategy = feedContext != null ? 
                feedContext.getFeedPlayStrategy() : null;
        if (feedPlayStrategy != null) {
            feedPlayStrategy.register(PlayEventNone.INSTANCE);
        }
        FeedContext feedContext2 = host.feedContext;
        FeedPlayStrategy feedPlayStrategy2 = feedContext2 != null ? 
                feedContext2.getFeedPlayStrategy() : null;
        if (feedPlayStrategy2 != null) {
            FeedPlayCallback feedPlayCallback = new FeedPlayCallback(holder);
            feedPlayStrategy2.register(feedPlayCallback);
        }
        FeedContext feedContext3 = host.feedContext;
        FeedPlayStrategy feedPlayStrategy3 = feedContext3 != null ? 
                feedContext3.getFeedPlayStrategy() : null;
        if (feedPlayStrategy3 != null) {
            feedPlayStrategy3.register(playStateListener);
        }
        NearbyC2FeedVM feedVm = host.feedVm;
        if (feedVm != null) {
            LiveData stopPlayEvent = feedVm.stopPlayEvent;
            if (stopPlayEvent != null) {
                // Bound to lifecycleOwner, so LiveData stops delivering once that owner is
                // destroyed.
                stopPlayEvent.observe(lifecycleOwner, new Observer<Object>() {
                    @Override
                    public final void onChanged(Object value) {
                        FeedContext feedContext4 = host.feedContext;
                        FeedPlayStrategy feedPlayStrategy4 = feedContext4 != null ? 
                                feedContext4.getFeedPlayStrategy() : null;
                        if (feedPlayStrategy4 != null) {
                            feedPlayStrategy4.stopPlay();
                        }
                    }
                });
            }
        }
        NearbyC2DialogHelper dialogHelper = getDialogHelper();
        if (dialogHelper != null) {
            LiveData dialogShowing = dialogHelper.dialogShowing;
            if (dialogShowing != null) {
                // This is skipped when no dialog helper exists, so dialog show and hide then have
                // no effect on playback.
                dialogShowing.observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean bool) {
                        // Showing the dialog normally stops playback, unless the half-screen
                        // config asks otherwise.
                        if (bool) {
                            NearbyC2DialogHelper dialogHelper = getDialogHelper();
                            HalfScreenDataHolder halfScreenHolder = dialogHelper != null ? 
                                    dialogHelper.halfScreenHolder : null;
                            NearbyBottomDialogStruct bottomDialogStruct = halfScreenHolder != null ? 
                                    halfScreenHolder.getBottomDialogStruct() : null;
                            NearbyHalfScreenStruct halfScreenStruct = bottomDialogStruct != null ? 
                                    bottomDialogStruct.getHalfScreenStruct() : null;
                            HalfShowedAction halfShowedAction = halfScreenStruct != null ? 
                                    halfScreenStruct.getHalfShowedAction() : null;
                            // Any missing step in the holder, struct and action chain leaves
                            // actionType null, which takes the stop branch.
                            Integer actionType = halfShowedAction != null ? halfShowedAction.getActionType() : null;
                            // Action type 1 keeps the feed playing while the dialog is shown. For
                            // example, actionType 1 leads to resumePlay(false), while 0, 2 or null
                            // lead to stopPlay().
                            if (actionType != null && actionType == 1) {
                                FeedContext feedContext7 = host.feedContext;
                                FeedPlayStrategy feedPlayStrategy7 = feedContext7 != null ? 
                                        feedContext7.getFeedPlayStrategy() : null;
                                if (feedPlayStrategy7 != null) {
                                    feedPlayStrategy7.resumePlay(false);
                                }
                            } else {
                                FeedContext feedContext5 = host.feedContext;
                                FeedPlayStrategy feedPlayStrategy5 = feedContext5 != null ? 
                                        feedContext5.getFeedPlayStrategy() : null;
                                if (feedPlayStrategy5 != null) {
                                    feedPlayStrategy5.stopPlay();
                                }
                            }
                        } else {
                            // A hidden dialog always resumes playback, whatever the action type
                            // was.
                            FeedContext feedContext8 = host.feedContext;
                            FeedPlayStrategy feedPlayStrategy8 = feedContext8 != null ? 
                                    feedContext8.getFeedPlayStrategy() : null;
                            if (feedPlayStrategy8 != null) {
                                feedPlayStrategy8.resumePlay(false);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * The superclass receives the context before the null check runs.
     */
    public GuessLikeFeedPlayStrategyComponent(ComponentContext componentContext) {
        super(componentContext);
        CheckNpeV2.throwNpe1(componentContext, 0);
    }
}
