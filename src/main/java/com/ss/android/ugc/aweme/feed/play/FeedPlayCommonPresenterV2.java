/*
 * Turns player callbacks for one feed item into view-model posts, DataCenter entries, tracker
 * calls and runnables queued on DelayedTaskScheduler. The callbacks cover prepare, ready,
 * progress, first frame, resume, pause and completion. Two fields carry state between callbacks:
 * firstFrameRendered is cleared on bind and prepare, set on first frame and published on resume,
 * and longVideoCheckPoint lives from a "homepage_hot" bind until unbind. reportPlayStatus is the
 * shared helper for ready, resume, pause and after-completion callbacks, each passing its own
 * reaction type. onBindSafe must run before the play callbacks, because it resets the flag and
 * creates the checkpoint they read.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.FeedPlayCheckUtils;
import X.AidFilterUtils;
import X.DelayedTaskScheduler;
import X.LongVideoUtils;
import X.PlayCompletedEvent;
import X.VrPendingFlag;
import X.EventBus2;
import X.NullableBooleanUtils2;
import X.ContextHolder2;
import X.PlaySpeedConfig2;
import X.PlaySpeedConfigImpl;
import X.DelayedPlayTask2;
import X.FeedPlayTracker;
import X.ViewPostHelper;

import Y.PlayStatusReportRunnable;
import Y.PlayReadyVrRunnable;
import Y.FirstFrameRunnable;
import Y.HotFirstFrameRunnable;
import Y.NonLiveTaskRunnable;
import Y.ResumePlayRunnable;
import Y.AObjectS53S0200000_16;
import Y.AObjectS73S0300000_16;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.ugc.aweme.photos.service.PhotosService;
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.event.LongVideoPlayCheckPoint;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayReadyParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayingParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumeParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumePlayParam;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.model.VideoUrlModel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager$_CC;
import com.ss.android.ugc.playerkit.videoview.SimModelConverter;
import com.ss.ugc.aweme.ImageUrlStruct;

import java.util.List;

import kotlin.Pair;

public class FeedPlayCommonPresenterV2 extends FeedPlayBasePresenter {
    /**
     * Singleton speed config; only its completion ratio is read, in onPlayProgressUpdate.
     */
    public final PlaySpeedConfig2 playSpeedConfig = PlaySpeedConfigImpl.INSTANCE;
    /**
     * False after onBindSafe and onPreparePlay, true once onFirstFrameRendered runs; onResumePlay
     * publishes it so observers can tell a resume before the first frame from one after it.
     */
    public boolean firstFrameRendered;
    /**
     * Non-null only from an onBindSafe whose event type is "homepage_hot" until unBindSafe
     * releases it, so every use checks for null first.
     */
    public LongVideoPlayCheckPoint longVideoCheckPoint;

    @Override
    public final long getTaskId() {
        return 81791L;
    }

    @Override
    public final void onPreparePlay(VideoItemParams videoItemParams) {
        // Items whose aid is in the filter list skip this post; for them the preparePlay observer
        // in bindPlayObservers posts "onPreparePlay4Core" instead.
        if(!AidFilterUtils.containsAid(videoItemParams.getAweme().getAid())) {
            feedItemVM.getPreparePlay().postValue("onPreparePlay");
        }
        // A fresh preparation must not count as already rendered, or onResumePlay would publish a
        // stale true.
        firstFrameRendered = false;
    }

    @Override
    public final void onPlayPreparing(VideoItemParams videoItemParams) {
        // Play state 3 is pushed here, while onPausePlay pushes 2.
        FeedPlayTracker.updatePlayState(videoItemParams.mDataCenter, feedItemVM, 3);
    }

    /**
     * Returns without queuing anything for null params, a null aweme or a live item; otherwise
     * queues NonLiveTaskRunnable with tag 6. onPlayReady calls it only on feed pages.
     */
    public final void scheduleNonLiveTask(final VideoItemParams videoItemParams) {
        if (videoItemParams == null || videoItemParams.getAweme() == null || videoItemParams.getAweme().isLive()) {
            return;
        }
        DelayedTaskScheduler.post(new NonLiveTaskRunnable(this, videoItemParams, 6));
    }

    @Override
    public final void onPlayReady(final VideoItemParams videoItemParams, FeedPlayReadyParam feedPlayReadyParam) {
        // Ignored events and invalid views stop the whole callback, including the status report.
        if (isPlayEventIgnored(videoItemParams) || !isViewValid()) {
            return;
        }
        // A null currentPosition is reported as 0; reaction type 0 is also what onResumePlay uses.
        reportPlayStatus(feedPlayReadyParam.reactSessionId, feedPlayReadyParam.currentPosition == null? 0 : feedPlayReadyParam.currentPosition, 0, videoItemParams);

        // The runnable captures the view model as it is when the task is queued, not when it runs.
        final FeedItemFragmentVM feedItemVM = this.feedItemVM;
        DelayedTaskScheduler.post(new AObjectS73S0300000_16(feedPlayReadyParam, videoItemParams, feedItemVM, 5));

        if (AwemeFeedUtils.isFeedPage(videoItemParams.getFeedPageType())) {
            // VrPendingFlag.pending is a static one-shot: it is cleared before posting, so later
            // ready callbacks for VR items queue nothing until it is set again.
            if (videoItemParams.getAweme() != null && videoItemParams.getAweme().isVr && VrPendingFlag.pending) {
                VrPendingFlag.pending = false;
                DelayedTaskScheduler.post(new PlayReadyVrRunnable(videoItemParams, 28));
            }
            scheduleNonLiveTask(videoItemParams);
        }
    }

    /**
     * Posts nothing when the aweme is null or the session is null or empty, since
     * TextUtils.isEmpty is true for both. Reaction types passed in this class are 0 for ready and
     * resume, 1 for pause and 3 after completion.
     */
    public static void reportPlayStatus(String session, long position, int reactType, VideoItemParams videoItemParams) {
        final Aweme aweme = videoItemParams.getAweme();
        if (aweme == null || TextUtils.isEmpty(session)) {
            return;
        }
        DelayedTaskScheduler.post(new PlayStatusReportRunnable(session, reactType, position, aweme, 1));
    }

    @Override
    public final void onPlayReadyOrProgress(VideoItemParams videoItemParams, FeedPlayingParam playingParam) {
        feedItemVM.getPlaying().postValue(playingParam.getId());
    }

    @Override
    public final void onPlayProgress(VideoItemParams videoItemParams, FeedPlayProgressParam feedPlayProgressParam) {
        // Publishes (progress, aid from the param) only when the current aweme has the same aid as
        // the forward origin and the item is not shown in photo mode.
        if (videoItemParams.getAweme() != null && videoItemParams.forwardOriginAweme != null && TextUtils.equals(videoItemParams.getAweme().getAid(), videoItemParams.forwardOriginAweme.getAid()) && !PhotosService.INSTANCE.isPhotoMode(videoItemParams.getAweme(), videoItemParams.getPhotosScene())) {
            this.feedItemVM.getVideoProgressChangeWithAid().postValue(new Pair<>(feedPlayProgressParam.getProgress(), feedPlayProgressParam.aid));
        }
    }

    @Override
    public final void onPlayProgressUpdate(VideoItemParams videoItemParams, FeedPlayProgressParam feedPlayProgressParam) {

        if (videoItemParams.getAweme() != null) {
            // Broader match than onPlayProgress: the current aid may equal the forward origin's
            // aid or the aid of that origin's forwardItem.
            if (videoItemParams.forwardOriginAweme != null && (TextUtils.equals(videoItemParams.getAweme().getAid(), videoItemParams.forwardOriginAweme.getAid()) || (videoItemParams.forwardOriginAweme.forwardItem != null && TextUtils.equals(videoItemParams.getAweme().getAid(), videoItemParams.forwardOriginAweme.forwardItem.getAid())))) {
                DataCenter dataCenter = videoItemParams.mDataCenter;
                if (dataCenter != null) {
                    // The view-model post below is nested inside this block, so it happens only
                    // when a DataCenter exists.
                    dataCenter.put("video_progress", feedPlayProgressParam.getProgress());
                    if (videoItemParams.getAweme() != null) {
                        FeedItemFragmentVM feedItemFragmentVM = this.feedItemVM;
                        if (feedItemFragmentVM != null) {
                            feedItemFragmentVM.getVideoProgress().postValue(feedPlayProgressParam.getProgress());
                        }
                    }
                }
            }
            // The progress-bar runnable is queued only when videoControl exists and
            // showProgressBar is non-zero.
            if (videoItemParams.getAweme() != null && videoItemParams.getAweme().videoControl != null && videoItemParams.getAweme().videoControl.showProgressBar != 0) {
                DelayedTaskScheduler.post(new AObjectS53S0200000_16(videoItemParams, feedPlayProgressParam, 11));
            }

            // A null config ratio falls back to 100. The check is progress > ratio * 100; for
            // example, ratio 0.5 needs progress above 50, while the fallback of 100 needs progress
            // above 10000.
            Float ratio = this.playSpeedConfig.getCompletionRatio();
            if (ratio == null) {
                ratio = 100.0f;
            }
            if (feedPlayProgressParam.getProgress() > ratio * 100.0f) {
                FeedPlayTracker.reportPlayedEnough(videoItemParams.getAweme(), videoItemParams.getEventType());
            } else {
                // For multi-image items the threshold is floor(imageCount * ratio). For example, 5
                // images at ratio 0.5 give floor(2.5) = 2, so reporting starts once photosCurPos
                // reaches 2. reportPlayedEnough is called again on every update that passes either
                // check.
                if (videoItemParams.getAweme().isMultiImage()) {
                    List<ImageUrlStruct> urlList = videoItemParams.getAweme().images;
                    if(urlList != null) {
                        final int photosCnt = urlList.size();
                        final double threshold = Math.floor(photosCnt * ratio);
                        if(videoItemParams.getAweme().photosCurPos >= threshold) FeedPlayTracker.reportPlayedEnough(videoItemParams.getAweme(), videoItemParams.getEventType());
                    }
                }
            }

            // Runs for every update with a non-null aweme, whichever branch above was taken.
            FeedPlayTracker.onPlayProgress(feedPlayProgressParam);
        }
    }

    @Override
    public final void onFirstFrameFromResume(VideoItemParams videoItemParams) {
        if (videoItemParams != null) {
            // Only play mode 2 hides the cover when the first frame follows a resume.
            if (videoItemParams.getPlayMode() == 2) {
                feedItemVM.getHideCover().postValue("onFirstFrameFromResume 1");
            }
        }
    }

    @Override
    public final void onFirstFrameRendered(final VideoItemParams videoItemParams, FeedFirstFrameParam feedPlayParam) {
        // The base handling runs before anything specific to this class.
        super.onFirstFrameRendered(videoItemParams, feedPlayParam);
        DelayedTaskScheduler.post(new AObjectS53S0200000_16(videoItemParams, feedPlayParam, 10));
        // Tracker, preload notice, checkpoint and FirstFrameRunnable happen only on feed pages;
        // the cover, DataCenter and render-first-frame posts below run on every page.
        if (AwemeFeedUtils.isFeedPage(videoItemParams.getFeedPageType())) {
            Aweme currentAweme = videoItemParams.getAweme();
            feedPlayParam.getListFragmentPanel();
            FeedPlayTracker.onFirstFrame(currentAweme, videoItemParams.getEventType());
            final Video video = videoItemParams.getAweme().getVideo();
            if (video != null) {
                final VideoUrlModel videoUrlModel = video.getVideoUrlModel();
                if (videoUrlModel != null) {
                    // The preload manager is told only when both the video and its URL model
                    // exist, using the model converted by SimModelConverter.
                    IVideoPreloadManager$_CC.get().onPlayStart(SimModelConverter.convert(videoUrlModel));
                }
            }
            if (longVideoCheckPoint != null) {
                longVideoCheckPoint.onFirstFrame(videoItemParams.getAweme(), videoItemParams.getEventType());
            }

            DelayedTaskScheduler.post(new FirstFrameRunnable(videoItemParams, 31));
        }
        // The timestamp is taken after the feed-page work above, so it includes that work's time.
        final long timeMillis = System.currentTimeMillis();
        firstFrameRendered = true;

        videoItemParams.setFirstFrameTime(timeMillis);

        FeedItemFragmentVM feedItemFragmentVM = this.feedItemVM;
        feedItemFragmentVM.getHideCover().postValue("onRenderFirstFrame");
        // The same renderInfo.sourceId goes into DataCenter under "video_on_render_first_frame"
        // and out through the render-first-frame post.
        videoItemParams.mDataCenter.put("video_on_render_first_frame", feedPlayParam.renderInfo.sourceId);
        feedItemFragmentVM.getRenderFirstFrame().postValue(feedPlayParam.renderInfo.sourceId);

        FeedPlayTracker.onRenderFirstFrame(videoItemParams.getCurrentPosition(), this.fragment, videoItemParams.getEventType());

        Aweme aweme = videoItemParams.getAweme();
        String str = videoItemParams.getEventType();
        // The hot-feed runnable is queued only for non-ad items with event type "homepage_hot";
        // TextUtils.equals returns false for a null event type.
        if(TextUtils.equals("homepage_hot", str) && aweme!= null && !aweme.getAd()) {
            DelayedTaskScheduler.post(new HotFirstFrameRunnable(aweme, 37));
        }
        FeedParam feedParam = videoItemParams.getFeedParam();
        FeedPlayTracker.reportFirstFrame(videoItemParams.getAweme(), feedParam);
    }

    @Override
    public final void onResume(VideoItemParams videoItemParams, FeedResumeParam feedPlayParam) {
        DataCenter dataCenter = videoItemParams.mDataCenter;
        if (dataCenter != null) {
            // resumeInfo is stored and posted only when a DataCenter exists.
            dataCenter.put("video_resume_play", feedPlayParam.resumeInfo);
            feedItemVM.getResumePlay().postValue(feedPlayParam.resumeInfo);
        }
        // resumeFeedPlay is posted whether or not a DataCenter exists, unless FeedPlayCheckUtils
        // blocks resume.
        if (!FeedPlayCheckUtils.isResumeBlocked()) {
            feedItemVM.getResumeFeedPlay().postValue("resumeFeedPlay");
        }
    }

    @Override
    public final void onResumePlay(final VideoItemParams videoItemParams, FeedResumePlayParam feedResumePlayParam) {
        // Queued on every resume, before any of the checks below.
        DelayedTaskScheduler.post(new ResumePlayRunnable(videoItemParams, feedResumePlayParam, 5));

        // The second runnable needs the tracker check to pass and a non-null aweme; a null
        // resumeFlag value counts as false through isTrue.
        if (FeedPlayTracker.checkResumePlay(this.activityProvider.activity(), feedResumePlayParam.getId(), NullableBooleanUtils2.isTrue(playEvents.resumeFlag.getValue())) && videoItemParams.getAweme() != null) {
            DelayedTaskScheduler.post(new AObjectS53S0200000_16(videoItemParams, feedResumePlayParam, 9));
        }
        reportPlayStatus(feedResumePlayParam.reactSessionId, feedResumePlayParam.currentPosition, 0, videoItemParams);
        if (videoItemParams.getAweme() != null) {
            // Publishes whether the first frame had already rendered when this resume arrived.
            feedItemVM.getResumeAfterFirstFrame().postValue(firstFrameRendered);
            videoItemParams.mDataCenter.put("video_on_resume_play", feedResumePlayParam.getId());
            feedItemVM.getVideoOnResumePlay().postValue(feedResumePlayParam.getId());

            if (!videoItemParams.getAweme().isLive()) {
                // For non-live items, DelayedPlayTask2 runs 400 ms later, posted through the item
                // view.
                ViewPostHelper.postDelayed(this.itemView, new DelayedPlayTask2(this, videoItemParams), 400L);
            }
        }

        if (longVideoCheckPoint != null) {
            // The checkpoint is notified even when the aweme is null.
            longVideoCheckPoint.onResumePlay(videoItemParams.getAweme(), videoItemParams.getEventType());
        }
    }

    @Override
    public final void onPausePlay(VideoItemParams videoItemParams, FeedPausePlayParam feedPlayParam) {
        FeedPlayTracker.updatePlayState(videoItemParams.mDataCenter, feedItemVM, 2);
        videoItemParams.mDataCenter.put("video_on_pause_play", feedPlayParam.getId());
        feedItemVM.getVideoOnPausePlay().postValue(feedPlayParam.getId());
        // Pause status, reaction type 1, is reported only when the pause carries a non-empty id.
        if (!TextUtils.isEmpty(feedPlayParam.getId())) {
            reportPlayStatus(feedPlayParam.reactSessionId, feedPlayParam.currentPosition, 1, videoItemParams);
        }
        if (longVideoCheckPoint != null) {
            longVideoCheckPoint.onPause(videoItemParams.getAweme());
        }
    }

    @Override
    public final void onPlayCompleted(final FeedPlayCompletedParam feedPlayCompletedParam, final VideoItemParams videoItemParams) {
        // A looping completion skips the runnable, the DataCenter flag and the view-model post,
        // but still reaches FeedPlayTracker.onPlayCompleted.
        if (!feedPlayCompletedParam.isLooping) {
            // The completion runnable is skipped only when the item is a long video and
            // LongVideoUtils is enabled at the same time.
            if (!videoItemParams.isLongVideo() || !LongVideoUtils.isEnabled()) {
                DelayedTaskScheduler.post(new AObjectS73S0300000_16(videoItemParams, this, feedPlayCompletedParam, 4));
            }
            if (videoItemParams.mDataCenter != null) {
                // Nothing in this class sets the flag back to false.
                videoItemParams.mDataCenter.put("on_play_completed", Boolean.TRUE);
            }
            feedItemVM.getPlayCompleted().postValue(feedPlayCompletedParam.getId());
        }
        FeedPlayTracker.onPlayCompleted(videoItemParams);
    }

    @Override
    public final void onPlayCompletedAfter(final FeedPlayCompletedParam feedPlayCompletedParam, VideoItemParams videoItemParams) {
        // Reaction type 3, with a null position reported as 0.
        reportPlayStatus(feedPlayCompletedParam.reactSessionId, feedPlayCompletedParam.currentPosition == null? 0: feedPlayCompletedParam.currentPosition, 3, videoItemParams);

        // Emitted on every call, with no check on the aweme.
        EventBus2.INSTANCE.emitEvent(new PlayCompletedEvent(5, videoItemParams.getAweme(), null));

        if (feedItemVM != null) {
            feedItemVM.getPlayCompletedFirstTime().postValue(feedPlayCompletedParam.getId());
        }
        // The context holder is updated before the tracker runs with the fragment.
        ContextHolder2.INSTANCE.setContext(getQContext().context());
        FeedPlayTracker.onPlayCompletedFirstTime(this.fragment);
    }

    @Override
    public final void bindPlayObservers() {
        super.bindPlayObservers();
        final VideoItemParams videoItemParams = this.videoItemParams;
        // Hides the cover for filtered aids, the counterpart of the skip in onPreparePlay; it
        // checks the list panel's current aweme rather than this item's.
        playEvents.firstFrame.observe(videoItemParams.feedItemFragment, new FeedPlayObserver(videoItemParams, false) {
            @Override
            public void onData(Object data) {
                FeedFirstFrameParam feedFirstFrameParam = (FeedFirstFrameParam) data;
                if (feedFirstFrameParam.getListFragmentPanel() != null) {
                    Aweme aweme = feedFirstFrameParam.getListFragmentPanel().getCurrentAweme();
                    if (aweme != null && aweme.getAid() != null && AidFilterUtils.containsAid(aweme.getAid())) {
                        feedItemVM.getHideCover().postValue("onRenderFirstFrame4Core");
                    }
                }
            }
        });
        // Re-posts prepare for filtered aids that onPreparePlay left out, this time using this
        // item's aweme.
        playEvents.preparePlay.observe(videoItemParams.feedItemFragment, new FeedPlayObserver(videoItemParams, false) {
            @Override
            public void onData(Object data) {
                final Aweme aweme = videoItemParams.getAweme();
                if (aweme != null && aweme.getAid() != null && AidFilterUtils.containsAid(aweme.getAid())) {
                    feedItemVM.getPreparePlay().postValue("onPreparePlay4Core");
                }
            }
        });
    }

    @Override
    public final void unBindSafe() {
        // Base unbinding runs first; the checkpoint is then released and cleared so a later bind
        // starts without it.
        super.unBindSafe();
        if (longVideoCheckPoint != null) {
            longVideoCheckPoint.release();
            longVideoCheckPoint = null;
        }
    }

    @Override
    public final void onBindSafe(QModel qModel) {
        // The flag is reset before base binding. qModel is cast to VideoItemParams, so any other
        // QModel throws ClassCastException.
        this.firstFrameRendered = false;
        super.onBindSafe(qModel);
        if ("homepage_hot".equals(((VideoItemParams) qModel).getEventType())) {
            longVideoCheckPoint = new LongVideoPlayCheckPoint();
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    public FeedPlayCommonPresenterV2(Fragment fragment) {
        super(fragment);
    }
}
