package com.ss.android.ugc.aweme.feed.play;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.feed.extend.IExtendAbility;
import com.ss.android.ugc.aweme.feed.extend.IExtendEvent;
import com.ss.android.ugc.aweme.feed.extend.IFeedExtendBusiness;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayReadyParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayingParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumeParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumePlayParam;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

import java.util.Collections;
import java.util.List;

/**
 * The base of a feed item's play presenters: bound to the item's VideoItemParams, it hears the
 * item player's callbacks (prepare, first frame, pause, resume, progress, completion) through its
 * on* hooks, each a no-op here. Each bind resets the presenter for the new item (onReset), then
 * binds it (onBindSafe) and, when the item has its fragment, starts the observers (bindObservers)
 * and follows that fragment's lifecycle (onStateChanged).
 *
 * A business extends the presenter through the fragment's IFeedExtendBusiness: the listeners of
 * getListenerClass() are asked by the subclasses; ability is the business's ability, when set.
 */
public abstract class FeedPlayBasePresenter<A extends IExtendAbility, L extends IExtendEvent> extends QPresenter
        implements LifecycleEventObserver {
    /** The activity the presenter works in. */
    public interface Host {
        FragmentActivity activity();
    }

    /** The fragment that made the presenter (the item's or the page's). */
    public final Fragment fragment;
    public final Host host;
    /** The same as {@link #host}. */
    public final Host activityProvider;
    public VideoItemParams videoItemParams;
    /** The item fragment's view model, set on each bind. */
    public FeedItemFragmentVM feedViewModel;
    /** The same as {@link #feedViewModel}. */
    public FeedItemFragmentVM feedItemVM;
    /** The item fragment's play events, set on each bind. */
    public FeedPlayEvents playEvents;
    /** The bound item view. */
    public View itemView;
    public A ability;

    public FeedPlayBasePresenter(Fragment fragment) {
        this.fragment = fragment;
        this.host = this::hostActivity;
        this.activityProvider = host;
    }

    private FragmentActivity hostActivity() {
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        if (videoItemParams != null && videoItemParams.feedItemFragment != null) {
            return videoItemParams.feedItemFragment.requireActivity();
        }
        Activity activity = getActivity();
        return (FragmentActivity) activity;
    }

    @Override
    public void onBind(QModel model) {
        if (!(model instanceof VideoItemParams)) {
            return;
        }
        VideoItemParams params = (VideoItemParams) model;
        onReset(params);
        videoItemParams = params;
        Fragment itemFragment = params.feedItemFragment != null ? params.feedItemFragment : fragment;
        if (itemFragment != null) {
            feedViewModel = ViewModelProviders.of(itemFragment).get(FeedItemFragmentVM.class);
            feedItemVM = feedViewModel;
            playEvents = ViewModelProviders.of(itemFragment).get(FeedPlayEvents.class);
        }
        itemView = getView();
        onBindSafe(model);
        if (params.feedItemFragment != null) {
            bindObservers();
            params.feedItemFragment.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onUnBind() {
        if (videoItemParams != null && videoItemParams.feedItemFragment != null) {
            videoItemParams.feedItemFragment.getLifecycle().removeObserver(this);
        }
        unBindSafe();
    }

    /** The listeners of getListenerClass() that the fragment's business registered; none without one. */
    public List<L> getListeners() {
        IFeedExtendBusiness business = null;
        if (fragment instanceof IFeedExtendBusiness) {
            business = (IFeedExtendBusiness) fragment;
        } else if (videoItemParams != null && videoItemParams.feedItemFragment instanceof IFeedExtendBusiness) {
            business = (IFeedExtendBusiness) videoItemParams.feedItemFragment;
        }
        if (business == null || getListenerClass() == null) {
            return Collections.emptyList();
        }
        List<L> listeners = business.getEventListeners(getListenerClass());
        return listeners == null ? Collections.<L>emptyList() : listeners;
    }

    /** Called on every bind, before the new item is kept. */
    public void onReset(VideoItemParams videoItemParams) {
    }

    public void onBindSafe(QModel model) {
    }

    public void unBindSafe() {
    }

    /** Starts the observers of the item fragment's and the activity's view models. */
    public void bindObservers() {
        bindPlayObservers();
    }

    /** Starts the observers of the item fragment's play events (from bindObservers). */
    public void bindPlayObservers() {
    }

    /** Whether a play callback is to be left alone: it is not about the bound item, or there is none. */
    public boolean isPlayEventIgnored(VideoItemParams videoItemParams) {
        return videoItemParams == null || videoItemParams != this.videoItemParams || videoItemParams.getAweme() == null;
    }

    /** Whether the presenter still shows an item: bound, with its view. */
    public boolean isViewValid() {
        return hasBind() && getView() != null;
    }

    /** The id of the presenter among the item's tasks; 0 when it has none. */
    public long getTaskId() {
        return 0L;
    }

    public void onPlayReady(VideoItemParams videoItemParams, FeedPlayReadyParam feedPlayReadyParam) {
    }

    public void onPlayReadyOrProgress(VideoItemParams videoItemParams, FeedPlayingParam playingParam) {
    }

    public void onPreparePlay(VideoItemParams videoItemParams) {
    }

    public void onPlayPreparing(VideoItemParams videoItemParams) {
    }

    public void onFirstFrame(VideoItemParams videoItemParams, FeedFirstFrameParam feedPlayParam) {
    }

    public void onFirstFrameRendered(VideoItemParams videoItemParams, FeedFirstFrameParam feedPlayParam) {
    }

    public void onFirstFrameFromResume(VideoItemParams videoItemParams) {
    }

    public void onPause(VideoItemParams videoItemParams, FeedPausePlayParam feedPlayParam) {
    }

    public void onPausePlay(VideoItemParams videoItemParams, FeedPausePlayParam feedPlayParam) {
    }

    public void onResume(VideoItemParams videoItemParams, FeedResumeParam feedPlayParam) {
    }

    public void onResumePlay(VideoItemParams videoItemParams, FeedResumePlayParam feedPlayParam) {
    }

    public void onPlayProgress(VideoItemParams videoItemParams, FeedPlayProgressParam feedPlayProgressParam) {
    }

    public void onPlayProgressUpdate(VideoItemParams videoItemParams, FeedPlayProgressParam feedPlayProgressParam) {
    }

    public void onPlayCompleted(FeedPlayCompletedParam feedPlayCompletedParam, VideoItemParams videoItemParams) {
    }

    public void onPlayCompletedAfter(FeedPlayCompletedParam feedPlayCompletedParam, VideoItemParams videoItemParams) {
    }

    /** The presenter's place among the item's play presenters; by default its task id. */
    public long getOrder() {
        return getTaskId();
    }

    /** The kind of business listener the presenter asks; none by default. */
    public Class<L> getListenerClass() {
        return null;
    }
}
