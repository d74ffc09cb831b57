/*
 * Controls playback speed for the bound feed item and times its playback. On bind it creates a
 * PlayTimeTracker. On the first frame and on resume it works out a target speed and sends it
 * either to a SpeedControlFragment or directly to the shared player. On pause it reports the
 * tracker and clears its start time. The current speed choice is held in the activity-scoped
 * ActionsViewModel's speedLiveData as a triple of aweme id, event type and speed, which this class
 * both reads and posts, and a null value there stands for normal speed. While
 * SpeedSwitch.isSpeedBlocked is set, no speed is applied, but the tracker clock is still
 * restarted.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.FeedSpeedObserver;
import X.LongVideoUtils;
import X.PlayTimeTracker;
import X.SpeedControlFragment;
import X.SpeedListener;
import X.SpeedStatus;
import X.SpeedSwitch;
import X.SpeedTripleObserver;
import X.StoryAwemeUtils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.familiar.feed.api.FamiliarFeedService;
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService;
import com.ss.android.ugc.aweme.familiar.feed.api.IFeedMixService;
import com.ss.android.ugc.aweme.familiar.feed.api.IPinchViewModel;
import com.ss.android.ugc.aweme.feed.extend.IExtendAbility;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumeParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumePlayParam;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.service.VideoSpeedService;
import com.ss.android.ugc.aweme.feed.ui.masklayer2.ActionsViewModel;
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils;
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.video.IPlayerManager;
import com.ss.android.ugc.aweme.video.PlayerManager;

import java.util.Iterator;

import kotlin.Triple;

/**
 * 短视频倍速
 */
public class FeedPlaySpeedPresenter extends FeedPlayBasePresenter<IExtendAbility, SpeedListener> {
    /**
     * Shared player that receives the speed whenever the item's fragment is not a
     * SpeedControlFragment; applySpeed also reads its current speed back when recording a triple.
     */
    public final IPlayerManager playerManager = PlayerManager.getInstance();
    /**
     * Given -1 at construction and again on every onReset.
     */
    public int lastSpeedIndex = -1;
    /**
     * Built per bound item in onBindSafe. Its startTime is set to now on first frame and
     * resume-play, and set to -1 right after each report on pause.
     */
    public PlayTimeTracker playTracker;

    public FeedPlaySpeedPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final void bindObservers() {
        super.bindObservers();
        ViewModelProviders.of(host.activity())
                .get(ActionsViewModel.class)
                .speedLiveData
                .observe(host.activity(), new SpeedTripleObserver(this));
        feedViewModel.getLiveData().observe(videoItemParams.feedItemFragment,
                new FeedSpeedObserver(this));
    }

    @Override
    public final void onReset(VideoItemParams videoItemParams) {
        // Forgets the remembered speed index when the holder is reset for another item.
        lastSpeedIndex = -1;
    }

    public final void setPlaybackSpeed(float speed) {
        // A SpeedControlFragment syncs its own speed, and the speed argument is ignored.
        // Otherwise, including when no params are bound, the value goes straight to the player:
        // for example, 1.5 on a plain fragment calls playerManager.setSpeed(1.5).
        Fragment fragment = videoItemParams != null ? videoItemParams.getFragment() : null;
        if (fragment instanceof SpeedControlFragment) {
            ((SpeedControlFragment) fragment).syncSpeed();
        } else {
            playerManager.setSpeed(speed);
        }
    }

    @Override
    public final void onBindSafe(QModel model) {
        super.onBindSafe(model);
        // The model is cast to VideoItemParams. A new tracker is built only when an aweme is
        // present; otherwise the previous tracker stays.
        VideoItemParams videoItemParams = (VideoItemParams) model;
        if (videoItemParams != null && videoItemParams.getAweme() != null) {
            String eventType = videoItemParams.getEventType();
            Aweme aweme = videoItemParams.getAweme();
            playTracker = new PlayTimeTracker(aweme, eventType);
        }
    }

    @Override
    public final void onPause(VideoItemParams videoItemParams, FeedPausePlayParam feedPlayParam) {
        // Reports first, then sets startTime to -1, so the tracker has no running start until
        // onResumePlay or onFirstFrame sets it again.
        if (playTracker != null) {
            playTracker.report();
            playTracker.startTime = -1L;
        }
    }

    @Override
    public final void onResume(VideoItemParams videoItemParams, FeedResumeParam feedPlayParam) {
        // Reapplies speed in resume mode. Unlike onResumePlay, it neither checks for an aweme nor
        // touches the tracker.
        if (!SpeedSwitch.isSpeedBlocked) {
            applySpeed(videoItemParams, true);
        }
    }

    @Override
    public final void onResumePlay(VideoItemParams videoItemParams, FeedResumePlayParam feedPlayParam) {
        if (!SpeedSwitch.isSpeedBlocked) {
            if (videoItemParams.getAweme() != null) {
                applySpeed(videoItemParams, true);
            }
        }
        // The tracker clock restarts even when speed is blocked or no aweme is present.
        if (playTracker != null) {
            playTracker.startTime = System.currentTimeMillis();
        }
    }

    public final boolean isSpeedEventMatch(VideoItemParams params, Triple<String, String, Float> triple) {

        // True only when the item's event type equals the event type of the held triple (or of the
        // status when there is no triple), and that type either also equals the status event type
        // or the status has no event type and was updated under 2000 ms ago. Example: item
        // "homepage_hot", triple type "homepage_hot", status type null and updated 500 ms ago
        // gives true; with an update 3000 ms ago it gives false. A null item event type always
        // gives false.
        String eventType = params.getEventType();
        SpeedStatus status = VideoSpeedService.getInstance().getSpeedStatus();
        boolean isSelectTriggerEnter = (status.eventType == null && System.currentTimeMillis() - status.updateTime < 2000);
        String speedEventType = triple == null ? status.eventType : triple.getSecond();
        boolean isFromSelect = eventType != null && eventType.equals(speedEventType);
        final boolean isFromEventType = eventType != null && eventType.equals(status.eventType);
        return isFromSelect && (isFromEventType || isSelectTriggerEnter);
    }

    @Override
    public final void onFirstFrame(VideoItemParams videoItemParams, FeedFirstFrameParam feedPlayParam) {
        // For speed-supported items, two paths exist. An aweme with fromAweme set, on one of the
        // four homepage event types, takes the held triple's speed directly and skips applySpeed's
        // matching. All other supported items go through applySpeed with fromResume false. The
        // tracker start is set on every path, including the blocked one.
        super.onFirstFrame(videoItemParams, feedPlayParam);
        if (SpeedSwitch.isSpeedBlocked) {
            if (playTracker != null) {
                playTracker.startTime = System.currentTimeMillis();
            }
            return;
        }
        if (AwemeFeedUtils.isSpeedSupported(videoItemParams.getPlayItem())) {
            if (videoItemParams.getAweme() != null
                    && videoItemParams.getAweme().fromAweme != null
                    && (TextUtils.equals(videoItemParams.getEventType(), "homepage_hot") ||
                    TextUtils.equals(videoItemParams.getEventType(), "homepage_fresh") ||
                    TextUtils.equals(videoItemParams.getEventType(), "homepage_follow") ||
                    TextUtils.equals(videoItemParams.getEventType(), "homepage_familiar"))) {
                // The feed param fields default to empty strings when there is no feed param; they
                // are used only for the report.
                String channelId = "";
                String previousPage = "";
                String enterMethod = "";
                if (videoItemParams.getFeedParam() != null) {
                    previousPage = videoItemParams.getFeedParam().previousPage;
                    enterMethod = videoItemParams.getFeedParam().from;
                    channelId = videoItemParams.getFeedParam().tabName;
                }
                Triple<String, String, Float> triple = ViewModelProviders.of(host.activity())
                        .get(ActionsViewModel.class).speedLiveData.getValue();
                // With no held triple, the speed is 1.0.
                float targetSpeed = triple != null ? triple.getThird() : 1f;

                // When the service disables speed for this aweme, 1.0 is applied, but targetSpeed
                // is still what gets reported.
                if (VideoSpeedService.getInstance().isSpeedEnabled(videoItemParams.getAweme())) {
                    setPlaybackSpeed(targetSpeed);
                } else {
                    setPlaybackSpeed(1.0f);
                }

                if (videoItemParams.getFeedParam() != null) {
                    VideoSpeedService.getInstance().reportSpeed(host.activity(), videoItemParams.getAweme(), videoItemParams.getEventType(),
                            previousPage, enterMethod, channelId, targetSpeed);
                }

                // An exact 1.0 target clears the held triple, so later applySpeed calls find none.
                if (targetSpeed == 1f) {
                    ViewModelProviders.of(host.activity())
                            .get(ActionsViewModel.class).speedLiveData.postValue(null);
                }

            } else {
                applySpeed(videoItemParams, false);
            }
        }
        if (playTracker != null) {
            playTracker.startTime = System.currentTimeMillis();
        }
    }

    /**
     * Decides and applies a speed in three phases: early exits driven by the restore flags,
     * choosing targetSpeed from the held triple or the service status, then applying, reporting
     * and cleaning up. fromResume is true from onResume and onResumePlay, and false from
     * onFirstFrame.
     */
    public final void applySpeed(VideoItemParams videoItemParams, boolean fromResume) {
        String channelId = "";
        String previousPage = "";
        String enterMethod = "";
        if (videoItemParams != null && videoItemParams.getFeedParam() != null) {
            channelId = videoItemParams.getFeedParam().tabName;
            previousPage = videoItemParams.getFeedParam().previousPage;
            enterMethod = videoItemParams.getFeedParam().from;
        }

        boolean needRestoreSpeedFromStory = VideoSpeedService.getInstance().needRestoreSpeedFromStory(host.activity(), enterMethod, channelId);
        boolean needRestoreSpeed = VideoSpeedService.getInstance().needRestoreSpeed(host.activity(), enterMethod, channelId);
        ActionsViewModel actionsViewModel = ViewModelProviders.of(host.activity())
                .get(ActionsViewModel.class);

        // 读取重置倍速标记，存在则置为false
        boolean resetSpeed = actionsViewModel.resetSpeed;
        // The flag is cleared as soon as it is read, so only one call takes the record path per
        // request.
        if (resetSpeed) {
            actionsViewModel.resetSpeed = false;
        }
        // When a resume needs restoring, or a reset was requested, the player's current speed is
        // recorded in speedLiveData and nothing is applied. The posted id is empty when the item
        // has no aweme.
        if ((fromResume && needRestoreSpeed) || resetSpeed) {
            // 把当前播放器的倍速记录到speedLiveData中
            if (videoItemParams != null) {
                actionsViewModel.speedLiveData.postValue(new Triple<>(videoItemParams.getAweme() != null ? videoItemParams.getAweme().getAid() : "",
                        videoItemParams.getEventType(), playerManager.getSimPlayer().getVideoInfoProvider().getSpeed()));
            }
            return;
        } else if (fromResume && !needRestoreSpeedFromStory) {
            return;
        } else if (videoItemParams != null && videoItemParams.isSpeedDisabled()) {
            return;
        }
        Triple holderSpeed = actionsViewModel.speedLiveData.getValue();
        // The held speed is the starting value only when needRestoreSpeed is set. For example, a
        // held 2.0 with needRestoreSpeed false starts at 1.0.
        float targetSpeed = 1f;
        if (holderSpeed != null && needRestoreSpeed) {
            targetSpeed = (float) holderSpeed.getThird();
        }

        if (videoItemParams != null) {
            SpeedStatus speedStatus = VideoSpeedService.getInstance().getSpeedStatus();
            boolean triggerByOldLabel = false;
            // triggerByOldLabel, which decides whether an earlier speed carries over, is computed
            // differently for long videos and for all other items.
            if (LongVideoUtils.isLongVideo(videoItemParams)) {
                // 任一监听者要求保持倍速即可
                Iterator<SpeedListener> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().shouldRestoreSpeed()) {
                        triggerByOldLabel = true;
                        break;
                    }
                }
            } else {
                String eventType = videoItemParams.getEventType();
                SpeedStatus status = VideoSpeedService.getInstance().getSpeedStatus();
                // For non-long items, only story awemes can carry a speed over.
                boolean isStory = videoItemParams.getAweme() != null && videoItemParams.getAweme().isStory();
                boolean isStoryTypeMatch = isStory;

                boolean isTriggerLabel = false;
                // Matching uses this.videoItemParams, the presenter's own bound params, rather
                // than the argument.
                if (this.videoItemParams != null) {
                    Aweme currentOriAweme = this.videoItemParams.getWrappedOriginalAweme();
                    Object speedAid;
                    // The id to match comes from the held triple, falling back to the status
                    // aweme's id.
                    if (holderSpeed != null) {
                        speedAid = holderSpeed.getFirst();
                    } else {
                        speedAid = status.aweme != null ? status.aweme.getAid() : null;
                    }
                    isTriggerLabel = StoryAwemeUtils.getRelatedAids(currentOriAweme).contains(speedAid);
                    // 再比较故事包装的原视频id
                    if (status.aweme != null && currentOriAweme != null) {
                        // Because of the |=, either the related-id check or the story-wrapped-id
                        // check is enough.
                        isTriggerLabel |= TextUtils.equals(status.aweme.storyWrappedAwemeId, currentOriAweme.getAid());
                    }
                    boolean isMatch = isSpeedEventMatch(videoItemParams, holderSpeed);
                    // All three conditions must hold: event match, id match and story type.
                    triggerByOldLabel = isMatch && isTriggerLabel && isStoryTypeMatch;
                }
            }

            if (holderSpeed != null) {
                Fragment fragment = videoItemParams.getFragment();
                if (fragment != null && fragment.getActivity() != null) {
                    FamiliarFeedService service = FamiliarFeedService.INSTANCE;
                    IFeedMixService feedMixService = service.getFeedMixService();
                    videoItemParams.getEventType();
                    videoItemParams.getAweme();
                    // prepare() runs only when a triple is held and the item's fragment is
                    // attached to an activity.
                    feedMixService.prepare();

                    Object speedAid = holderSpeed.getFirst();
                    if (this.videoItemParams != null) {
                        this.videoItemParams.getWrappedOriginalAweme();
                        service.getFamiliarStoryService()
                                .getStoryFeedViewModel(this.videoItemParams.getFragment(),
                                        this.videoItemParams.getFragment(), this.videoItemParams.getEventType())
                                .getAwemeIds().contains(speedAid);
                        AwemeUtils.isPhoto(this.videoItemParams.getAweme());
                    }
                }
            }

            // Without a match the speed panel is closed (only when ability is set), and
            // targetSpeed keeps its earlier value. With a match, the held triple's speed wins
            // over the status speed.
            if (!triggerByOldLabel) {
                if (ability != null) {
                    FeedPinchService.INSTANCE.getPinchHelper().closeSpeedPanel();
                }
            } else if (holderSpeed != null) {
                targetSpeed = (float) holderSpeed.getThird();
            } else {
                targetSpeed = speedStatus.speed;
            }

            IPinchViewModel pinchViewModel = FeedPinchService.INSTANCE.getPinchViewModel(host.activity(), videoItemParams.getEventType());
            // On resume, with pinch enabled and both the item and status awemes present, the
            // status speed overrides everything chosen above. It is written back to speedLiveData,
            // keeping the held id and event type if a triple exists, and otherwise using the
            // item's id and event type with empty-string fallbacks.
            if (fromResume && pinchViewModel != null && pinchViewModel.isPinchEnabled() && speedStatus != null) {
                Aweme aweme = videoItemParams.getAweme();
                Aweme speedAweme = speedStatus.aweme;
                if (aweme != null &&
                        speedAweme != null) {
                    targetSpeed = speedStatus.speed;
                    if (holderSpeed != null) {
                        Triple triple = new Triple<>(holderSpeed.getFirst(), holderSpeed.getSecond(), targetSpeed);
                        actionsViewModel.speedLiveData.postValue(triple);
                    } else {
                        String aid = aweme.getAid() == null ? "" : aweme.getAid();
                        String eventType = videoItemParams.getEventType() != null ? videoItemParams.getEventType() : "";
                        Triple triple = new Triple<>(aid, eventType, targetSpeed);
                        actionsViewModel.speedLiveData.postValue(triple);
                    }
                }
            }
        }

        boolean needOnlyResetStrategy = false;
        // For an aweme with speed disabled, 1.0 is applied, and the speed strategy is reset only
        // after the report.
        if (VideoSpeedService.getInstance().isSpeedEnabled(videoItemParams.getAweme())) {
            setPlaybackSpeed(targetSpeed);
        } else {
            setPlaybackSpeed(1.0f);
            needOnlyResetStrategy = true;
        }

        // The report carries targetSpeed even when 1.0 was applied instead.
        if (videoItemParams.getFeedParam() != null) {
            VideoSpeedService.getInstance().reportSpeed(host.activity(), videoItemParams.getAweme(), videoItemParams.getEventType(),
                    previousPage, enterMethod, channelId, targetSpeed);
        }

        if (needOnlyResetStrategy) {
            VideoSpeedService.getInstance().resetSpeedStrategy();
        }
        // A final 1.0 clears the held triple. A disabled aweme with a non-1 target leaves its
        // triple in place.
        if (targetSpeed == 1f) {
            ViewModelProviders.of(host.activity())
                    .get(ActionsViewModel.class).speedLiveData.postValue(null);
        }
    }

    @Override
    public final long getOrder() {
        return 81791L;
    }

    @Override
    public final Class<SpeedListener> getListenerClass() {
        return SpeedListener.class;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

    }
}
