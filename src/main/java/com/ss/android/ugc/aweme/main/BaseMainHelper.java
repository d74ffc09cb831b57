/*
 * Main-activity helpers: save image-cache state and sync cookies before finishing, send the user
 * to the home screen on exit, and a background task that trims or fully clears the image disk
 * cache. The cache task shares BaseImageManager.cleaning and ImageCacheTrimManager.lastCleanTime
 * with the trim and clean threads, so runs do not overlap and full cleans are spaced out.
 * exitToHome first lets the search-back service consume the exit, then emits an exit event and
 * either moves the task back or launches the home screen.
 */
package com.ss.android.ugc.aweme.main;

import X.AppConfig;
import X.AppRuntime;
import X.BootFinishConfig;
import X.FakeQuitConfig;
import X.FileSizeCalculator;
import X.ImageCacheCleanThread;
import X.ImageCacheManager;
import X.ImageCacheTrimManager;
import X.ImageCacheTrimThread;
import X.MainPageEventViewModel;
import X.ViewUtils2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;
import com.ss.android.image.BaseImageManager;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.search.api.back.ISearchBackService;

import java.io.File;

import kotlin.Unit;

public abstract class BaseMainHelper {
  public Activity activity;
  public NotificationManager notificationManager;
  public long lastTime;
  public long cachedTime = -1L;

  public BaseMainHelper(FragmentActivity activity) {
    this.activity = activity;
    // With a null activity, notificationManager stays null and releaseResources returns early.
    if (activity != null)
      this.notificationManager = (NotificationManager)activity.getSystemService("notification");
  }

  public static class ClearCacheTask implements LegoTask {
    /**
     * The int argument is ignored.
     */
    public ClearCacheTask(int i) {
      this();
    }

    public ClearCacheTask() {
    }

    @Override
    public final WorkType type() {
      // Runs when the app goes to the background if the config flag is on, otherwise when boot
      // finishes.
      return BootFinishConfig.useAppBackground.getValue().booleanValue() ? WorkType.APP_BACKGROUND : WorkType.BOOT_FINISH;
    }

    @Override
    public final void run(Context context) {
      CrashlyticsWrapper.log("ClearCacheTask");
      BaseImageManager manager = new BaseImageManager(context);
      boolean flag;
      if (!BaseImageManager.cleaning)
        flag = true;
      else
        flag = false;
      if (flag) {
        long cacheSize = 0L;
        try {
          // If sizing the directory throws, cacheSize stays 0, which skips the immediate trim and
          // falls through to the time-based branch.
          cacheSize = 0L + FileSizeCalculator.getSize(new File(BaseImageManager.imageCacheDir));
        } catch (Throwable t) {
        }
        // Trim right away once the image cache reaches 60 MB
        if (cacheSize >= 62914560L) {
          long now = System.currentTimeMillis();
          // Recording the time here also counts as the last clean for the daily check. For
          // example, a 70 MB cache (73400320 bytes) starts a trim thread now and postpones the
          // next full clean by a day.
          ImageCacheTrimManager.INSTANCE.lastCleanTime = now;
          // The flag is set before the thread starts, so a task running concurrently skips both
          // branches.
          BaseImageManager.cleaning = true;
          new ImageCacheTrimThread(manager).start();
          return;
        }
      }
      // Rechecks the flag: if a clean was already running on entry, the task stops here.
      if (!BaseImageManager.cleaning) {
        flag = true;
      } else {
        flag = false;
      }
      if (!flag)
        return;
      ImageCacheTrimManager trimManager = ImageCacheTrimManager.INSTANCE;
      long lastCleanTime = trimManager.lastCleanTime;
      long now = System.currentTimeMillis();
      // Full clean at most once per day
      if (now - lastCleanTime < 0x5265c00L) {
        try {
          trimManager.trim(manager);
          return;
        } catch (Exception exception) {
          return;
        }
      } else {
        trimManager.lastCleanTime = now;
        BaseImageManager.cleaning = true;
        new ImageCacheCleanThread(manager).start();
        return;
      }
    }
  }

  public void releaseResources() {
    if (this.activity == null)
      return;
    AppRuntime.getInstance().getConfig();
    AppConfig appConfig = AppConfig.getInstance();
    ImageCacheManager.getInstance().saveState(appConfig.state);
    try {
      // A failing cookie sync is swallowed, so finishing still proceeds.
      CookieSyncManager.getInstance().sync();
      return;
    } catch (Throwable throwable) {
      return;
    }
  }

  /**
   * Needs a non-null activity: releaseResources tolerates null, but finish is called on it
   * directly.
   */
  public void finishActivity() {
    releaseResources();
    this.activity.finish();
  }

  public final void exitToHome() {
    Activity activity = this.activity;
    ISearchBackService iSearchBackService = ServiceManagerExt.getOrNull(ISearchBackService.class);
    // The search-back service gets the first chance only when it exists, there is an activity and
    // its data is not empty. If handleBack returns true, the app is not exited.
    if (iSearchBackService != null && activity != null && !iSearchBackService.isDataEmpty() && iSearchBackService.handleBack(activity))
      return;
    // The cast relies on the activity being the FragmentActivity given to the constructor.
    MainPageEventViewModel.get((FragmentActivity)activity).exitEvent.tryEmit(Unit.INSTANCE);
    if (FakeQuitConfig.enabled.getValue().booleanValue()) {
      // Fake quit keeps the activity alive in the background and logs whether that worked. If it
      // fails, it falls back to the same home-screen intent as the else branch.
      boolean moved = activity.moveTaskToBack(true);
      EventMapBuilder eventMap = EventMapBuilder.newBuilder();
      eventMap.appendParam("is_success", Boolean.valueOf(moved));
      MobClickHelper.onEventV3("fake_quit", eventMap.builder());
      if (!moved) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ViewUtils2.startActivity(activity, intent);
      }
    } else {
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.HOME");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ViewUtils2.startActivity(activity, intent);
    }
  }
}
