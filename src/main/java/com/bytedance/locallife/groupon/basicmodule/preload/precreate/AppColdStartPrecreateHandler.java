/*
 * Decides whether an app-idle precreate of group-buy tab containers may run after cold start and,
 * if so, starts it once. canPrecreate gates on the inherited enabled, triggered and pageRecords
 * state plus a lazily computed date-range check. startPrecreate builds the container configs,
 * starts a PrecreateTask on the shared PrecreateManager pool, adds preload container factories to
 * that pool, and hooks the home activity's lifecycle to cancel and release on destroy. cleanup
 * undoes the factory registration, using containerFactories to know which pool entries this
 * handler added.
 */
package com.bytedance.locallife.groupon.basicmodule.preload.precreate;

import X.ContainerParams;
import X.ContainerPool;
import X.ContainerSource;
import X.PageRecord;
import X.PrecreateConfigItem;
import X.PrecreateContainerFactory;
import X.PrecreateEnvironment;
import X.PrecreateHandler;
import X.PrecreateManager;
import X.PrecreateSettings;
import X.PrecreateTask;
import X.PrecreateUtils;
import X.PreloadConfig;
import X.PreloadConfigHolder;
import X.PreloadItem;
import X.PreloadManager;
import X.PreloadManagerHolder;
import X.PreloadScene;
import X.PreloadSource;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.locallife.groupon.basic.utils.NearbyExtensionUtils;
import com.bytedance.locallife.groupon.performance.preload.LynxEmbeddedPreloadTask;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.ThreadStrategyForRendering;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class AppColdStartPrecreateHandler extends PrecreateHandler {
  /**
   * Kept so the home page's destroy callback can cancel the running task; null before start and
   * after that cancel.
   */
  public PrecreateTask precreateTask;
  /**
   * Every factory this handler added to the shared pool, so cleanup removes exactly those.
   */
  public final List<Function5<Context, NearbyPageType, String, Integer, Integer, Unit>> containerFactories = new ArrayList<>();

  @Override
  public final void cleanup() {
    for (Function5<Context, NearbyPageType, String, Integer, Integer, Unit> factory : this.containerFactories) {
      ContainerPool pool = PrecreateManager.pool;
      pool.factories.remove(factory);
    }

  }

  @Override
  public final boolean canPrecreate() {
    Lazy logger = PrecreateUtils.logger;
    if (!enabled) {
      CheckNpeV2.throwNpe1("禁止冷启预创建", 0);
      return false;
    } else {
      logger = PrecreateUtils.logger;
      if (triggered) {
        CheckNpeV2.throwNpe1("已经触发过了冷启空闲预创建", 0);
        return false;
      } else {
        logger = PrecreateUtils.logger;
        if (pageRecords.contains(PageRecord.ENTER_PAGE)) {
          CheckNpeV2.throwNpe1("已经在团购页做过了预加载", 0);
          return false;
        } else {
          logger = PrecreateUtils.logger;
          if (pageRecords.contains(PageRecord.FRAMEWORK_PRELOAD_TAB)) {
            CheckNpeV2.throwNpe1("已经触发过团购tab预加载", 0);
            return false;
          } else {
            // inDateRange is a Kotlin Lazy, so its value is computed on first access and reused
            // afterwards.
            if (!PrecreateUtils.inDateRange.getValue().booleanValue()) {
              CheckNpeV2.throwNpe1("未在有效日期范围内进入过团购，不做预创建", 0);
              return false;
            } else {
              return true;
            }
          }
        }
      }
    }
  }

  @Override
  public final void startPrecreate() {
    Lazy logger = PrecreateUtils.logger;
    String message = "触发了App冷启空闲预创建";
    CheckNpeV2.throwNpe1(message, 0);
    LifecycleOwner mainActivityLifecycleOwner = EzHomePage.INSTANCE.getMainActivityLifecycleOwner();
    // Precreation needs a live Activity as context; a non-Activity, destroyed or finishing owner
    // ends the call without setting triggered, so a later attempt can still pass canPrecreate.
    if (mainActivityLifecycleOwner instanceof Activity) {
      final Activity activity = (Activity) mainActivityLifecycleOwner;
      if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
        return;
      }

      NearbyPageType type = NearbyPageType.TAB_GROUP_BUY;
      List configs = new ArrayList<>();
      Map<String, Integer> scenes = new LinkedHashMap<>();
      // If the tab does not support precreation the config list stays empty, yet the task below is
      // still created and started.
      if (NearbyExtensionUtils.INSTANCE.isPrecreateSupported(type)) {
        CheckNpeV2.throwNpe2(scenes, type, 0, 0);
        List categoryItems = new ArrayList<>();
        if (PrecreateUtils.isPrecreateEnabled()) {
          List diamondItems = new ArrayList<>();
          if (PrecreateUtils.isPrecreateEnabled()) {
            PrecreateSettings settings = PreloadConfigHolder.get();
            // Diamond configs are gathered before feeds configs, so they come first in the task's
            // list; both calls share the scenes map, and without settings getConfigItems receives
            // null.
            for (PrecreateConfigItem item : PrecreateManager.getConfigItems(type, settings != null ? settings.getDiamondConfigs() : null)) {
              diamondItems.addAll(PrecreateUtils.createPrecreateItems(scenes, ContainerSource.DIAMOND, item));
            }
          }
          categoryItems.addAll(diamondItems);
          List feedsItems = new ArrayList<>();
          if (PrecreateUtils.isPrecreateEnabled()) {
            PrecreateSettings settings = PreloadConfigHolder.get();
            for (PrecreateConfigItem item : PrecreateManager.getConfigItems(type, settings != null ? settings.getFeedsConfigs() : null)) {
              feedsItems.addAll(PrecreateUtils.createPrecreateItems(scenes, ContainerSource.FEEDS, item));
            }
          }
          categoryItems.addAll(feedsItems);
        }
        configs.addAll(categoryItems);
        StringBuilder configText = StringBuilderCache.get().append("冷启预创建的配置：").append(configs);
        CheckNpeV2.throwNpe1(StringBuilderCache.release(configText), 0);
      }

      PreloadScene scene = PreloadScene.APPIDLE;
      PrecreateSettings settings = PreloadConfigHolder.get();
      // Without settings the timeout passed to the task is 0.
      long timeout = settings == null ? 0L : settings.getPrecreateTimeout();
      ContainerPool pool = PrecreateManager.pool;
      PrecreateTask task = new PrecreateTask(activity, type, configs, scene, timeout, true, false, pool);
      this.precreateTask = task;
      task.startTask();
      // Setting triggered after the task starts makes canPrecreate refuse any further cold-start
      // precreate.
      this.triggered = true;

      PreloadManager preloadManager = PreloadManagerHolder.get();
      if (preloadManager != null) {
        PreloadConfig config = preloadManager.getConfig();
        if (config != null) {
          Iterable<PreloadItem> items = config.getItems();
          if (items != null) {
            for (PreloadItem item : items) {
              String url = item.getUrl();
              // Only items of type 2 with a URL get a factory; each item's priority is turned into
              // a Lynx render strategy for its preload source.
              if (item.getType() == 2 && url != null) {
                NearbyPageType categoryType = NearbyPageType.TAB_GROUP_BUY;
                ContainerParams params = new ContainerParams(activity, categoryType);
                LynxEmbeddedPreloadTask preloadTask = LynxEmbeddedPreloadTask.INSTANCE;
                Integer priority = item.getPriority();
                ThreadStrategyForRendering preloadStrategy = preloadTask.toRenderStrategy(priority);
                PreloadSource source = new PreloadSource(url, preloadStrategy);
                List<Function5<Context, NearbyPageType, String, Integer, Integer, Unit>> factories = this.containerFactories;
                PrecreateContainerFactory factory = new PrecreateContainerFactory(activity, item, params, source);
                // The factory goes into the shared pool and into containerFactories together,
                // which keeps cleanup able to undo it.
                PrecreateManager.pool.factories.add(factory);
                factories.add(factory);
              }
            }
          }
        }
      }

      // The owner is fetched again here; if it or its lifecycle is null, no destroy hook is
      // installed and nothing in this class cancels the task.
      LifecycleOwner homeLifecycleOwner = EzHomePage.INSTANCE.getMainActivityLifecycleOwner();
      if (homeLifecycleOwner != null) {
        Lifecycle lifecycle = homeLifecycleOwner.getLifecycle();
        if (lifecycle != null) {
          lifecycle.addObserver(new ByteXGenericLifecycleObserver() {

            @OnLifecycleEvent(
                value = Lifecycle.Event.ON_START
            )
            public final void onStart() {
            }

            // Cancel the pending task and drop the precreated containers when the home page goes away
            @OnLifecycleEvent(
                value = Lifecycle.Event.ON_DESTROY
            )
            public final void onDestroy() {
              Lazy logger = PrecreateUtils.logger;
              CheckNpeV2.throwNpe1("首页销毁了，取消预创建任务并从缓存池中移除预创建的容器", 0);
              // Reads the field at destroy time and clears it after cancelling, so the handler no
              // longer holds a cancelled task.
              PrecreateTask currentTask = AppColdStartPrecreateHandler.this.precreateTask;
              if (currentTask != null) {
                currentTask.cancel();
              }

              AppColdStartPrecreateHandler.this.precreateTask = null;
              // Containers are released for the activity captured at start, not for the lifecycle
              // source.
              PrecreateManager.pool.release(activity, NearbyPageType.TAB_GROUP_BUY);
            }

            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
              // Only ON_START and ON_DESTROY are dispatched; all other events are ignored.
              if (event == Lifecycle.Event.ON_START) {
                this.onStart();
                return;
              }
              if (event == Lifecycle.Event.ON_DESTROY) {
                this.onDestroy();
              }

            }
          });
        }
      }
    }
  }

  public AppColdStartPrecreateHandler(PrecreateEnvironment environment) {
    super(environment);
  }
}
