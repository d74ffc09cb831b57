/*
 * Implements many one-argument Kotlin function bodies in one class: each instance holds a captured
 * value and a kind number, and invoke routes each call to the static invoke$N whose N equals kind,
 * passing the instance so the body can read captured. The bodies configure swiper, image and text
 * views from optional captured settings with fixed defaults, forward canvas draws to the views'
 * super drawing, fill editor feature DSLs, add startup tasks to task lists, register leak tracking
 * and run proxied threads. Some bodies build further instances of this class with other kinds, so
 * one captured object can feed a chain of nested callbacks. The static weak map is the only shared
 * state, and only the loop-toggle body uses it.
 */
package kotlin.jvm.internal;

import X.AwemeCache;
import X.AwemeCacheGroup;
import X.BackgroundRectDrawer;
import X.BannerSectionBinding;
import X.BannerSectionCallback;
import X.BannerSectionPresenter;
import X.CardCacheController;
import X.DegradeSwitch;
import X.EditConfig;
import X.EditorFeatureItem;
import X.EditorFeatureSwitches;
import X.EditorPageConfig;
import X.EvilEngineCompanion;
import X.EvilFrameView;
import X.EvilLayoutView;
import X.EvilScrollView;
import X.EvilShapeView;
import X.EvilViewHolder;
import X.ExternalServiceInitSetting;
import X.FollowFeedPreloadSetting;
import X.ForegroundCallbackAdapter;
import X.FunctionRunnable;
import X.GridSectionBinding;
import X.GridSectionCallback;
import X.GridSectionPresenter;
import X.InterpolatorFactory;
import X.KeyframeConfig;
import X.LegoWrapper;
import X.ListSectionBinding;
import X.ListSectionCallback;
import X.ListSectionPresenter;
import X.LiveAdvancedInitSetting;
import X.MediaEditorConfig;
import X.PageListener;
import X.PageSelectionHost;
import X.ProxyThreadTask;
import X.RunnableInterceptor;
import X.ScrollChangeListener;
import X.SceneNameResolver;
import X.SectionBinder;
import X.SectionItem;
import X.StartupFlags;
import X.TempoSwiper;
import X.TextBackgroundConfig;
import X.TextSpanConfig;
import X.ThreadProxyConfig;
import X.ToolbarConfig;
import X.ViewCallbacks;

import Y.ACallableS70S0200000_11;

import android.animation.Keyframe;
import android.graphics.Canvas;
import android.text.style.AbsoluteSizeSpan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import bolts.Task;

import com.bytedance.android.ug.Log;
import com.bytedance.bdp.bdpbase.kmp.KmpAb;
import com.bytedance.bdp.bdpbase.util.ProcessUtil;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import com.bytedance.ies.ugc.aweme.evil.Card;
import com.bytedance.ies.ugc.aweme.evil.EvilView;
import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine;
import com.bytedance.ies.ugc.aweme.evil.view.EvilImageView;
import com.bytedance.ies.ugc.aweme.evil.view.EvilTextView;
import com.bytedance.ies.ugc.aweme.evil.view.TempoLottieView;
import com.bytedance.ies.ugc.aweme.evil.view.holder.TempoRecycleAdapter;
import com.bytedance.scalpel.scenemanager.core.SceneInterface;
import com.ss.android.ugc.aweme.account.lego.LoginHistoryStateUploadRequest;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.application.MutableTaskList;
import com.ss.android.ugc.aweme.base.utils.NetworkStateManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainactivity.MASearchComponent;
import com.ss.android.ugc.aweme.homepage.tetris.task.MALegoTaskComponent;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.legoImp.inflate.SplashBgInflate;
import com.ss.android.ugc.aweme.legoImp.task.AdjustAppThreadPoolTask;
import com.ss.android.ugc.aweme.live.ILiveOuterService;
import com.ss.android.ugc.aweme.live.LiveOuterService;
import com.ss.android.ugc.aweme.memory.MemoryUtils;
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProvider;
import com.ss.android.ugc.aweme.routemonitor.RouteMonitor;
import com.ss.android.ugc.aweme.routemonitorapi.IRouteMonitorApi;
import com.ss.android.ugc.aweme.search.ISearchService;
import com.ss.android.ugc.aweme.service.FollowFeedService;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.composer.feature.EnableMode;
import com.ss.android.ugc.aweme.services.composer.feature.edit.PageEditorFeatureDSL;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorBeauty;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorEffect;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorFilter;
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorThumbs;
import com.ss.android.ugc.aweme.utils.ThreadExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.IThreadProxyProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Extends the Kotlin Lambda base with arity 1. Each body casts captured to the type it expects, so
 * building an instance whose kind and captured type do not match fails with ClassCastException on
 * the first call, not at construction.
 */
public class ALambdaS246S0100000_11 extends Lambda implements Function1 {
   /**
    * Selects the body that invoke runs; values 0 to 62 each have a body, and any other value makes
    * invoke return null without running anything.
    */
   public final int kind;
   /**
    * Receiver or setting for the body; its type differs per kind, for example Double for kind 14,
    * Boolean for kind 22 and MemoryUtils for kind 30. It is public and non-final, so kinds 15 and
    * 17 can read the captured value of the outer instance they were built with.
    */
   public Object captured;
   /**
    * Maps each reset listener to its wrapping Runnable. Keys are weak, so an unreachable listener
    * loses its entry, and values are weak, so the Runnable can be collected once nothing else
    * holds it, after which a new one is built. WeakHashMap has no synchronization of its own.
    */
   private static final WeakHashMap<Object, WeakReference<Runnable>> resetRunnables = new WeakHashMap<>();

   /**
    * Passes arity 1 to Lambda. captured may be null, and several bodies treat a null captured as a
    * request for a fixed default.
    */
   public ALambdaS246S0100000_11(Object captured, int kind) {
      super(1);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Returns the same FunctionRunnable for a listener while that Runnable stays reachable, so the
    * remove and the post in kind 22 are handed one object. A null listener gives null.
    */
   private static Runnable resetRunnable(ALambdaS224S0100000_11 listener) {
      if (listener == null) {
         return null;
      }

      WeakReference<Runnable> ref = resetRunnables.get(listener);
      Runnable runnable = ref != null ? ref.get() : null;
      // Covers both cases: no entry yet, and an entry whose Runnable has been collected. Either
      // way a fresh wrapper is made and stored back in the map.
      if (runnable == null) {
         runnable = new FunctionRunnable(listener);
         resetRunnables.put(listener, new WeakReference<>(runnable));
      }

      return runnable;
   }

   /**
    * Kind 0: uses the argument only for the check, then refreshes the view held by the captured
    * EvilViewHolder.
    */
   public static final Object invoke$0(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ((EvilViewHolder)self.captured).view.refresh();
      return Unit.INSTANCE;
   }

   /**
    * Kind 1: captured is an ALambdaS48S0400000_11 whose captured0 field must hold an EvilView;
    * that view is refreshed.
    */
   public static final Object invoke$1(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ((EvilView)((ALambdaS48S0400000_11)self.captured).captured0).refresh();
      return Unit.INSTANCE;
   }

   /**
    * Kind 10: installs a kind 15 instance as the animation start listener. The new instance
    * captures this one, so on each start kind 15 reads this instance's captured and runs it as a
    * Function0, which means kind 10 must be built with a Function0.
    */
   public static final Object invoke$10(ALambdaS246S0100000_11 self, Object arg) {
      EvilImageView view = (EvilImageView)arg;
      CheckNpeV2.throwNpe1(view, 0);
      view.setAnimationStartListener(new ALambdaS246S0100000_11(self, 15));
      return Unit.INSTANCE;
   }

   /**
    * Kind 11: same wiring as kind 10 but for animation stop, through kind 17, whose body matches
    * kind 15.
    */
   public static final Object invoke$11(ALambdaS246S0100000_11 self, Object arg) {
      EvilImageView view = (EvilImageView)arg;
      CheckNpeV2.throwNpe1(view, 0);
      view.setAnimationStopListener(new ALambdaS246S0100000_11(self, 17));
      return Unit.INSTANCE;
   }

   /**
    * Kind 12: registers an ALambdaS224S0100000_11 of kind 19, capturing this instance, as the
    * image load-failure callback.
    */
   public static final Object invoke$12(ALambdaS246S0100000_11 self, Object arg) {
      EvilImageView view = (EvilImageView)arg;
      CheckNpeV2.throwNpe1(view, 0);
      view.setOnLoadFail(new ALambdaS224S0100000_11(self, 19));
      return Unit.INSTANCE;
   }

   /**
    * Kind 13: registers an ALambdaS224S0100000_11 of kind 20, capturing this instance, as the
    * load-success callback.
    */
   public static final Object invoke$13(ALambdaS246S0100000_11 self, Object arg) {
      EvilImageView view = (EvilImageView)arg;
      CheckNpeV2.throwNpe1(view, 0);
      view.setOnLoadSuccess(new ALambdaS224S0100000_11(self, 20));
      return Unit.INSTANCE;
   }

   /**
    * Kind 14: the captured Double is the swiper's page duration. The cast to long truncates, so
    * 300.9 becomes 300, and null becomes 250.
    */
   public static final Object invoke$14(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      Double duration = (Double)self.captured;
      long durationMs;
      if (duration != null) {
         durationMs = (long)duration.doubleValue();
      } else {
         durationMs = 250L;
      }

      swiper.vpContent.setDuration(durationMs);
      return Unit.INSTANCE;
   }

   /**
    * Kind 15: captured must be another instance of this class whose own captured is a Function0.
    * That function runs once per call and its result is dropped, so the listener argument matters
    * only for the check.
    */
   public static final Object invoke$15(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ((Function0)((ALambdaS246S0100000_11)self.captured).captured).invoke();
      return Unit.INSTANCE;
   }

   /**
    * Kind 16: changes the config in place, storing a BackgroundRectDrawer that wraps this instance
    * so the drawer can call back into this lambda later.
    */
   public static final Object invoke$16(ALambdaS246S0100000_11 self, Object arg) {
      TextBackgroundConfig config = (TextBackgroundConfig)arg;
      CheckNpeV2.throwNpe1(config, 0);
      config.backgroundRectDrawer = new BackgroundRectDrawer(self);
      return Unit.INSTANCE;
   }

   /**
    * Kind 17: same body as kind 15, used as the stop listener built by kind 11.
    */
   public static final Object invoke$17(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ((Function0)((ALambdaS246S0100000_11)self.captured).captured).invoke();
      return Unit.INSTANCE;
   }

   // Entry 0 is the default radius; entries 1 to 4 override it one by one.
   public static final Object invoke$18(ALambdaS246S0100000_11 self, Object arg) {
      TextBackgroundConfig config = (TextBackgroundConfig)arg;
      CheckNpeV2.throwNpe1(config, 0);
      LegoWrapper wrapper = config.legoWrapper;
      // Reads index 0 with getOrNull. A list with no entries, or an entry whose first is null,
      // gives a default of 0. Only the first of each Pair is read; the second is ignored.
      Pair entry = (Pair)CollectionsKt.getOrNull((List)self.captured, 0);
      Number first;
      float defaultRadius;
      if (entry != null) {
         first = (Number)entry.getFirst();
         if (first != null) {
            defaultRadius = EvilEngineCompanion.toPxFloat(first);
         } else {
            defaultRadius = 0.0F;
         }
      } else {
         defaultRadius = 0.0F;
      }

      // Indexes 1 to 3 fall back to the default when the entry or its first is missing. For
      // example, the list [(8,a), (null,b)] gives the default px of 8; radius1 also gets px of 8
      // because its first is null, and radius2 and radius3 get px of 8 because those entries are
      // missing.
      entry = (Pair)CollectionsKt.getOrNull((List)self.captured, 1);
      float radius1;
      if (entry != null) {
         first = (Number)entry.getFirst();
         if (first != null) {
            radius1 = EvilEngineCompanion.toPxFloat(first);
         } else {
            radius1 = defaultRadius;
         }
      } else {
         radius1 = defaultRadius;
      }

      wrapper.radius1 = radius1;
      entry = (Pair)CollectionsKt.getOrNull((List)self.captured, 2);
      float radius2;
      if (entry != null) {
         first = (Number)entry.getFirst();
         if (first != null) {
            radius2 = EvilEngineCompanion.toPxFloat(first);
         } else {
            radius2 = defaultRadius;
         }
      } else {
         radius2 = defaultRadius;
      }

      wrapper.radius2 = radius2;
      entry = (Pair)CollectionsKt.getOrNull((List)self.captured, 3);
      float radius3;
      if (entry != null) {
         first = (Number)entry.getFirst();
         if (first != null) {
            radius3 = EvilEngineCompanion.toPxFloat(first);
         } else {
            radius3 = defaultRadius;
         }
      } else {
         radius3 = defaultRadius;
      }

      wrapper.radius3 = radius3;
      // Reuses defaultRadius as the value for radius4. It is overwritten only when entry 4 has a
      // non-null first; otherwise it keeps the default, as the other radii do.
      entry = (Pair)CollectionsKt.getOrNull((List)self.captured, 4);
      if (entry != null) {
         first = (Number)entry.getFirst();
         if (first != null) {
            defaultRadius = EvilEngineCompanion.toPxFloat(first);
         }
      }

      wrapper.radius4 = defaultRadius;
      return Unit.INSTANCE;
   }

   /**
    * Kind 19: the text size is the captured Double narrowed to float, or 16 when null. Unlike kind
    * 21, it is passed as the origin size without a pixel conversion.
    */
   public static final Object invoke$19(ALambdaS246S0100000_11 self, Object arg) {
      EvilTextView view = (EvilTextView)arg;
      CheckNpeV2.throwNpe1(view, 0);
      Double size = (Double)self.captured;
      float textSize;
      if (size != null) {
         textSize = (float)size.doubleValue();
      } else {
         textSize = 16.0F;
      }

      view.setOriginTextSize(textSize);
      return Unit.INSTANCE;
   }

   /**
    * Kind 2: resolves a name for the fragment from its full scene name, or from null when the
    * fragment is not a SceneInterface. The resolver always gets the label "Fragment", and its
    * result is returned as is, so this kind does not return Unit.
    */
   public static final Object invoke$2(ALambdaS246S0100000_11 self, Object arg) {
      Fragment fragment = (Fragment)arg;
      CheckNpeV2.throwNpe1(fragment, 0);
      SceneNameResolver resolver = (SceneNameResolver)self.captured;
      String sceneName;
      if (fragment instanceof SceneInterface) {
         SceneInterface scene = (SceneInterface)fragment;
         if (scene != null) {
            sceneName = scene.getSceneFullName();
         } else {
            sceneName = null;
         }
      } else {
         sceneName = null;
      }

      return resolver.resolve(sceneName, "Fragment");
   }

   /**
    * Kind 20: stores on the span config a ScrollChangeListener that wraps this instance.
    */
   public static final Object invoke$20(ALambdaS246S0100000_11 self, Object arg) {
      TextSpanConfig config = (TextSpanConfig)arg;
      CheckNpeV2.throwNpe1(config, 0);
      config.scrollChangeListener = new ScrollChangeListener(self);
      return Unit.INSTANCE;
   }

   /**
    * Kind 21: converts the captured size to whole pixels through the engine companion, falling
    * back to 16 boxed as Float. AbsoluteSizeSpan(int) takes its size in pixels, so the converted
    * value is used unchanged.
    */
   public static final Object invoke$21(ALambdaS246S0100000_11 self, Object arg) {
      TextSpanConfig config = (TextSpanConfig)arg;
      CheckNpeV2.throwNpe1(config, 0);
      Double size = (Double)self.captured;
      int sizePx;
      if (size != null) {
         sizePx = EvilEngineCompanion.toPxInt(size);
      } else {
         Float defaultSize = 16.0F;
         sizePx = EvilEngineCompanion.toPxInt(defaultSize);
      }

      config.textSizeSpan = new AbsoluteSizeSpan(sizePx);
      return Unit.INSTANCE;
   }

   /**
    * Kind 22: sets adapter looping from the captured Boolean, with null meaning off. Only when the
    * value actually changes does it cancel and re-post the reset on the ViewPager2, so setting the
    * same value again does nothing.
    */
   public static final Object invoke$22(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      boolean loop = false;
      CheckNpeV2.throwNpe1(swiper, 0);
      Boolean value = (Boolean)self.captured;
      if (value != null) {
         loop = value;
      }

      // The old flag is read before the write so that a change can be detected.
      TempoRecycleAdapter adapter = swiper.adapter;
      boolean previous = adapter.loopEnabled;
      adapter.loopEnabled = loop;
      if (previous != loop) {
         ViewPager2 viewPager = swiper.vpContent.getViewPager2();
         ALambdaS224S0100000_11 listener = swiper.resetListener;
         Runnable runnable;
         runnable = resetRunnable(listener);

         // Cancels and then re-posts through the same Runnable object, which resetRunnable returns
         // for this listener while it is reachable. A fresh wrapper for each call would hand the
         // remove an object that was never posted.
         ViewCallbacks.removeCallbacks(viewPager, runnable);
         viewPager = swiper.vpContent.getViewPager2();
         listener = swiper.resetListener;
         runnable = resetRunnable(listener);

         ViewCallbacks.post(viewPager, runnable);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 23: stores the captured Function0 as the content's scroll-start callback. Kinds 24 and
    * 25 do the same for scroll end and for scrolling.
    */
   public static final Object invoke$23(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      Function0 callback = (Function0)self.captured;
      swiper.getClass();
      CheckNpeV2.throwNpe1(callback, 0);
      swiper.vpContent.setOnScrollStart(callback);
      return Unit.INSTANCE;
   }

   public static final Object invoke$24(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      Function0 callback = (Function0)self.captured;
      swiper.getClass();
      CheckNpeV2.throwNpe1(callback, 0);
      swiper.vpContent.setOnScrollEnd(callback);
      return Unit.INSTANCE;
   }

   public static final Object invoke$25(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      Function0 callback = (Function0)self.captured;
      swiper.getClass();
      CheckNpeV2.throwNpe1(callback, 0);
      swiper.vpContent.setOnScroll(callback);
      return Unit.INSTANCE;
   }

   /**
    * Kind 26: maps the captured Boolean to a ViewPager2 orientation. true gives 1
    * (ORIENTATION_VERTICAL); false or null gives 0 (ORIENTATION_HORIZONTAL).
    */
   public static final Object invoke$26(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      int orientation = 0;
      Boolean vertical = (Boolean)self.captured;
      if (vertical != null) {
         orientation = vertical ? 1 : 0;
      }

      swiper.vpContent.getViewPager2().setOrientation(orientation);
      return Unit.INSTANCE;
   }

   /**
    * Kind 27: autoplay follows the captured Boolean, and null leaves autoplay off.
    */
   public static final Object invoke$27(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      boolean autoplay = false;
      Boolean value = (Boolean)self.captured;
      if (value != null) {
         autoplay = value;
      }

      swiper.vpContent.setAutoplay(autoplay);
      return Unit.INSTANCE;
   }

   /**
    * Kind 28: acts only on state 0; null or any other value does nothing. It uploads 1 when the
    * account service reports a login and 2 otherwise, calling getValue on the service holder for
    * each of the two steps.
    */
   public static final Object invoke$28(ALambdaS246S0100000_11 self, Object arg) {
      Integer state = (Integer)arg;
      if (state != null && state != -1 && state == 0) {
         int loginState;
         if (((IAccountUserService)((LoginHistoryStateUploadRequest)self.captured).accountUserService.getValue()).isLogin()) {
            loginState = 1;
         } else {
            loginState = 2;
         }

         ((IAccountUserService)((LoginHistoryStateUploadRequest)self.captured).accountUserService.getValue()).uploadLoginHistoryState(loginState, null);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 29: wraps the given callback in a ForegroundCallbackAdapter and registers it for
    * enter-foreground events. When no route monitor API is returned, the callback is dropped
    * without error. captured is touched only by getClass, which throws NullPointerException if
    * captured is null.
    */
   public static final Object invoke$29(ALambdaS246S0100000_11 self, Object arg) {
      Function0 callback = (Function0)arg;
      CheckNpeV2.throwNpe1(callback, 0);
      ((AdjustAppThreadPoolTask)self.captured).getClass();
      IRouteMonitorApi api = RouteMonitor.getRouteMonitorApi();
      if (api != null) {
         api.addEnterForegroundCallback(new ForegroundCallbackAdapter(callback));
      }

      return Unit.INSTANCE;
   }

   public static final Object invoke$3(ALambdaS246S0100000_11 self, Object arg) {
      Fragment fragment = (Fragment)arg;
      CheckNpeV2.throwNpe1(fragment, 0);
      SceneNameResolver resolver = (SceneNameResolver)self.captured;
      String sceneName;
      if (fragment instanceof SceneInterface) {
         SceneInterface scene = (SceneInterface)fragment;
         if (scene != null) {
            sceneName = scene.getSceneSimpleName();
         } else {
            sceneName = null;
         }
      } else {
         sceneName = null;
      }

      return resolver.resolve(sceneName, "Fragment");
   }

   /**
    * Kind 30: passes the argument, which may be null, unchanged to the captured MemoryUtils leak
    * tracker. Kinds 58 and 59 run the same body.
    */
   public static final Object invoke$30(ALambdaS246S0100000_11 self, Object arg) {
      ((MemoryUtils)self.captured).leakTracker.watch(arg);
      return Unit.INSTANCE;
   }

   /**
    * Kind 31: initializes the mini-app service in every case except one, where useKmpMiniApp is
    * true and the current process is the mini-app process.
    */
   public static final Object invoke$31(ALambdaS246S0100000_11 self, Object arg) {
      if (!KmpAb.INSTANCE.useKmpMiniApp()) {
         ((MiniAppServiceProvider)self.captured).getMiniAppService().initOnMiniProcessStart();
      } else if (!ProcessUtil.isMiniAppProcess(ApplicationHolder.getApplication())) {
         ((MiniAppServiceProvider)self.captured).getMiniAppService().initOnMiniProcessStart();
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 32: the argument must be a Number and is narrowed to int. With no listener set on the
    * host the call does nothing. Kind 33 has the same body.
    */
   public static final Object invoke$32(ALambdaS246S0100000_11 self, Object arg) {
      int position = ((Number)arg).intValue();
      PageListener listener = ((PageSelectionHost)self.captured).pageListener;
      if (listener != null) {
         listener.onPageSelected(position);
      }

      return Unit.INSTANCE;
   }

   public static final Object invoke$33(ALambdaS246S0100000_11 self, Object arg) {
      int position = ((Number)arg).intValue();
      PageListener listener = ((PageSelectionHost)self.captured).pageListener;
      if (listener != null) {
         listener.onPageSelected(position);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 34: sets the beauty feature to force-open or force-close from the captured switches, so
    * every call sets an explicit mode. Kinds 35 and 36 do the same for filter and effect.
    */
   public static final Object invoke$34(ALambdaS246S0100000_11 self, Object arg) {
      FeatureEditorBeauty beauty = (FeatureEditorBeauty)arg;
      CheckNpeV2.throwNpe1(beauty, 0);
      EnableMode mode;
      if (((EditorFeatureSwitches)self.captured).getEnableBeauty()) {
         mode = EnableMode.ENABLEMOEE_FORCE_OPEN;
      } else {
         mode = EnableMode.ENABLEMOEE_FORCE_CLOSE;
      }

      beauty.setEnable(mode);
      return Unit.INSTANCE;
   }

   public static final Object invoke$35(ALambdaS246S0100000_11 self, Object arg) {
      FeatureEditorFilter filter = (FeatureEditorFilter)arg;
      CheckNpeV2.throwNpe1(filter, 0);
      EnableMode mode;
      if (((EditorFeatureSwitches)self.captured).getEnableFilter()) {
         mode = EnableMode.ENABLEMOEE_FORCE_OPEN;
      } else {
         mode = EnableMode.ENABLEMOEE_FORCE_CLOSE;
      }

      filter.setEnable(mode);
      return Unit.INSTANCE;
   }

   public static final Object invoke$36(ALambdaS246S0100000_11 self, Object arg) {
      FeatureEditorEffect effect = (FeatureEditorEffect)arg;
      CheckNpeV2.throwNpe1(effect, 0);
      EnableMode mode;
      if (((EditorFeatureSwitches)self.captured).getEnableEffect()) {
         mode = EnableMode.ENABLEMOEE_FORCE_OPEN;
      } else {
         mode = EnableMode.ENABLEMOEE_FORCE_CLOSE;
      }

      effect.setEnable(mode);
      return Unit.INSTANCE;
   }

   /**
    * Kind 37: fills a page DSL with a title bar from a shared lambda table, then beauty, filter
    * and effect through new instances of kinds 34 to 36 that capture the same switches. Those
    * switches are read when the DSL runs the lambdas, not here.
    */
   public static final Object invoke$37(ALambdaS246S0100000_11 self, Object arg) {
      PageEditorFeatureDSL dsl = (PageEditorFeatureDSL)arg;
      CheckNpeV2.throwNpe1(dsl, 0);
      dsl.titleBar((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(22));
      dsl.beauty(new ALambdaS246S0100000_11((EditorFeatureSwitches)self.captured, 34));
      dsl.filter(new ALambdaS246S0100000_11((EditorFeatureSwitches)self.captured, 35));
      dsl.effect(new ALambdaS246S0100000_11((EditorFeatureSwitches)self.captured, 36));
      return Unit.INSTANCE;
   }

   /**
    * Kind 38: disables the thumbs add button exactly when the captured config disables the auto
    * video generator.
    */
   public static final Object invoke$38(ALambdaS246S0100000_11 self, Object arg) {
      FeatureEditorThumbs thumbs = (FeatureEditorThumbs)arg;
      CheckNpeV2.throwNpe1(thumbs, 0);
      thumbs.setDisableAddBtn(((MediaEditorConfig)self.captured).getDisableAutoVideoGenerator());
      return Unit.INSTANCE;
   }

   /**
    * Kind 39: applies a feature built by table entry 31, then adds thumbs via kind 38. The generic
    * template is added only when auto video generation is disabled, and unified trim-crop only
    * when onlyPhoto is exactly TRUE, so a null onlyPhoto counts as false.
    */
   public static final Object invoke$39(ALambdaS246S0100000_11 self, Object arg) {
      PageEditorFeatureDSL dsl = (PageEditorFeatureDSL)arg;
      CheckNpeV2.throwNpe1(dsl, 0);
      AFLambdaS173S0000000_11 featureInit = (AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(31);
      dsl.getClass();
      CheckNpeV2.throwNpe1(featureInit, 0);
      // Builds the feature in place, then hands it to the DSL.
      EditorFeatureItem feature = new EditorFeatureItem();
      featureInit.invoke(feature);
      dsl.applyFeature(feature);
      dsl.thumbs(new ALambdaS246S0100000_11((MediaEditorConfig)self.captured, 38));
      if (((MediaEditorConfig)self.captured).getDisableAutoVideoGenerator()) {
         dsl.genericTemplate((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(37));
      }

      if (Intrinsics.areEqual(((MediaEditorConfig)self.captured).getOnlyPhoto(), Boolean.TRUE)) {
         dsl.unifyTrimCrop((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(41));
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 4: stores the card in the engine cache under its unique ID only when none is stored for
    * that ID, so a second card with the same ID leaves the first one in place. putIfAbsent also
    * keeps any card stored between the get and the put.
    */
   public static final Object invoke$4(ALambdaS246S0100000_11 self, Object arg) {
      Card card = (Card)arg;
      CheckNpeV2.throwNpe1(card, 0);
      CardCacheController cacheController = ((EvilEngine)self.captured).cacheController;
      cacheController.getClass();
      CheckNpeV2.throwNpe1(card, 0);
      String uniqueId = card.getUniqueID();
      if (cacheController.cards.get(uniqueId) == null) {
         Intrinsics.areEqual(cacheController.cards.putIfAbsent(uniqueId, card), card);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 40: sets the captured task state to 2, records the thread, and then runs the task's
    * runnable on the calling thread, so code inside the runnable sees both writes. The state is
    * set before the type check, so it stays 2 even when the check throws.
    */
   public static final Object invoke$40(ALambdaS246S0100000_11 self, Object arg) {
      Thread thread = (Thread)arg;
      CheckNpeV2.throwNpe1(thread, 0);
      ((ProxyThreadTask)self.captured).state.set(2);
      ((ProxyThreadTask)self.captured).getClass();
      if (thread instanceof IThreadProxyProvider) {
         throw new RuntimeException("the attach thread must not be IThreadProxyProvider");
      } else {
         ((ProxyThreadTask)self.captured).thread = thread;
         ProxyThreadTask task = (ProxyThreadTask)self.captured;
         Runnable runnable = task.runnable;
         // The interceptor may wrap the runnable only when neither bit of mask 10 is set in the
         // task flags. For example, flags 1 allow wrapping, while flags 2 or 8 do not. A null
         // interceptor or a null wrapper leaves the plain runnable.
         if ((task.flags & 10) == 0) {
            RunnableInterceptor interceptor = ThreadProxyConfig.interceptor;
            if (interceptor != null) {
               Runnable wrapped = interceptor.wrap(((ProxyThreadTask)self.captured).flags, runnable);
               if (wrapped != null) {
                  runnable = wrapped;
               }
            }
         }

         runnable.run();
         return Unit.INSTANCE;
      }
   }

   /**
    * Kinds 41 to 45 each add at most one startup task to the captured list and return true instead
    * of Unit. This kind adds a splash background inflate unless bit 2 is set in the startup flags.
    */
   public static final Object invoke$41(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      if ((StartupFlags.flags & 2) != 2) {
         ((MutableTaskList)self.captured).add(new SplashBgInflate());
      }

      return true;
   }

   /**
    * Kind 42: adds the live advanced init task only when the setting is on and the provider
    * returns a non-null task.
    */
   public static final Object invoke$42(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      if (LiveAdvancedInitSetting.isEnabled()) {
         LegoTask task = LiveOuterService.getOuterService().provideLiveAdvancedInitTask();
         if (task != null) {
            ((MutableTaskList)self.captured).add(task);
         }
      }

      return true;
   }

   /**
    * Kind 43: adds the live class preload task unless the "live_task_degrade" switch is on.
    */
   public static final Object invoke$43(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      if (!DegradeSwitch.isEnabled("live_task_degrade")) {
         ((MutableTaskList)self.captured).add(LiveOuterService.getOuterService().provideLiveClassPreloadTask());
      }

      return true;
   }

   /**
    * Kind 44: adds the follow-feed preload task only when the preload mode setting equals 2; any
    * other mode adds nothing.
    */
   public static final Object invoke$44(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      if (((Number)FollowFeedPreloadSetting.mode.getValue()).intValue() == 2) {
         ((MutableTaskList)self.captured).add(FollowFeedService.instance.providePreloadTask());
      }

      return true;
   }

   /**
    * Kind 45: checks both the outer service and its task for null, so a missing live service adds
    * nothing.
    */
   public static final Object invoke$45(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ILiveOuterService service = LiveOuterService.getOuterService();
      if (service != null) {
         LegoTask task = service.provideLiveGiftInitAssetServiceTask();
         if (task != null) {
            ((MutableTaskList)self.captured).add(task);
         }
      }

      return true;
   }

   /**
    * Kind 46: logs a debug line, then initializes the gold business with the captured search
    * component's activity.
    */
   public static final Object invoke$46(ALambdaS246S0100000_11 self, Object arg) {
      ISearchService service = (ISearchService)arg;
      CheckNpeV2.throwNpe1(service, 0);
      Log.d("search_task_test", "initSearchGoldBusiness");
      service.goldService().initGoldBusiness(((MASearchComponent)self.captured).getActivity());
      return Unit.INSTANCE;
   }

   /**
    * Kind 47: when the network is available, clears the aweme's aid from every cache in the
    * captured group; offline, the caches are left unchanged.
    */
   public static final Object invoke$47(ALambdaS246S0100000_11 self, Object arg) {
      Aweme aweme = (Aweme)arg;
      CheckNpeV2.throwNpe1(aweme, 0);
      if (NetworkStateManager.getInstance().isNetworkAvailable()) {
         Iterator<AwemeCache> iterator = ((AwemeCacheGroup)self.captured).caches.iterator();
         while (iterator.hasNext()) {
            iterator.next().clear(aweme.aid);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 48: needs the presenter's binding to be set, otherwise Kotlin's
    * UninitializedPropertyAccessException is thrown. It binds the root to a ListSectionCallback
    * that carries this lambda and the item. Kinds 49 and 50 do the same for the grid and banner
    * presenters.
    */
   public static final Object invoke$48(ALambdaS246S0100000_11 self, Object arg) {
      SectionItem item = (SectionItem)arg;
      CheckNpeV2.throwNpe1(item, 0);
      ListSectionBinding binding = ((ListSectionPresenter)self.captured).binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
      }

      SectionBinder.bind(binding.root, new ListSectionCallback(self, item));
      return Unit.INSTANCE;
   }

   public static final Object invoke$49(ALambdaS246S0100000_11 self, Object arg) {
      SectionItem item = (SectionItem)arg;
      CheckNpeV2.throwNpe1(item, 0);
      GridSectionBinding binding = ((GridSectionPresenter)self.captured).binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
      }

      SectionBinder.bind(binding.root, new GridSectionCallback(self, item));
      return Unit.INSTANCE;
   }

   /**
    * Kind 5: draws the given canvas through EvilImageView.callSuperDraw for the captured view.
    * Kinds 6, 7, 53, 54, 55 and 62 do the same for other view types, each needing captured to be
    * its matching type.
    */
   public static final Object invoke$5(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilImageView.callSuperDraw((EvilImageView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   public static final Object invoke$50(ALambdaS246S0100000_11 self, Object arg) {
      SectionItem item = (SectionItem)arg;
      CheckNpeV2.throwNpe1(item, 0);
      BannerSectionBinding binding = ((BannerSectionPresenter)self.captured).binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
      }

      SectionBinder.bind(binding.root, new BannerSectionCallback(self, item));
      return Unit.INSTANCE;
   }

   /**
    * Kind 51: schedules work on the UI thread through runOnUIThread with 1 as the first argument,
    * passing an ALambdaS181S0200000_11 of kind 16 that captures the component and the service.
    */
   public static final Object invoke$51(ALambdaS246S0100000_11 self, Object arg) {
      IExternalService service = (IExternalService)arg;
      CheckNpeV2.throwNpe1(service, 0);
      ThreadExtensionKt.runOnUIThread(1L, new ALambdaS181S0200000_11((MALegoTaskComponent)self.captured, service, 16));
      return Unit.INSTANCE;
   }

   /**
    * Kind 52: when the setting asks for background work, submits a bolts Task on its background
    * executor with a callable capturing the service and the component. Otherwise it calls
    * initExternalService with 2 directly on the calling thread.
    */
   public static final Object invoke$52(ALambdaS246S0100000_11 self, Object arg) {
      IExternalService service = (IExternalService)arg;
      CheckNpeV2.throwNpe1(service, 0);
      if ((Boolean)ExternalServiceInitSetting.runInBackground.getValue()) {
         Task.callInBackground(new ACallableS70S0200000_11(service, (MALegoTaskComponent)self.captured, 14));
      } else {
         ((MALegoTaskComponent)self.captured).getClass();
         MALegoTaskComponent.initExternalService(2, service);
      }

      return Unit.INSTANCE;
   }

   public static final Object invoke$53(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilFrameView.callSuperDraw((EvilFrameView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   public static final Object invoke$54(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilLayoutView.callSuperDraw((EvilLayoutView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   public static final Object invoke$55(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilShapeView.callSuperDraw((EvilShapeView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   /**
    * Kind 56: adds each optional feature only when the page config has an edit section with that
    * part set: brush, AI erase, crop, text sticker, and a toolbar of style 1. The title bar is
    * always added, and it is added last. getEdit is called again before each check.
    */
   public static final Object invoke$56(ALambdaS246S0100000_11 self, Object arg) {
      PageEditorFeatureDSL dsl = (PageEditorFeatureDSL)arg;
      CheckNpeV2.throwNpe1(dsl, 0);
      EditConfig edit = ((EditorPageConfig)self.captured).getEdit();
      if (edit != null && edit.getBrush() != null) {
         dsl.brush((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(126));
      }

      edit = ((EditorPageConfig)self.captured).getEdit();
      if (edit != null && edit.getAiErase() != null) {
         dsl.eraseSourceInfo((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(127));
      }

      edit = ((EditorPageConfig)self.captured).getEdit();
      if (edit != null && edit.getCrop() != null) {
         dsl.unifyTrimCrop((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(128));
      }

      edit = ((EditorPageConfig)self.captured).getEdit();
      if (edit != null && edit.getTextSticker() != null) {
         dsl.sticker((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(130));
      }

      edit = ((EditorPageConfig)self.captured).getEdit();
      if (edit != null) {
         ToolbarConfig toolbar = edit.getToolbar();
         // areEqual against a boxed 1 treats a null style as not matching, so only an explicit
         // style 1 adds the toolbar.
         if (toolbar != null && Intrinsics.areEqual(toolbar.getStyle(), Integer.valueOf(1))) {
            dsl.toolbar((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(131));
         }
      }

      dsl.titleBar((AFLambdaS173S0000000_11)AFLambdaS173S0000000_11.get$arr$(132));
      return Unit.INSTANCE;
   }

   /**
    * Kind 57: sets the keyframe's interpolator from the factory, using the interpolator field of
    * the captured config.
    */
   public static final Object invoke$57(ALambdaS246S0100000_11 self, Object arg) {
      Keyframe keyframe = (Keyframe)arg;
      CheckNpeV2.throwNpe1(keyframe, 0);
      keyframe.setInterpolator(InterpolatorFactory.create(((KeyframeConfig)self.captured).interpolator));
      return Unit.INSTANCE;
   }

   public static final Object invoke$58(ALambdaS246S0100000_11 self, Object arg) {
      ((MemoryUtils)self.captured).leakTracker.watch(arg);
      return Unit.INSTANCE;
   }

   public static final Object invoke$59(ALambdaS246S0100000_11 self, Object arg) {
      ((MemoryUtils)self.captured).leakTracker.watch(arg);
      return Unit.INSTANCE;
   }

   public static final Object invoke$6(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilTextView.callSuperDraw((EvilTextView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   /**
    * Kind 60: watches every value of the map but not its keys. A null map returns null instead of
    * Unit, and an empty map watches nothing and returns Unit.
    */
   public static final Object invoke$60(ALambdaS246S0100000_11 self, Object arg) {
      HashMap map = (HashMap)arg;
      if (map != null) {
         MemoryUtils memoryUtils = (MemoryUtils)self.captured;
         for (Object value : map.values()) {
            // A null value makes this check throw NullPointerException, so the loop stops and the
            // remaining values go unwatched.
            Intrinsics.checkNotNullExpressionValue(value, "");
            memoryUtils.leakTracker.watch(value);
         }

         return Unit.INSTANCE;
      }

      return null;
   }

   /**
    * Kind 61: tracks the argument in the captured MemoryUtils under the LiveData class.
    */
   public static final Object invoke$61(ALambdaS246S0100000_11 self, Object arg) {
      CheckNpeV2.throwNpe1(arg, 0);
      ((MemoryUtils)self.captured).trackObject(LiveData.class, arg);
      return Unit.INSTANCE;
   }

   public static final Object invoke$62(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      EvilScrollView.callSuperDraw((EvilScrollView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   public static final Object invoke$7(ALambdaS246S0100000_11 self, Object arg) {
      Canvas canvas = (Canvas)arg;
      CheckNpeV2.throwNpe1(canvas, 0);
      TempoLottieView.callSuperDraw((TempoLottieView)self.captured, canvas);
      return Unit.INSTANCE;
   }

   /**
    * Kind 8: the captured Double is the autoplay interval, truncated to long, so 1500.7 becomes
    * 1500; null becomes 5000.
    */
   public static final Object invoke$8(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      Double interval = (Double)self.captured;
      long intervalMs;
      if (interval != null) {
         intervalMs = (long)interval.doubleValue();
      } else {
         intervalMs = 5000L;
      }

      swiper.vpContent.setInterval(intervalMs);
      return Unit.INSTANCE;
   }

   /**
    * Kind 9: user swiping follows the captured Boolean, so a null captured turns user input off.
    */
   public static final Object invoke$9(ALambdaS246S0100000_11 self, Object arg) {
      TempoSwiper swiper = (TempoSwiper)arg;
      CheckNpeV2.throwNpe1(swiper, 0);
      boolean enabled = false;
      Boolean value = (Boolean)self.captured;
      if (value != null) {
         enabled = value;
      }

      swiper.vpContent.getViewPager2().setUserInputEnabled(enabled);
      return Unit.INSTANCE;
   }

   // Dispatches to the lambda body selected by kind.
   @Override
   public final Object invoke(Object arg) {
      // Each kind number maps to the body with the same suffix. The nested instances built inside
      // bodies, such as kinds 15, 17, 34 to 36 and 38, rely on this mapping, so renumbering a body
      // means updating the constructor calls that name it.
      switch(this.kind) {
      case 0:
         return invoke$0(this, arg);
      case 1:
         return invoke$1(this, arg);
      case 2:
         return invoke$2(this, arg);
      case 3:
         return invoke$3(this, arg);
      case 4:
         return invoke$4(this, arg);
      case 5:
         return invoke$5(this, arg);
      case 6:
         return invoke$6(this, arg);
      case 7:
         return invoke$7(this, arg);
      case 8:
         return invoke$8(this, arg);
      case 9:
         return invoke$9(this, arg);
      case 10:
         return invoke$10(this, arg);
      case 11:
         return invoke$11(this, arg);
      case 12:
         return invoke$12(this, arg);
      case 13:
         return invoke$13(this, arg);
      case 14:
         return invoke$14(this, arg);
      case 15:
         return invoke$15(this, arg);
      case 16:
         return invoke$16(this, arg);
      case 17:
         return invoke$17(this, arg);
      case 18:
         return invoke$18(this, arg);
      case 19:
         return invoke$19(this, arg);
      case 20:
         return invoke$20(this, arg);
      case 21:
         return invoke$21(this, arg);
      case 22:
         return invoke$22(this, arg);
      case 23:
         return invoke$23(this, arg);
      case 24:
         return invoke$24(this, arg);
      case 25:
         return invoke$25(this, arg);
      case 26:
         return invoke$26(this, arg);
      case 27:
         return invoke$27(this, arg);
      case 28:
         return invoke$28(this, arg);
      case 29:
         return invoke$29(this, arg);
      case 30:
         return invoke$30(this, arg);
      case 31:
         return invoke$31(this, arg);
      case 32:
         return invoke$32(this, arg);
      case 33:
         return invoke$33(this, arg);
      case 34:
         return invoke$34(this, arg);
      case 35:
         return invoke$35(this, arg);
      case 36:
         return invoke$36(this, arg);
      case 37:
         return invoke$37(this, arg);
      case 38:
         return invoke$38(this, arg);
      case 39:
         return invoke$39(this, arg);
      case 40:
         return invoke$40(this, arg);
      case 41:
         return invoke$41(this, arg);
      case 42:
         return invoke$42(this, arg);
      case 43:
         return invoke$43(this, arg);
      case 44:
         return invoke$44(this, arg);
      case 45:
         return invoke$45(this, arg);
      case 46:
         return invoke$46(this, arg);
      case 47:
         return invoke$47(this, arg);
      case 48:
         return invoke$48(this, arg);
      case 49:
         return invoke$49(this, arg);
      case 50:
         return invoke$50(this, arg);
      case 51:
         return invoke$51(this, arg);
      case 52:
         return invoke$52(this, arg);
      case 53:
         return invoke$53(this, arg);
      case 54:
         return invoke$54(this, arg);
      case 55:
         return invoke$55(this, arg);
      case 56:
         return invoke$56(this, arg);
      case 57:
         return invoke$57(this, arg);
      case 58:
         return invoke$58(this, arg);
      case 59:
         return invoke$59(this, arg);
      case 60:
         return invoke$60(this, arg);
      case 61:
         return invoke$61(this, arg);
      case 62:
         return invoke$62(this, arg);
      default:
         // An unknown kind runs nothing and returns null rather than throwing.
         return null;
      }
   }
}
