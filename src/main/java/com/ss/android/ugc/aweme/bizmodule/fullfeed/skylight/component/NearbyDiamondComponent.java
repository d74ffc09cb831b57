/*
 * Feed component that measures how long the user stays on the nearby page and how long the
 * skylight is visible. It adds these durations to params held by DiamondUserPortraitViewModel.
 * onViewCreated connects it: it registers the player observer, observes skylight state events from
 * the fragment's NearbySkylightViewModel, and takes the diamond view model from the activity.
 * handleResumeP starts the timers and, on a fresh entry, sends "enter" and resets the params.
 * handlePauseP adds the elapsed time and may report the totals. A start time of 0 means no timing
 * is running, and every handler skips its work while the diamond view model is null.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component;

import X.DiamondUserPortraitViewModelProvider;
import X.NearbyDiamondPlayerObserver;
import X.NearbySkylightViewModelProvider;
import X.SkylightStateEvent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserNearbyParams;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserPortraitViewModel;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserSkylightParams;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.LifeServiceVideoCustomParams;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.plato.core.play.FeedPlayerContext;

public final class NearbyDiamondComponent extends AbsFeedComponent {
    /**
     * Stays null until onViewCreated finds an activity; every handler null-checks it.
     */
    public DiamondUserPortraitViewModel diamondViewModel;
    /**
     * Registered in onViewCreated and removed in onDestroyView.
     */
    public final NearbyDiamondPlayerObserver playerObserver = new NearbyDiamondPlayerObserver(this);
    public NearbySkylightViewModel skylightViewModel;

    @Override
    public String key() {
        return "NearbyDiamondComponent";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed here because it was registered with the player context; otherwise the context
        // keeps calling back after the view is gone.
        getFeedContext().feedPlayerContext().removeObserverForever(this.playerObserver);
    }

    public NearbyDiamondComponent(IFeedContext iFeedContext) {
        super(iFeedContext);
    }

    @Override
    public void handlePauseP(FeedLifecycleParams feedLifecycleParams) {
        super.handlePauseP(feedLifecycleParams);
        DiamondUserPortraitViewModel diamondUserPortraitViewModel = this.diamondViewModel;
        if (diamondUserPortraitViewModel != null) {
            // Accumulate the time spent on the page since it was resumed
            long j = diamondUserPortraitViewModel.nearbyStartTime;
            // Only a running timer is added. Example: start 10000, now 13500 and a prior duration
            // of 2000 give 2000 + 13500 - 10000 = 5500.
            if (j > 0) {
                DiamondUserNearbyParams nearbyParams = diamondUserPortraitViewModel.getNearbyParams();
                if (nearbyParams != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    DiamondUserNearbyParams nearbyParams2 = diamondUserPortraitViewModel.getNearbyParams();
                    nearbyParams.setDuration((nearbyParams2 != null ? nearbyParams2.getDuration() : 0L) + currentTimeMillis - j);
                }
            }
            // Zeroed so a second pause without a resume adds nothing.
            diamondUserPortraitViewModel.nearbyStartTime = 0L;
            long j2 = diamondUserPortraitViewModel.skylightStartTime;
            // The skylight time is added the same way, only while its timer runs.
            if (j2 > 0) {
                DiamondUserSkylightParams skylightParams = diamondUserPortraitViewModel.getSkylightParams();
                if (skylightParams != null) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    DiamondUserSkylightParams skylightParams2 = diamondUserPortraitViewModel.getSkylightParams();
                    skylightParams.setDuration((currentTimeMillis2 - j2) + (skylightParams2 != null ? skylightParams2.getDuration() : 0L));
                }
            }
            diamondUserPortraitViewModel.skylightStartTime = 0L;
            // Types -1 and 1 never report. The resumed flag keeps the report to once per resumed
            // session.
            if (feedLifecycleParams.getType() != -1 && feedLifecycleParams.getType() != 1 && diamondUserPortraitViewModel.resumed) {
                diamondUserPortraitViewModel.reportDuration();
            }
            // Cleared so the next resume of a qualifying type counts as a fresh entry.
            diamondUserPortraitViewModel.resumed = false;
        }
    }

    @Override
    public void handleResumeP(FeedLifecycleParams feedLifecycleParams) {
        super.handleResumeP(feedLifecycleParams);
        DiamondUserPortraitViewModel diamondUserPortraitViewModel = this.diamondViewModel;
        if (diamondUserPortraitViewModel != null) {
            // The page timer restarts on every resume, whatever the type.
            diamondUserPortraitViewModel.nearbyStartTime = System.currentTimeMillis();
            // A fresh entry is a resume of a type other than -1 or 1 with no resume still open.
            if (feedLifecycleParams.getType() != -1 && feedLifecycleParams.getType() != 1 && !diamondUserPortraitViewModel.resumed) {
                diamondUserPortraitViewModel.sendEvent("enter");
                diamondUserPortraitViewModel.nearbyParams = new DiamondUserNearbyParams();
                DiamondUserSkylightParams diamondUserSkylightParams = new DiamondUserSkylightParams();
                DiamondUserSkylightParams skylightParams = diamondUserPortraitViewModel.getSkylightParams();
                // The new skylight params keep the previous showTime (0 if there were none); their
                // other values start over.
                diamondUserSkylightParams.setShowTime(skylightParams != null ? skylightParams.getShowTime() : 0L);
                diamondUserPortraitViewModel.skylightParams = diamondUserSkylightParams;
                diamondUserPortraitViewModel.videoCustomParams = new LifeServiceVideoCustomParams();
                // On a fresh entry the skylight timer starts whether or not the skylight is
                // visible.
                diamondUserPortraitViewModel.skylightStartTime = System.currentTimeMillis();
            } else if (diamondUserPortraitViewModel.skylightVisible && diamondUserPortraitViewModel.skylightStartTime <= 0) {
                diamondUserPortraitViewModel.skylightStartTime = System.currentTimeMillis();
            }
            // Marks the session open, so another resume without a qualifying pause does not send
            // "enter" again.
            diamondUserPortraitViewModel.resumed = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LiveData<SkylightStateEvent> liveData;
        Fragment fragmentP;
        Fragment fragmentP2;
        FragmentActivity activity;
        super.onViewCreated(view, bundle);
        IFeedContext feedContext = getFeedContext();
        // Observers are registered only when there is a feed context with a fragment; otherwise
        // none are added.
        if (!(feedContext == null || (fragmentP2 = feedContext.getFragmentP()) == null)) {
            FeedPlayerContext feedPlayerContext = getFeedContext().feedPlayerContext();
            if (feedPlayerContext != null) {
                feedPlayerContext.observer(fragmentP2, this.playerObserver);
            }
            // Kept in a field, and its event stream is observed with the fragment as the lifecycle
            // owner.
            NearbySkylightViewModel nearbySkylightViewModel = NearbySkylightViewModelProvider.get(fragmentP2);
            this.skylightViewModel = nearbySkylightViewModel;
            if (!(nearbySkylightViewModel == null || (liveData = nearbySkylightViewModel.eventLiveData) == null)) {
                liveData.observe(fragmentP2, new Observer<SkylightStateEvent>() {
                    @Override
                    public final void onChanged(SkylightStateEvent skylightStateEvent) {
                        int i = skylightStateEvent.state;
                        if (i == 1) {
                            // Skylight shown: start timing its visible duration
                            DiamondUserPortraitViewModel diamondUserPortraitViewModel3 = NearbyDiamondComponent.this.diamondViewModel;
                            if (diamondUserPortraitViewModel3 != null) {
                                // An existing start time is kept, so a timer already started by
                                // resume is not pushed later.
                                if (diamondUserPortraitViewModel3.skylightStartTime <= 0) {
                                    diamondUserPortraitViewModel3.skylightStartTime = System.currentTimeMillis();
                                }
                                diamondUserPortraitViewModel3.skylightVisible = true;
                            }
                        } else if (i == 3) {
                            // Skylight hidden: add the visible duration
                            DiamondUserPortraitViewModel diamondUserPortraitViewModel4 = NearbyDiamondComponent.this.diamondViewModel;
                            if (diamondUserPortraitViewModel4 != null) {
                                // Time is added only while timing runs, so a hide with no matching
                                // show adds nothing.
                                if (diamondUserPortraitViewModel4.skylightStartTime > 0) {
                                    DiamondUserSkylightParams skylightParams = diamondUserPortraitViewModel4.getSkylightParams();
                                    if (skylightParams != null) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DiamondUserSkylightParams skylightParams2 = diamondUserPortraitViewModel4.getSkylightParams();
                                        skylightParams.setDuration((currentTimeMillis - diamondUserPortraitViewModel4.skylightStartTime) + (skylightParams2 != null ? skylightParams2.getDuration() : 0L));
                                    }
                                }
                                // Stopping the timer and clearing visibility keeps a later resume
                                // from restarting skylight timing.
                                diamondUserPortraitViewModel4.skylightStartTime = 0L;
                                diamondUserPortraitViewModel4.skylightVisible = false;
                            }
                        }
                    }
                });
            }
        }
        IFeedContext feedContext2 = getFeedContext();
        // Needs the feed context, its fragment and the fragment's activity; if any is missing, the
        // view model stays null and timing is skipped.
        if (!(feedContext2 == null || (fragmentP = feedContext2.getFragmentP()) == null || (activity = fragmentP.getActivity()) == null)) {
            this.diamondViewModel = DiamondUserPortraitViewModelProvider.get(activity);
        }
    }
}
