/*
 * Tracks video buffering for the current feed item and reports it. Per-item state lives in seven
 * size-capped maps keyed by item id: buffering, stalled and paused flags, plus start, elapsed,
 * last-start and duration times. Each setter also overwrites a matching default field, which the
 * getters return when an id has no entry. An empty id reads false, or -1, or 0 for duration.
 * onBuffering is the main path: on start it records times and arms an Rx timer that shows the
 * panel's loading view, and on end it measures the episode, reports it past an AB threshold and
 * clears the loading state. onPlayStateChanged times stalls separately through pendingStart.
 */
package com.ss.android.ugc.aweme.feed.controller.refactor.impl;

import X.FeedAbConfig;
import X.FeedPanelHolder;
import X.FeedRuntimeFlags;
import X.FeedSourceTracker;
import X.FeedTrackerHub;
import X.HomepageHotReporter;
import X.BufferingEvent;
import X.BufferingStateEvent;
import X.PanelCallback;
import X.PlaybackEvent;
import X.PlayerMonitor;
import X.PrePrepareVariables;
import X.SwitchNetState;
import X.VideoPlayState;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.controller.refactor.base.MaxSizeAndSafeGetNullMap;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.panel.IBaseListFragmentPanel;
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.switchnet.SwitchNetTask;
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils;
import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.video.simpreloader.VideoCoverPreloader;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

public final class PrePrepareComponent
{
	/**
	 * Each map is built with a fallback value: false for the flag maps, -1 for the start, elapsed
	 * and last-start maps, and 0 for duration.
	 */
	public final MaxSizeAndSafeGetNullMap<String, Boolean> bufferingMap;
	public final MaxSizeAndSafeGetNullMap<String, Boolean> stalledMap;
	public final MaxSizeAndSafeGetNullMap<String, Boolean> pausedMap;
	public final MaxSizeAndSafeGetNullMap<String, Long> startTimeMap;
	public final MaxSizeAndSafeGetNullMap<String, Long> elapsedMap;
	public final MaxSizeAndSafeGetNullMap<String, Long> lastStartTimeMap;
	public final MaxSizeAndSafeGetNullMap<String, Long> durationMap;
	/**
	 * Holds the last value passed to recordStartTime for any item, and getStartTime falls back to
	 * it; -1 means no episode start is pending.
	 */
	public long defaultStartTime;
	/**
	 * Nothing in this class changes it after construction, so getElapsed falls back to -1.
	 */
	public long defaultElapsed;
	/**
	 * Each default flag mirrors the most recent value set for any item, so an id with no entry
	 * inherits that latest state.
	 */
	public boolean bufferingDefault;
	public boolean stalledDefault;
	public boolean pausedDefault;
	public long lastLoadTime;
	/**
	 * Set by onPlayStateChanged to the latest stall value.
	 */
	public boolean isBufferingNow;
	/**
	 * Holds elapsedRealtime of the latest buffering start, and is set back to 0 when buffering
	 * ends other than by a stop.
	 */
	public long lastStartedAt;
	/**
	 * Incremented once for each buffering start handled by onBuffering.
	 */
	public int bufferingCount;
	/**
	 * Running sum of every measured buffering episode, in milliseconds.
	 */
	public long totalBufferingTime;
	/**
	 * Counts stall starts seen by onPlayStateChanged, including repeated starts within one stall.
	 */
	public int startCount;
	/**
	 * Holds elapsedRealtime when the open stall began, or -1 when no stall is being timed.
	 */
	public long pendingStart;
	/**
	 * Running sum of closed stall durations, in milliseconds.
	 */
	public long totalElapsed;
	public long unusedTime;
	public final PrePrepareVariables variables;
	/**
	 * Only one of panelRef and panel is assigned, chosen by FeedRuntimeFlags.isWeakPanelRefEnabled
	 * at construction; getPanel reads the same flag to choose which one to return.
	 */
	public WeakReference<IBaseListFragmentPanel> panelRef;
	public IBaseListFragmentPanel panel;
	/**
	 * The pending loading-view timer. Every start and end disposes it, so at most one is alive at
	 * a time.
	 */
	public DisposableObserver bufferingObserver;

	/**
	 * With the weak reference this returns null once the panel has been collected, which is why
	 * every caller checks for null.
	 */
	public final IBaseListFragmentPanel getPanel()
	{

		if (FeedRuntimeFlags.isWeakPanelRefEnabled())
			return (IBaseListFragmentPanel)this.panelRef.get();
		return this.panel;
	}

	/**
	 * An empty id reads false; an id with no entry reads the shared default, which is the last
	 * value set for any item. isPaused and isStalled follow the same rule.
	 */
	public final boolean isBuffering(String str)
	{

		if (TextUtils.isEmpty(str))
			return false;
		if (!ViewUtils2.mapContains(this.bufferingMap, str))
			return this.bufferingDefault;
		Boolean bool = (Boolean)ViewUtils2.mapGet(this.bufferingMap, str);
		return bool;
	}

	public final boolean isPaused(String str)
	{

		if (TextUtils.isEmpty(str))
			return false;
		if (!ViewUtils2.mapContains(this.pausedMap, str))
			return this.pausedDefault;
		Boolean bool = (Boolean)ViewUtils2.mapGet(this.pausedMap, str);
		return bool;
	}

	public final boolean isStalled(String str)
	{

		if (TextUtils.isEmpty(str))
			return false;
		if (!ViewUtils2.mapContains(this.stalledMap, str))
			return this.stalledDefault;
		Boolean bool = (Boolean)ViewUtils2.mapGet(this.stalledMap, str);
		return bool;
	}

	/**
	 * Returns 0 for an empty id or an id with no entry.
	 */
	public final long getDuration(String str)
	{

		if (!TextUtils.isEmpty(str) && ViewUtils2.mapContains(this.durationMap, str))
		{
			Long l = (Long)ViewUtils2.mapGet(this.durationMap, str);
			return l.longValue();
		}
		return 0;
	}

	/**
	 * Returns -1 for an empty id. Unlike its siblings, it falls back to defaultStartTime when
	 * mapGet yields null, rather than after a contains check.
	 */
	public final long getStartTime(String str)
	{

		if (TextUtils.isEmpty(str))
			return -1;
		Long l = (Long)ViewUtils2.mapGet(this.startTimeMap, str);
		if (l == null)
			return this.defaultStartTime;
		long longValue;
		longValue = l.longValue();
		return longValue;
	}

	public final long getElapsed(String str)
	{

		if (TextUtils.isEmpty(str))
			return -1;
		if (!ViewUtils2.mapContains(this.elapsedMap, str))
			return this.defaultElapsed;
		Long l = (Long)ViewUtils2.mapGet(this.elapsedMap, str);
		return l.longValue();
	}

	/**
	 * The default changes even when the id is empty, so an empty id still changes what ids with no
	 * entry read. The next two setters behave the same way.
	 */
	public final void setBuffering(String str, boolean z)
	{

		this.bufferingDefault = z;
		if (!TextUtils.isEmpty(str))
			ViewUtils2.mapPut(this.bufferingMap, str, z);
	}

	public final void setPaused(String str, boolean z)
	{

		this.pausedDefault = z;
		if (!TextUtils.isEmpty(str))
			ViewUtils2.mapPut(this.pausedMap, str, z);
	}

	public final void setStalled(String str, boolean z)
	{

		this.stalledDefault = z;
		if (!TextUtils.isEmpty(str))
			ViewUtils2.mapPut(this.stalledMap, str, z);
	}

	public final void recordLastStartTime(long j, String str)
	{

		this.lastStartedAt = j;
		if (!TextUtils.isEmpty(str))
			ViewUtils2.mapPut(this.lastStartTimeMap, str, j);
	}

	/**
	 * Passing -1 clears the item's pending start and also makes -1 the fallback for ids with no
	 * entry.
	 */
	public final void recordStartTime(long j, String str)
	{

		this.defaultStartTime = j;
		if (!TextUtils.isEmpty(str))
			ViewUtils2.mapPut(this.startTimeMap, str, j);
	}

	public PrePrepareComponent(PrePrepareVariables prePrepareVariables, IBaseListFragmentPanel iBaseListFragmentPanel)
	{
		boolean bool;
		bool = false;
		this.bufferingMap = new MaxSizeAndSafeGetNullMap<String, Boolean>(Boolean.valueOf(bool));
		this.stalledMap = new MaxSizeAndSafeGetNullMap<String, Boolean>(Boolean.valueOf(bool));
		this.pausedMap = new MaxSizeAndSafeGetNullMap<String, Boolean>(Boolean.valueOf(bool));
		long j;
		long l;
		j = -1;
		l = -1;
		this.startTimeMap = new MaxSizeAndSafeGetNullMap<String, Long>(Long.valueOf(j));
		this.elapsedMap = new MaxSizeAndSafeGetNullMap<String, Long>(Long.valueOf(l));
		this.lastStartTimeMap = new MaxSizeAndSafeGetNullMap<String, Long>(Long.valueOf(j));
		this.durationMap = new MaxSizeAndSafeGetNullMap<String, Long>(Long.valueOf(0));
		this.defaultStartTime = j;
		this.defaultElapsed = l;
		this.pendingStart = j;
		this.variables = prePrepareVariables;
		// The flag decides how the panel is held: a weak reference lets the panel be collected,
		// while the strong field keeps it alive.
		if (FeedRuntimeFlags.isWeakPanelRefEnabled())
			this.panelRef = new WeakReference<IBaseListFragmentPanel>(iBaseListFragmentPanel);
		else
			this.panel = iBaseListFragmentPanel;
	}

	/**
	 * Acts only when the last setStalled call was true, a panel exists and its current holder is
	 * valid. A stall end adds the open stall to totalElapsed and reports it when it is not a stop
	 * and lasts at least the AB threshold. For example, a stall from 10000 ms to 10250 ms adds 250
	 * ms, and with a threshold of 200 it is reported.
	 */
	public final void onPlayStateChanged(boolean stalled, boolean isStop)
	{
		IFeedViewHolder fvh;
		Aweme aweme;
		if (!this.stalledDefault)
			return;

		FeedPanelHolder fph = this.getPanel();
		if (fph == null)
			return;

		fvh = fph.getCurrentViewHolder();
		if (!AwemeFeedUtils.isValidHolder(fvh))
			return;

		this.isBufferingNow = stalled;
		if (stalled)
		{
			this.startCount = this.startCount + 1;
			// Repeated stall-start calls keep the first start time, so the measured duration
			// covers the whole stall.
			if (this.pendingStart == -1)
				this.pendingStart = SystemClock.elapsedRealtime();
		}
		else if (this.pendingStart != -1)
		{
			long elapsedRealTime = SystemClock.elapsedRealtime() - this.pendingStart;
			this.totalElapsed += elapsedRealTime;
			this.pendingStart = -1;
			if (!isStop && elapsedRealTime >= ABManager.getInstance().getIntValue(true, "video_buffering_threshold", 31744, 80))
			{
				aweme = fvh.getOriginalAweme();
				// A holder without an original aweme reports under an empty id.
				String aid = aweme == null ? "" : aweme.getAid();
				fvh.getAweme();
				this.reportBufferingTime(aid, elapsedRealTime, false);
			}
		}
	}

	/**
	 * Forwards the same arguments to reportBufferingDuration.
	 */
	public final void reportBufferingTime(String itemId, long duration, boolean justThisTime)
	{
		this.isPaused(itemId);
		this.reportBufferingDuration(itemId, duration, justThisTime);
	}

	/**
	 * Only the homepage_hot event type fans the duration out to HomepageHotReporter,
	 * FeedTrackerHub and FeedSourceTracker. updatePlayParams runs for every event type.
	 */
	public final void reportBufferingDuration(String itemId, long duration, boolean justThisTime)
	{
		if (TextUtils.equals(this.variables.eventType, "homepage_hot"))
		{
			HomepageHotReporter.getInstance().getBufferingListener().onBufferingDuration(duration, itemId, justThisTime);
			Lazy<SwitchNetState> netState = SwitchNetTask.netStateLazy;
			FeedTrackerHub.getInstance().onBufferingDuration(duration, itemId, justThisTime);
			FeedSourceTracker.getInstance().onBufferingDuration(duration, itemId, justThisTime);
		}
		this.variables.updatePlayParams(this.variables.playParams);
		this.variables.bufferingCallback.getClass();
	}

	/**
	 * itemId may be null. BufferingEvent then carries an empty string, and the TextUtils-based
	 * helpers treat null as empty.
	 */
	public final void onBuffering(String itemId, boolean start, boolean isStop)
	{
		long startTime;
		long bufferingTime;
		IFeedViewHolder fvh;
		int threshold;
		int isBufferingTime;
		long localLocalTime;
		long currentTime;
		String loadingScene;
		PrePrepareComponent self = this;
		if (TextUtils.equals(this.variables.eventType, "homepage_hot"))
		{
			HomepageHotReporter.getInstance().getBufferingListener().onBufferingChanged(itemId, start, isStop);
			Lazy<SwitchNetState> netState = SwitchNetTask.netStateLazy;
			FeedTrackerHub.getInstance().onBufferingChanged(itemId, start, isStop);
			FeedSourceTracker.getInstance().onBufferingChanged(itemId, start, isStop);
		}
		EventBusWrapper.post(new BufferingEvent(itemId == null ? "" : itemId, start, isStop));
		if (start)
		{
			if (self.isStalled(itemId))
			{
				EventBusWrapper.post(new PlaybackEvent(false));
			}
		}
		// On a start, the paused flag becomes the opposite of the stalled flag: true for an item
		// that is not stalled, false for one that is.
		if (start)
		{
			if (!self.isStalled(itemId))
			{
				self.setPaused(itemId, true);
			}
			else
				self.setPaused(itemId, false);
		}
		// Everything below runs only for stalled items; for other items the method ends after
		// posting BufferingEvent.
		if (!self.isStalled(itemId))
			return;

		if (!start)
		{
			// On the end of a paused episode with the buffering option on, the item's elapsed
			// value is copied into its start time. While the elapsed map and defaultElapsed are
			// unchanged, that value is -1, so the measurement below is skipped.
			if (self.isPaused(itemId))
			{
				FeedAbConfig.INSTANCE.getClass();
				if ((Boolean)FeedAbConfig.bufferingOptEnabled.getValue())
				{
					self.recordStartTime(self.getElapsed(itemId), itemId);
				}
			}
		}
		IBaseListFragmentPanel gp = this.getPanel();
		if (gp == null)
			return;

		fvh = gp.getCurrentViewHolder();
		if (!AwemeFeedUtils.isValidHolder(fvh))
			return;

		// threshold decides whether an ended episode is reported. The loading-view delay is 0
		// unless the buffering option is on, in which case it comes from
		// video_buffering_show_threshold.
		threshold = ABManager.getInstance().getIntValue(true, "video_buffering_threshold", 31744, 80);
		isBufferingTime = 0;
		FeedAbConfig.INSTANCE.getClass();
		if ((Boolean)FeedAbConfig.bufferingOptEnabled.getValue())
			isBufferingTime = ABManager.getInstance().getIntValue(true, "video_buffering_show_threshold", 31744, 320);
		if (start)
		{
			CheckNpeV2.throwNpe1(self.variables.eventType, 0);
			loadingScene = VideoPlayState.getLoadingScene(self.variables.eventType);
			// Only a non-null scene opens a loading trace; the end branch closes it through
			// VideoPlayState.loadingStarted.
			if (loadingScene != null)
			{
				VideoPlayState.loadingStarted = true;
				VideoPlayState.loadingScene = loadingScene;
				PlayerMonitor.startTrace("video_play", "loading");
			}
			self.recordLastStartTime(SystemClock.elapsedRealtime(), itemId);
			self.bufferingCount = self.bufferingCount + 1;
			localLocalTime = self.getStartTime(itemId);
			// Keeps the earliest unmeasured start, so back-to-back starts measure from the first
			// one.
			if (localLocalTime == -1)
			{
				self.recordStartTime(SystemClock.elapsedRealtime(), itemId);
			}
			// Disposing the previous timer keeps back-to-back starts from leaving two loading
			// timers armed.
			if (self.bufferingObserver != null)
			{
				self.bufferingObserver.dispose();
				self.bufferingObserver = null;
			}
			Observable<Long> observable;
			// Shows the loading state once buffering outlasts the show threshold.
			DisposableObserver observer = new DisposableObserver() {
				@Override
				public void onNext(Object value) {
				}

				@Override
				public void onError(Throwable e) {
				}

				@Override
				public void onComplete() {
					PanelCallback grp = gp;
					if (grp != null)
						grp.showBufferingLoading();
				}
			};
			// The single timer tick completes the observer on the main thread. A disposed observer
			// never completes, which is how an ended episode cancels the loading view.
			observable = Observable.timer((long)isBufferingTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
			observable.subscribeWith(observer);
			self.bufferingObserver = observer;
			if (fvh.getFeedPlayerView().getInfoHudViewHolder() != null)
			{
				fvh.getFeedPlayerView().getInfoHudViewHolder().onBufferingStart();
			}
		}
		else
		{
			// Measures only when a start is recorded. For example, a start at 5000 ms and an end
			// at 5600 ms give 600 ms, which is added to totalBufferingTime and reported when this
			// is not a stop and the threshold is 600 or less.
			bufferingTime = self.getStartTime(itemId);
			if (bufferingTime != -1)
			{
				startTime = SystemClock.elapsedRealtime();
				currentTime = self.getStartTime(itemId);
				bufferingTime = startTime - currentTime;
				self.totalBufferingTime += bufferingTime;
				// Resetting once measured lets the next start record a fresh time, so a later
				// episode is not measured from this one's start.
				self.recordStartTime(-1, itemId);
				if (!isStop)
				{
					if ((long)threshold <= bufferingTime)
					{
						if (fvh != null)
						{
							fvh.getAweme();
							self.isPaused(itemId);
							self.reportBufferingDuration(itemId, bufferingTime, true);
						}
					}
				}
				// The HUD's end callback fires only for a measured episode, matching the start
				// callback in the start branch.
				if (fvh.getFeedPlayerView().getInfoHudViewHolder() != null)
				{
					fvh.getFeedPlayerView().getInfoHudViewHolder().onBufferingEnd();
				}
			}
			// An end that is not a stop clears the last start, closes any open loading trace (the
			// scene falls back to "unknown"), and resets the buffering and paused flags. A stop
			// keeps all of these.
			if (!isStop)
			{
				self.recordLastStartTime(0, itemId);
				CheckNpeV2.throwNpe1(self.variables.eventType, 0);
				if (VideoPlayState.loadingStarted)
				{
					VideoPlayState.loadingStarted = false;
					String str = VideoPlayState.loadingScene;
					if (str == null)
						str = "unknown";
					PlayerMonitor.endTrace("video_play", "loading", VideoPlayState.getTraceExtra(str));
				}
				self.setBuffering(itemId, false);
				self.setPaused(itemId, false);
			}
			// Cancels a timer that has not yet fired, so the loading view cannot appear after
			// buffering has ended, and then hides the view.
			if (self.bufferingObserver != null)
			{
				self.bufferingObserver.dispose();
				self.bufferingObserver = null;
			}
			gp.hideBufferingLoading();
		}

		if (PlayerLog.enabled)
		{
			StringBuilder builder = StringBuilderCache.get();
			builder.append("onBuffering() called with: start = [");
			builder.append(start);
			builder.append("]");
			PlayerLog.log(StringBuilderCache.release(builder));
		}
		// The state event takes the current holder's aid only when its own aid is empty, then
		// takes the feed's event type before it is posted.
		BufferingStateEvent event = new BufferingStateEvent(start);
		IBaseListFragmentPanel gp2 = this.getPanel();
		if (gp2 != null)
		{
			gp2.updateBufferingState();
		}
		FeedPanelHolder ru2 = this.getPanel();
		if (ru2 != null)
		{
			IFeedViewHolder holder;
			holder = ru2.getCurrentViewHolder();
			if (holder != null)
			{
				Aweme aweme = holder.getAweme();
				if (aweme != null)
				{
					if (TextUtils.isEmpty(event.aid))
						event.aid = aweme.getAid();
				}
			}
		}
		event.eventType = this.variables.eventType;
		if (gp2 != null)
		{
			Activity act = gp2.getFeedContext().getActivityP();
			if (act != null)
			{
				Intent intent = act.getIntent();
				if (intent != null)
				{
					intent.getExtras();
				}
			}
		}
		EventBusWrapper.post(event);
		VideoCoverPreloader preloader = VideoCoverPreloader.getInstance();
		preloader.getClass();
		// When cover preloading is enabled and itemId is non-empty, a message with code 4 carrying
		// the id is sent to the preloader's handler, if it has one.
		if (VideoCoverPreloader.coverConfig.isEnabled())
		{
			if (itemId != null && itemId.length() != 0)
			{
				Handler h = preloader.handler;
				if (h != null)
				{
					Message msg = h.obtainMessage(4, itemId);
					if (msg != null)
					{
						msg.sendToTarget();
					}
				}
			}
		}
	}
}
