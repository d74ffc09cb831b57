/*
 * Runs deferred startup work through a single Function0, with the body chosen by $t. Selectors 0
 * and 1 both forward a long, a play session and a wire Message to PlaySessionDispatcher. Selector
 * 2 runs after the home activity is created: it optionally refreshes a preload slot and prepares
 * an activity ability, then decides whether to precreate a player play session. Precreation
 * happens on the UI thread, on the IO pool, or after a configured delay.
 * PrecreatePolicy.allowPrecreate is written here and read again a few steps later, so those steps
 * must stay in order.
 */
package kotlin.jvm.internal;

import X.PlaySession;
import X.PlaySessionDispatcher;
import X.PreloadChecker;
import X.PreloadCountHolder;
import X.PrecreateCountHolder;
import X.PrecreatePolicy;
import X.PlayerCacheRegistry;
import X.PlayerSessionHolder;
import X.PreloadSlot;
import X.HomePageState;
import X.ActivityLifecycleHelper;
import X.UiThreadTask;
import X.WorkThreadTask;
import X.MainThreadTask;
import X.LaunchIntentChecker;
import X.SplashConfigHolder;
import X.ServiceLocator;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.ies.ugc.aweme.commercialize.splash.core.SplashService;
import com.bytedance.ies.ugc.aweme.commercialize.splash.service.ISplashServiceV2;
import com.squareup.wire.Message;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.awemepaas_adapt.LifeServicesHomePageFlavorService;
import com.ss.android.ugc.aweme.base.MainThreadExecutor;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.homepage.api.data.HomePageDataViewModel;
import com.ss.android.ugc.aweme.homepage.tetris.optimize.mainactivity.MABaseOptimizeComponent;
import com.ss.android.ugc.aweme.main.landing.boot.BootLandingServiceImpl;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS16S0200100_11 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int $t;
    /**
     * For selectors 0 and 1 this is the dispatch argument; for selector 2 it is handed to
     * prepareAbility.
     */
    public long j2;
    public Object l0;
    /**
     * For selector 2 this holds a Ref.BooleanRef, whose element is read both for prepareAbility
     * and for the launcher-intent test.
     */
    public Object l1;

    public ALambdaS16S0200100_11(long j,Object obj,Object obj2,int i) {
        super(0);
        this.$t = i;
        this.j2 = j;
        this.l0 = obj;
        this.l1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                PlaySessionDispatcher.dispatch(this.j2, (PlaySession) this.l0,(Message) this.l1);
                return Unit.INSTANCE;
            case 1:
                PlaySessionDispatcher.dispatch(this.j2, (PlaySession) this.l0,(Message) this.l1);
                return Unit.INSTANCE;
            case 2:
                MABaseOptimizeComponent mABaseOptimizeComponent = (MABaseOptimizeComponent) this.l0;
                HomePageDataViewModel homePageDataViewModel = (HomePageDataViewModel) mABaseOptimizeComponent.homePageDataViewModel.getValue();
                HomePageState homePageState = homePageDataViewModel.homePageState;
                if (TextUtils.isEmpty(homePageState.landingScheme) && TextUtils.isEmpty(homePageState.landingTab) && TextUtils.isEmpty(homePageState.landingPage)) {
                    TextUtils.isEmpty(homePageState.landingExtra);
                }
                // Read once; it picks between the policy-driven branch and the delay-driven branch
                // further down.
                boolean bootLanding = BootLandingServiceImpl.getInstance().isBootLanding();
                if (LifeServicesHomePageFlavorService.getInstance().isPreloadEnabled()) {
                    // If the preload check fails, the registry's slot 4 is reset, but only if that
                    // slot exists.
                    if (!PreloadChecker.instance.checkPreloadValid(false)) {
                        PreloadSlot preloadSlot = PlayerCacheRegistry.shared.slots.get(4);
                        if (preloadSlot != null) {
                            preloadSlot.reset();
                        }
                    }
                    // The helper is looked up for this activity. prepareAbility runs before
                    // perform, and both are skipped when no helper is registered.
                    ActivityLifecycleHelper activityLifecycleHelper = (ActivityLifecycleHelper) AbilityManager.INSTANCE.get(ActivityLifecycleHelper.class, mABaseOptimizeComponent.getActivity());
                    if (activityLifecycleHelper != null) {
                        long j = this.j2;
                        Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.l1;
                        mABaseOptimizeComponent.prepareAbility(j, booleanRef.element);
                        activityLifecycleHelper.perform();
                    }
                }
                if (LifeServicesHomePageFlavorService.getInstance().isPrecreateEnabled()) {
                    boolean z = ((Ref.BooleanRef) this.l1).element;
                    boolean z2 = false;
                    // z2 is true only for a plain launcher start: the flag is false, no launch is
                    // pending, and the intent has action MAIN with category LAUNCHER. If the flag
                    // is true, z2 stays false.
                    if (!z) {
                        if (!LaunchIntentChecker.getInstance().hasPendingLaunch()) {
                            Intent intent = mABaseOptimizeComponent.getActivity().getIntent();
                            if (intent != null && TextUtils.equals(intent.getAction(), "android.intent.action.MAIN") && intent.hasCategory("android.intent.category.LAUNCHER")) {
                                z2 = true;
                            }
                        }
                    }
                    if (bootLanding) {
                        PlayerSessionHolder.instance.getClass();
                        // This value is what the later hasMode checks consult before precreating.
                        PrecreatePolicy.allowPrecreate = z2;
                        // The located splash service is preferred; if none is registered, the
                        // SplashService singleton is used.
                        Object splashService = ServiceLocator.getService(ISplashServiceV2.class, false);
                        if ((splashService != null ? (ISplashServiceV2) splashService : SplashService.getInstance()).hasSplashAd()) {
                            // With a splash ad showing, UiThreadTask is posted when the config
                            // flag is on or the mode is 1 or 3. Otherwise, and whenever there is
                            // no splash ad, markReady(true) is called directly.
                            if (((Boolean) SplashConfigHolder.enabled.getValue()).booleanValue() || ((Number) PreloadCountHolder.mode.getValue()).intValue() == 1 || ((Number) PreloadCountHolder.mode.getValue()).intValue() == 3) {
                                ThreadUtils.postOrDirectOnUiThread(new UiThreadTask(mABaseOptimizeComponent));
                            } else {
                                mABaseOptimizeComponent.markReady(true);
                            }
                        } else {
                            mABaseOptimizeComponent.markReady(true);
                        }
                        boolean precreateOnUiThread = PrecreatePolicy.hasMode(4);
                        if (precreateOnUiThread) {
                            CheckNpeV2.throwNpe1("try precreate play session ( MainActivity # onCreate ) on ui thread", 0);
                        }
                        // In mode 4 with precreation allowed, the session is created synchronously
                        // and the method returns early, so the mode 6 check is skipped. If not
                        // allowed, control falls through to the mode 6 check.
                        if (precreateOnUiThread) {
                            if (PrecreatePolicy.allowPrecreate) {
                                PlayerManager.Companion.inst().precreatePlaySession();
                                return Unit.INSTANCE;
                            }
                            CheckNpeV2.throwNpe1("stop precreate play session : ignore special case (splash ad / push /...)", 0);
                        }
                        // In mode 6 with precreation allowed, WorkThreadTask.task is handed to the
                        // IO executor instead of running on this thread.
                        if (PrecreatePolicy.hasMode(6)) {
                            CheckNpeV2.throwNpe1("try precreate play session ( MainActivity # onCreate ) on work thread", 0);
                            if (!PrecreatePolicy.allowPrecreate) {
                                CheckNpeV2.throwNpe1("stop precreate play session : ignore special case (splash ad / push /...)", 0);
                            } else {
                                ThreadPoolHelper.getIOExecutor().execute(WorkThreadTask.task);
                            }
                        }
                    } else {
                        // A negative delay means no precreation. Zero precreates immediately. A
                        // positive value such as 300 posts MainThreadTask.task to the main thread
                        // after that delay.
                        int intValue = ((Number) PrecreateCountHolder.delayMs.getValue()).intValue();
                        if (!(intValue < 0)) {
                            if (intValue == 0) {
                                PlayerManager.Companion.inst().precreatePlaySession();
                            } else {
                                MainThreadExecutor.INSTANCE.postDelayed(intValue, MainThreadTask.task);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
