/*
 * Builds the push SDK's init parameters. App identity comes from AppContextManager, fixed flags
 * and helper objects are set on a builder, and an anonymous configuration object answers the SDK's
 * callbacks about switches, experiments, the current user, widget refresh and keep-alive,
 * route-monitor hooks, permission requests and receiver registration. The static fields cache
 * values that those callbacks compute on first use. The LJ callback unwraps dynamic proxies around
 * a binder interface by peeling known handler types recursively, and falls back to
 * findActualActivityManager, which searches handler fields for an IInterface. addAutoSyncAccount
 * instead posts its work to a background looper.
 */
package com.ss.android.ugc.awemepushlib.interaction;

import shared.AbTestRepository;
import shared.AliveWidgetProvider;
import shared.AppWidgetUpdateManager;
import shared.BaseInvocationHandler;
import shared.DebugLog2;
import shared.DefaultPushStrategy;
import shared.InstrumentationListener;
import shared.InstrumentationListenerAdapter;
import shared.KeepAliveReporter;
import shared.PaasBooleanCall;
import shared.PushCommonParams;
import shared.PushConfigBean;
import shared.PushConfigHolder;
import shared.PushEnvironment;
import shared.PushEventMonitor;
import shared.PushExperimentType;
import shared.PushFeatureSetting;
import shared.PushHostConfig;
import shared.PushIdProvider;
import shared.PushInitOptGroup;
import shared.PushInitParams;
import shared.PushLifecycleListener;
import shared.PushNotificationFactory;
import shared.PushOptionSetting;
import shared.PushProcessStrategies;
import shared.PushProcessStrategy;
import shared.PushSdkConfigBuilder;
import shared.PushServiceHelper;
import shared.PushStrategy;
import shared.PushStrategyType;
import shared.PushSwitches;
import shared.PushWidgetExtra;
import shared.PushWidgetInitializer;
import shared.RedBadgerPushListener;
import shared.ReflectUtils;
import shared.ViewUtils2;
import shared.WidgetKeepAliveStarter;
import shared.WidgetProvider;
import shared.WidgetUpdateTask;

import Y.AObjectS36S0000000_11;
import Y.AObjectS83S0200000_6;
import Y.AObjectS91S0100000_6;
import Y.ARunnableS1S0110000_8;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.bytedance.common.proxy.IActualObjGetterForHandlerBeDynamicProxy;
import com.bytedance.common.push.interfaze.IPushCommonConfiguration;
import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.keva.Keva;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.agilelogger.ALog;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.routemonitor.RouteMonitor;
import com.ss.android.ugc.aweme.routemonitorapi.IRouteMonitorApi;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;

public final class PushInitializerHelper {
    /**
     * Cache for LIZJ, where null means the stored switch has not been read yet. After one call
     * that does not throw, it holds true or false, and later calls return it without touching
     * storage.
     */
    public static Boolean imWidgetAliveFlag;

    /**
     * Created by the first LJIIIIZZ call and returned unchanged by every later call.
     */
    public static AliveWidgetProvider aliveWidgetProvider;

    /**
     * 在后台线程中执行账号自动同步的添加
     */
    public static void addAutoSyncAccount(Context context, boolean enable) {
        // The handler is bound to the shared background looper, so the task posted below runs on
        // that looper's thread rather than the caller's.
        Handler localHandler = new TransmitHandler(ViewUtils2.getBackgroundLooper());
        QmiHandler.setName2(localHandler, "PushInitializerHelper_addAutoSyncAccount");
        localHandler.post(new ARunnableS1S0110000_8(context, enable, 2));
    }

    /**
     * Each call makes a fresh builder, but the lifecycle listener, widget provider and cached flag
     * it wires in are static, so repeated calls share them. Order matters here: the
     * AwemePaasTargetUtilsKt.call step sees the builder before the listeners and switches are set.
     */
    public static PushInitParams createConfig() {
        AppContextManager appContextManager = AppContextManager.INSTANCE;
        PushCommonParams commonParams = new PushCommonParams();
        commonParams.appId = appContextManager.getAppId();
        commonParams.appName = appContextManager.getAppName();
        commonParams.channel = appContextManager.getChannel();
        // Both version codes arrive as long and are narrowed by a cast that keeps only the low 32
        // bits; for example, 4294967297L becomes 1.
        commonParams.updateVersionCode = (int) appContextManager.getUpdateVersionCode();
        commonParams.versionCode = (int) appContextManager.getVersionCode();
        commonParams.versionName = appContextManager.getVersionName();
        PushSdkConfigBuilder builder = new PushSdkConfigBuilder((Application) appContextManager.getApplicationContext(), commonParams);
        builder.isDebug = false;
        builder.autoStart = true;
        builder.processSuffix = "push_sdk";
        builder.testEnv = false;
        // The delay is 42000 ms, which is 42 seconds. autoStart is set, so this method makes no
        // separate start call.
        builder.initDelayMillis = 42000L;
        builder.asyncInit = true;
        builder.processName = ToolUtils.getCurProcessName(appContextManager.getApplicationContext());
        builder.idProvider = new PushIdProvider("");
        builder.notificationFactory = new PushNotificationFactory();
        // A single PushEventMonitor fills both the monitor role and the reporter role, so both act
        // on the same object.
        PushEventMonitor pushMonitor = new PushEventMonitor();
        builder.eventMonitor = pushMonitor;
        builder.eventReporter = pushMonitor;
        PushHostConfig hostConfig = new PushHostConfig();
        builder.hostConfig = hostConfig;
        // The SDK calls back into this configuration. Most answers are read fresh on each call;
        // only LIZJ and LJIIIIZZ cache their results in static fields.
        builder.commonConfiguration = new IPushCommonConfiguration() {
            public final int maxRetries = 10;
            public int retryCounter;

            @Override
            public PushStrategyType LJFF() {
                return PushStrategyType.STRATEGY_USE_HOST;
            }

            @Override
            public PushProcessStrategy LJI() {
                return PushProcessStrategies.INSTANCE;
            }

            @Override
            public PushWidgetExtra LJIIIZ() {
                return null;
            }

            @Override
            public IActualObjGetterForHandlerBeDynamicProxy LJ() {
                // The returned getter's LIZ always yields null. Its LIZIZ does the unwrapping and
                // receives itself as the getter, so each nested handler is peeled by the same
                // logic until a non-proxy interface appears or a step fails.
                return new IActualObjGetterForHandlerBeDynamicProxy() {
                    @Override
                    public IBinder LIZ(IBinder iBinder) {
                        return null;
                    }

                    @Override
                    public IInterface LIZIZ(IInterface iInterface, IActualObjGetterForHandlerBeDynamicProxy getter) {
                        DebugLog2.info("PushInitializerHelper", "[getActualActivityManagerWhenHandlerBeDynamicProxy]proxy:" + iInterface);
                        // Only a java.lang.reflect.Proxy has an invocation handler to look into;
                        // any other object is already the real interface and ends the recursion.
                        if (!Proxy.isProxyClass(iInterface.getClass())) {
                            return iInterface;
                        }
                        // Example: take a route-monitor proxy whose target is a proxy with a
                        // BaseInvocationHandler. Pass one reads mTarget and recurses, pass two
                        // reads mBase, and pass three finds a plain object and returns it back up
                        // the chain.
                        try {
                            InvocationHandler invocationHandler = Proxy.getInvocationHandler(iInterface);
                            DebugLog2.info("PushInitializerHelper", "[getActualActivityManagerWhenHandlerBeDynamicProxy]invocationHandler:" + invocationHandler);

                            // 处理路由监控代理
                            Class<?> proxyInvokerClazz = ViewUtils2.classForName("com.ss.android.ugc.route_monitor.impl.route_out.ProxyInvoker");
                            // The wrapped interface is read by reflection from mTarget. It may
                            // itself be a proxy, so it goes back through LIZIZ.
                            if (proxyInvokerClazz.isInstance(invocationHandler)) {
                                Field mTargetField = ReflectUtils.getField(proxyInvokerClazz, "mTarget");
                                return getter.LIZIZ((IInterface) mTargetField.get(invocationHandler), getter);
                            }

                            // 处理隐私审计代理
                            Class<?> timonAmsDelegateClazz = ViewUtils2.classForName("com.bytedance.bdauditsdkbase.core.TimonAmsDelegate");
                            // The same pattern applies here, with the wrapped interface read from
                            // the binder field.
                            if (timonAmsDelegateClazz.isInstance(invocationHandler)) {
                                Field mBinderField = ReflectUtils.getField(timonAmsDelegateClazz, "binder");
                                return getter.LIZIZ((IInterface) mBinderField.get(invocationHandler), getter);
                            }

                            if (invocationHandler instanceof BaseInvocationHandler) {
                                return getter.LIZIZ((IInterface) ReflectUtils.getField(BaseInvocationHandler.class, "mBase").get(invocationHandler), getter);
                            }
                            // When no known wrapper matches, the handler's own fields and its
                            // InvocationHandler superclasses are searched instead.
                            return PushInitializerHelper.findActualActivityManager(invocationHandler, invocationHandler.getClass(), getter);
                        } catch (Throwable throwable) {
                            DebugLog2.error("PushInitializerHelper", "[getActualActivityManagerWhenHandlerBeDynamicProxy]exception:" + throwable.getLocalizedMessage());
                        }
                        return null;
                    }
                };
            }

            @Override
            public PushStrategy LJII() {
                return new DefaultPushStrategy();
            }

            @Override
            public PushConfigBean LJIJJ() {
                return PushConfigHolder.config;
            }

            @Override
            public boolean LIZLLL() {
                // SP优化 ABMock开关
                return ABManager.getInstance().getBooleanValue(true, "push_multi_process_sp_opt", 31744, true);
            }

            @Override
            public WidgetProvider LJIIIIZZ() {
                if (aliveWidgetProvider == null) {
                    aliveWidgetProvider = new AliveWidgetProvider();
                }
                return aliveWidgetProvider;
            }

            @Override
            public void LJIJ(WidgetUpdateTask task) {
                AwemePaasTargetUtilsKt.call(new AObjectS83S0200000_6(this, task, 0));
            }

            @Override
            public String LJIIJ() {
                return AccountProxyService.userService().getCurSecUserId();
            }

            @Override
            public boolean LJIILIIL() {
                return ComplianceServiceProvider.businessService().isGuestMode();
            }

            @Override
            public boolean LJIILL() {
                // These getters unbox a lazily computed value; each lazy computes it once and then
                // returns the same value on every call.
                return (Boolean) PushOptionSetting.enabled.getValue();
            }

            @Override
            public boolean LJIIZILJ() {
                return (Boolean) AwemePaasTargetUtilsKt.call(new PaasBooleanCall());
            }

            @Override
            public boolean LJIJI() {
                return (Boolean) PushFeatureSetting.enabled.getValue();
            }

            @Override
            public boolean LJIILLIIL() {
                // Returns true only when the cold-boot repository places this client in the
                // PushInitOptGroup.ENABLED group of this experiment.
                return AbTestRepository.getRepo("ab_repo_cold_boot").isInGroup("push_init_opt_experiment", "com/ss/android/ugc/awemepushlib/interaction/PushInitOptExperiment", "ExpGroup2", PushInitOptGroup.ENABLED);
            }

            @Override
            public boolean LIZIZ() {
                // Build.BRAND can be null, so it is checked before lowercasing. Either listed
                // brand, in any letter case, returns true at once; any other brand, or a null one,
                // defers to the call below.
                String brand = Build.BRAND;
                if (brand != null) {
                    brand = brand.toLowerCase(Locale.getDefault());
                    if (TextUtils.equals(brand, "google") || TextUtils.equals(brand, "android")) {
                        return true;
                    }
                }
                return (Boolean) AwemePaasTargetUtilsKt.call(new AObjectS36S0000000_11(57));
            }

            @Override
            public boolean LIZJ() {
                try {
                    // Storage is read only while the cache is null. A missing repository and a
                    // missing key both end as false, so once this block completes the flag is no
                    // longer null.
                    if (null == imWidgetAliveFlag) {
                        Keva kaSettingKeva = Keva.getRepo("im_ka_manager_repo");
                        if (kaSettingKeva != null) {
                            imWidgetAliveFlag = kaSettingKeva.getBoolean("key_im_widget_alive_switch", false);
                        }
                        if (null == imWidgetAliveFlag) {
                            imWidgetAliveFlag = false;
                        }
                    }
                    return imWidgetAliveFlag;
                } catch (Throwable throwable) {
                    CrashlyticsWrapper.log(6, "initEnableKaFlag", throwable.getMessage());
                }
                return false;
            }

            // 每10秒最多触发一次小组件刷新；应用在后台时同时触发一次保活
            @Override
            public void LJIILJJIL() {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with lastTriggerTime at 100000 ms, a call at 105000 ms does nothing
                // because 5000 is less than 10000, while a call at 110000 ms proceeds. The new
                // time is stored before any refresh work starts.
                if (currentTimeMillis - AppWidgetUpdateManager.lastTriggerTime >= 10000L) {
                    ALog.i("AppwidgetUpdateManager", "-----[START] Trigger remote views service getView-----");
                    AppWidgetUpdateManager.lastTriggerTime = currentTimeMillis;
                    // Keep-alive needs both no top activity and keepAliveTriggered still false.
                    // This path sets the flag and never clears it, so it fires at most once unless
                    // other code resets the flag; widgets are refreshed in every case.
                    if (ActivityStack.getTopActivity() == null && !AppWidgetUpdateManager.keepAliveTriggered) {
                        ALog.i("AppwidgetUpdateManager",
                                "[KEEP_ALIVE] App in background (no top activity), triggering keep-alive");
                        KeepAliveReporter.report(KeepAliveReporter.INSTANCE, "widget_keep_live");
                        AppWidgetUpdateManager.keepAliveTriggered = true;
                        WidgetKeepAliveStarter.start(AppContextManager.INSTANCE.getApplicationContext());
                    }
                    AppWidgetUpdateManager.updateWidgets();
                }
            }

            @Override
            public boolean LIZ(InstrumentationListener listener) {
                IRouteMonitorApi routeMonitorApi = RouteMonitor.getRouteMonitorApi();
                DebugLog2.debug("PushInitializerHelper", "addInstrumentationListener: " + routeMonitorApi);
                if (routeMonitorApi != null) {
                    routeMonitorApi.addInstrumentationListener(new InstrumentationListenerAdapter(listener));
                    return true;
                }
                return false;
            }

            @Override
            public void LJIIL(Method method, Activity activity) {
                // When the route monitor API is absent, the lifecycle method is not invoked at
                // all.
                IRouteMonitorApi routeMonitorApi = RouteMonitor.getRouteMonitorApi();
                DebugLog2.debug("PushInitializerHelper", "invokeActivityLifeCycleMethod: " + routeMonitorApi);
                if (routeMonitorApi != null) {
                    routeMonitorApi.invokeActivityLifeCycleMethod(method, activity);
                }
            }

            @Override
            public void LJIL(Activity activity, String[] permissions, int requestCode) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }

            @Override
            public Intent LJIJJLI(Context context, BroadcastReceiver receiver, IntentFilter filter) {
                // From API level 33 the receiver is registered through the helper that takes a
                // flags value, here 2. Older levels use the overload without flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    return ViewUtils2.registerReceiverWithFlags(context, receiver, filter, 2);
                } else {
                    return ViewUtils2.registerReceiver(context, receiver, filter);
                }
            }
        };
        builder.widgetInitializer = new PushWidgetInitializer();
        builder.serviceHelper = new PushServiceHelper();
        // This step runs before the listeners and switches are set, so the switch assignments
        // below replace any values it may have written to those fields.
        AwemePaasTargetUtilsKt.call(new AObjectS91S0100000_6(builder, 4));
        // The red-badger listener is added only when the cold-boot experiment value equals 1. The
        // contains check keeps an equal listener from being added twice.
        if (AbTestRepository.getRepo("ab_repo_cold_boot").getIntValue(PushExperimentType.OPEN, "red_badger_config", "com/ss/android/ugc/awemepushlib/experiments/RedBadgerConfigExperiment", "ExpGroup2") == 1) {
            RedBadgerPushListener redBadgerListener;
            if (!builder.listeners.contains(redBadgerListener = new RedBadgerPushListener())) {
                builder.listeners.add(redBadgerListener);
            }
        }
        // The second null check, made inside the class lock, stops two racing threads from both
        // constructing the shared listener.
        if (PushLifecycleListener.instance == null) {
            synchronized (PushLifecycleListener.class) {
                if (PushLifecycleListener.instance == null) {
                    PushLifecycleListener.instance = new PushLifecycleListener();
                }
            }
        }
        PushLifecycleListener lifecycleListener = PushLifecycleListener.instance;
        if (lifecycleListener != null && !builder.listeners.contains(lifecycleListener)) {
            builder.listeners.add(lifecycleListener);
        }
        builder.imEnabled = (Boolean) PushSwitches.imSwitch.getValue();
        builder.imWidgetEnabled = (Boolean) PushSwitches.imWidgetSwitch.getValue();
        builder.pushEnabled = (Boolean) PushSwitches.pushSwitch.getValue();
        builder.jsEnabled = (Boolean) PushSwitches.jsSwitch.getValue();
        builder.redBadgerEnabled = (Boolean) PushSwitches.redBadgerSwitch.getValue();
        // Multi-process needs both the environment flag and its switch. When the environment flag
        // is false, && skips reading the switch entirely.
        builder.multiProcessEnabled = PushEnvironment.INSTANCE.enabled && (Boolean) PushSwitches.multiProcessSwitch.getValue();
        return builder.build();
    }

    /**
     * Returns the first field value on the handler that is an IInterface, passed through
     * getter.LIZIZ for further unwrapping, and repeats on the superclass while that superclass is
     * still an InvocationHandler. Example: fields name (a String) and target (an IInterface) yield
     * LIZIZ(target). A handler with no such field and no handler superclass yields null, and
     * errors also give null.
     */
    public static IInterface findActualActivityManager(InvocationHandler invocationHandler, Class findClass, IActualObjGetterForHandlerBeDynamicProxy getter) {
        try {
            DebugLog2.info("PushInitializerHelper", "[getActualActivityManagerByReflect]invocationHandler:" + invocationHandler + " clazz:" + findClass.getName());
            Field[] fields = findClass.getDeclaredFields();
            // getDeclaredFields promises no particular order, so when there are two IInterface
            // fields, the one chosen depends on the runtime.
            for (Field field : fields) {
                // setAccessible allows private fields to be read; for a static field, get ignores
                // the handler argument.
                field.setAccessible(true);
                Object fieldValue = field.get(invocationHandler);
                if (fieldValue instanceof IInterface) {
                    DebugLog2.info("PushInitializerHelper", "[getActualActivityManagerByReflect]find IInterface field:" + field.getName());
                    return getter.LIZIZ((IInterface) fieldValue, getter);
                }
            }
            Class superClazz = findClass.getSuperclass();
            // The walk stops at the first superclass that is not an InvocationHandler, such as
            // Object, so it always ends.
            if (superClazz != null && InvocationHandler.class.isAssignableFrom(superClazz)) {
                return findActualActivityManager(invocationHandler, superClazz, getter);
            }
        } catch (Throwable throwable) {
            DebugLog2.error("PushInitializerHelper", "[getActualActivityManagerByReflect]exception:" + throwable.getLocalizedMessage());
        }
        return null;
    }
}
