/*
 * Measures how long an ad has been on screen and runs time-based tasks once that visible time
 * reaches each task's due point. Progress is the time stored from earlier visible spans plus,
 * while playing, the time since the current span began. init must run first, because it subscribes
 * two observers to the fragment's feed lifecycle view model: visibility events start and stop the
 * clock, and an inactive state wipes the tasks and the progress. Tasks are timed by sending
 * message 0 to a lazily created handler, and release unsubscribes both observers.
 */
package com.ss.android.ugc.aweme.commercialize.feed.displayscheduler;

import X.AdFeedLifecycleUtils;
import X.ComponentEvent;
import X.ComponentHost2;
import X.DisplayScheduler;
import X.SchedulerHandlerFactory;
import X.ViewUtils2;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ad.base.component.display.TaskInfo;
import com.ss.android.ugc.aweme.ad.base.component.display.TimeSchedulerTaskInfo;
import com.ss.android.ugc.aweme.ad.base.lifecycle.AdLifecycleLiveData;
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemainingTimeScheduler implements DisplayScheduler {

  /**
   * Set by init and cleared by release. It stays null when the host has no fragment, and both
   * observer subscriptions are then skipped.
   */
  public AdFeedLifecycleVM lifecycleVM;
  public final ComponentHost2 context;
  public final Lazy handlerLazy;
  /**
   * Tasks not yet due. They are rescheduled each time the ad becomes visible again and are cleared
   * only when the active state turns false.
   */
  public final ArrayList<TimeSchedulerTaskInfo> pendingTasks;
  /**
   * True from a visible event until the next hidden event; while it is true, playStartTime marks
   * the start of the current visible span.
   */
  public boolean playing;
  public long accumulatedProgress;
  public long playStartTime;
  public final Observer<ComponentEvent> visibilityObserver;
  public final Observer<Boolean> stateObserver;

  /**
   * Assumes playing is true. For example, accumulatedProgress 3000, playStartTime 10000 and a
   * current time of 11500 give 4500 ms.
   */
  public final long currentProgress() {
    return this.accumulatedProgress + (System.currentTimeMillis() - this.playStartTime);
  }

  @Override
  public final long getProgress() {
    if (!this.playing) {
      return this.accumulatedProgress;
    }
    return currentProgress();
  }

  @Override
  public final void addTask(TaskInfo taskInfo) {
    CheckNpeV2.throwNpe1(taskInfo, 0);
    if (!(taskInfo instanceof TimeSchedulerTaskInfo)) {
      return;
    }
    TimeSchedulerTaskInfo timeSchedulerTaskInfo = (TimeSchedulerTaskInfo) taskInfo;
    if (timeSchedulerTaskInfo == null) {
      return;
    }
    // The due time is read from the task's provider now and compared with progress in
    // milliseconds.
    long longValue = ((Number) timeSchedulerTaskInfo.timeProvider.invoke()).longValue();
    // A task that is already due is never queued. While playing, its onProgress callback gets the
    // current progress at once; otherwise the method returns without calling it.
    if (getProgress() >= longValue) {
      if (this.playing) {
        timeSchedulerTaskInfo.onProgress.invoke(Long.valueOf(getProgress()));
        return;
      }
      return;
    }
    ViewUtils2.addTo(timeSchedulerTaskInfo, this.pendingTasks);
    // Only a playing scheduler posts a timer. For example, a task due at 6000 with progress 4500
    // posts message 0 with a 1500 ms delay. While hidden, the task waits in pendingTasks until the
    // next visible event.
    if (this.playing) {
      ((Handler) this.handlerLazy.getValue()).sendEmptyMessageDelayed(
          0,
          (longValue - currentProgress()));
    }
  }

  @Override
  public final void release() {
    LiveData liveData;
    LiveData liveData2;
    // Both observers are removed before lifecycleVM is cleared, because after that the live data
    // can no longer be reached.
    AdFeedLifecycleVM adFeedLifecycleVM = this.lifecycleVM;
    if (!(adFeedLifecycleVM == null || (liveData2 = adFeedLifecycleVM.visibilityEvent) == null)) {
      liveData2.removeObserver(this.visibilityObserver);
    }
    AdFeedLifecycleVM adFeedLifecycleVM2 = this.lifecycleVM;
    if (!(adFeedLifecycleVM2 == null || (liveData = adFeedLifecycleVM2.activeState) == null)) {
      liveData.removeObserver(this.stateObserver);
    }
    this.lifecycleVM = null;
  }

  @Override
  public final void init() {
    Fragment fragment = this.context.getFragment();
    if (fragment != null) {
      this.lifecycleVM =
          AdFeedLifecycleUtils.getLifecycleVM(this.context.getFragment(), 6);
      AdFeedLifecycleVM adFeedLifecycleVM = this.lifecycleVM;
      if (adFeedLifecycleVM != null) {
        AdLifecycleLiveData<ComponentEvent> adLifecycleLiveData = adFeedLifecycleVM.visibilityEvent;
        if (adLifecycleLiveData != null) {
          adLifecycleLiveData.observe(fragment, this.visibilityObserver, false);
        }
      }
      AdFeedLifecycleVM adFeedLifecycleVM2 = this.lifecycleVM;
      if (adFeedLifecycleVM2 != null) {
        AdLifecycleLiveData<Boolean> adLifecycleLiveData2 = adFeedLifecycleVM2.activeState;
        if (adLifecycleLiveData2 != null) {
          adLifecycleLiveData2.observe(fragment, this.stateObserver, false);
        }
      }
    }
  }

  public RemainingTimeScheduler(ComponentHost2 componentHost2) {
    CheckNpeV2.throwNpe1(componentHost2, 0);
    this.context = componentHost2;
    this.handlerLazy = LazyKt.lazy(new SchedulerHandlerFactory(this));
    this.pendingTasks = new ArrayList<>();
    this.visibilityObserver =
        new Observer<ComponentEvent>() {

          @Override
          public void onChanged(ComponentEvent componentEvent) {
            ComponentEvent componentEvent2 = componentEvent;
            if (componentEvent2.visible) {
              RemainingTimeScheduler.this.playing = true;
              RemainingTimeScheduler.this.playStartTime = System.currentTimeMillis();
              // Schedule every pending task for the time still remaining until it is due.
              if (!RemainingTimeScheduler.this.pendingTasks.isEmpty()) {
                Iterator<TimeSchedulerTaskInfo> it =
                    RemainingTimeScheduler.this.pendingTasks.iterator();
                // The delay uses accumulatedProgress, which equals total progress here because
                // playStartTime was just reset. A task due at 6000 with 4500 stored progress is
                // posted 1500 ms out.
                while (it.hasNext()) {
                  ((Handler) RemainingTimeScheduler.this.handlerLazy.getValue())
                      .sendEmptyMessageDelayed(
                          0,
                          (((Number) it.next().timeProvider.invoke()).longValue()
                              - RemainingTimeScheduler.this.accumulatedProgress));
                }
                return;
              }
              return;
            }
            // getProgress is read while playing is still true, so the visible span that just ended
            // is folded into accumulatedProgress before the flag is cleared. Reversing these two
            // steps would lose that span.
            RemainingTimeScheduler.this.accumulatedProgress =
                RemainingTimeScheduler.this.getProgress();
            RemainingTimeScheduler.this.playing = false;
            // Pending timers are cancelled so that no task fires while hidden; the tasks
            // themselves stay queued for the next visible event.
            QmiHandler.removeMessages2(
                (Handler) RemainingTimeScheduler.this.handlerLazy.getValue(), 0);
          }
        };
    this.stateObserver =
        new Observer<Boolean>() {

          @Override
          public void onChanged(Boolean bool) {
            if (!bool) {
              // Losing the active state resets everything: queued tasks are dropped, timers are
              // cancelled and progress restarts from zero, while the playing flag is left
              // unchanged.
              RemainingTimeScheduler.this.pendingTasks.clear();
              QmiHandler.removeMessages2(
                  (Handler) RemainingTimeScheduler.this.handlerLazy.getValue(), 0);
              RemainingTimeScheduler.this.accumulatedProgress = 0L;
            }
          }
        };
  }
}
