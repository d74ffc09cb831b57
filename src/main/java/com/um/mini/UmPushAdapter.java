/*
 * Connects one push channel to the Umeng push SDK through the PushChannel interface. register
 * first checks that the channel number matches the id resolved for this class, then configures the
 * SDK in initSdk and hands registration to PushAgent. unregister repeats the same configuration
 * before disabling the agent. checkConfig compares the app's manifest with the permissions,
 * services, receivers and provider the SDK needs, and reports whether all of them matched. The
 * resolved channel id is cached in a static field that every instance and static call shares.
 */
package com.um.mini;

import X.ChannelKeys;
import X.ExtraInfoProvider2;
import X.DisableCallback;
import X.ManifestChecker;
import X.ComponentInfo;
import X.IntentFilterInfo;
import X.RegisterCallback;
import X.ConfigLoader;
import X.PushConfig;
import X.DeviceUtils2;
import X.ChannelIdResolver;
import X.PushChannel;
import X.PushContext;
import X.DebugLog2;
import X.ConfigProvider;
import X.LogConfig;
import X.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.memoryx.StringBuilderCache;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.mini.UmengMessageHandler;

import java.util.Arrays;
import java.util.HashMap;

public class UmPushAdapter implements PushChannel {
    /**
     * Holds -1 until resolveChannelId has looked up a real id. Code outside this class can also
     * read or overwrite it because it is public.
     */
    public static int channelId = -1;

    /**
     * Resolves the id lazily by passing this class's fully qualified name to ChannelIdResolver,
     * using ChannelKeys.appContext rather than a caller's context. The value is cached, but if the
     * resolver itself returns -1, the lookup runs again on the next call.
     */
    public static int resolveChannelId() {
        if (channelId == -1) {
            channelId = ChannelIdResolver.getInstance(ChannelKeys.appContext).getChannelId(UmPushAdapter.class.getName());
        }
        return channelId;
    }

    /** The id of the channel that this adapter's messages arrive on. */
    public static int getPushId() {
        return resolveChannelId();
    }

    public static void initSdk(Context context) {
        // ExtraInfoProvider2 fills this map. The oaid is forwarded to UMConfigure only when that
        // key is present, so a missing key leaves the SDK's own value untouched.
        HashMap<String, String> params = new HashMap<>();
        ConfigProvider.get().getClass();
        ExtraInfoProvider2.getInstance().fillParams(params);
        if (ViewUtils2.mapContainsKey(params, "oaid")) {
            UMConfigure.setOaid(ViewUtils2.mapGet(params, "oaid"));
        }
        String androidId = DeviceUtils2.getAndroidId(context);
        // TextUtils.isEmpty treats null as empty, so an Android id is passed to the SDK only when
        // there is a non-empty value.
        if (!TextUtils.isEmpty(androidId)) {
            UMConfigure.setAndroidId(androidId);
        }
        // The channel config must be a PushConfig or this cast throws ClassCastException. The
        // getClass call after it throws NullPointerException when the config is null.
        PushConfig pushConfig = (PushConfig) PushContext.get().configuration.channelConfig;
        pushConfig.getClass();
        new ConfigLoader(pushConfig);
        String channel = pushConfig.channel;
        LogConfig logConfig = PushContext.instance.logConfig;
        logConfig.getClass();
        // SDK logging is switched on or off to match DebugLog2.debuggable, so it follows the app's
        // own debug log setting.
        UMConfigure.setLogEnabled(DebugLog2.debuggable);
        UMConfigure.init(context, "", channel, 1, "");
        PushContext.instance.logConfig.getClass();
        DebugLog2.i("UmengPush", "initUmeng is invoked.");
    }

    @Override
    public final boolean checkConfig(Context context) {
        PushConfig pushConfig = (PushConfig) PushContext.get().configuration.channelConfig;
        pushConfig.getClass();
        new ConfigLoader(pushConfig);
        PushContext pushContext = PushContext.instance;
        // Each later check is folded in with &= rather than &&, so every check still runs and logs
        // its own problems after an earlier one fails. The method returns true only if all of them
        // pass.
        boolean correct = true;
        if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
            pushContext.logConfig.getClass();
            DebugLog2.e("BDPush", "Umpush error, um key configuration is incorrect");
            correct = false;
        }
        correct &= ManifestChecker.checkPermissions(context, "UmengPush error,", Arrays.asList("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"));
        // Each ComponentInfo describes one manifest entry the check expects: its class name, a
        // process name equal to the app's package, and optionally the intent filter actions and a
        // required permission.
        ComponentInfo accsService = new ComponentInfo("com.taobao.accs.ChannelService");
        accsService.processName = context.getPackageName();
        accsService.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.START_SERVICE")));
        accsService.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.ELECTION")));
        ComponentInfo receiverService = new ComponentInfo("com.taobao.accs.data.MsgDistributeService");
        receiverService.processName = context.getPackageName();
        receiverService.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.RECEIVE")));
        ComponentInfo jobService = new ComponentInfo("com.taobao.accs.internal.AccsJobService");
        jobService.processName = context.getPackageName();
        jobService.permission = "android.permission.BIND_JOB_SERVICE";
        ComponentInfo accsService2 = new ComponentInfo("com.taobao.accs.ChannelService$KernelService");
        accsService2.processName = context.getPackageName();
        ComponentInfo agooService = new ComponentInfo("org.android.agoo.accs.AgooService");
        agooService.processName = context.getPackageName();
        agooService.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.RECEIVE")));
        ComponentInfo umengService = new ComponentInfo("com.umeng.message.UmengIntentService");
        umengService.processName = context.getPackageName();
        umengService.intentFilters.add(new IntentFilterInfo(Arrays.asList("org.agoo.android.intent.action.RECEIVE")));
        ComponentInfo xiaomiService = new ComponentInfo("com.umeng.message.XiaomiIntentService");
        xiaomiService.processName = context.getPackageName();
        xiaomiService.intentFilters.add(new IntentFilterInfo(Arrays.asList("org.agoo.android.intent.action.RECEIVE")));
        ComponentInfo umengReceiverService = new ComponentInfo("com.umeng.message.UmengMessageIntentReceiverService");
        umengReceiverService.processName = context.getPackageName();
        umengReceiverService.intentFilters.add(new IntentFilterInfo(Arrays.asList("org.android.agoo.client.MessageReceiverService")));
        ComponentInfo umengService2 = new ComponentInfo("com.umeng.message.UmengMessageCallbackHandlerService");
        umengService2.permission = "android.permission.BIND_JOB_SERVICE";
        umengService2.processName = context.getPackageName();
        umengService2.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.umeng.message.action")));
        ComponentInfo packageReceiverService = new ComponentInfo("com.umeng.mini.UmengMessageHandler");
        packageReceiverService.processName = context.getPackageName();
        packageReceiverService.permission = "android.permission.BIND_JOB_SERVICE";
        correct &= ManifestChecker.checkServices(context, "BDPush", "UmengPush", Arrays.asList(accsService, receiverService, jobService, accsService2, agooService, umengService, xiaomiService, umengReceiverService, umengService2, packageReceiverService));
        ComponentInfo eventReceiver = new ComponentInfo("com.taobao.accs.EventReceiver");
        eventReceiver.processName = context.getPackageName();
        ComponentInfo serviceReceiver = new ComponentInfo("com.taobao.accs.ServiceReceiver");
        serviceReceiver.processName = context.getPackageName();
        serviceReceiver.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.COMMAND")));
        serviceReceiver.intentFilters.add(new IntentFilterInfo(Arrays.asList("com.taobao.accs.intent.action.START_FROM_AGOO")));
        ComponentInfo receiverService2 = new ComponentInfo("com.taobao.agoo.AgooCommondReceiver");
        receiverService2.processName = context.getPackageName();
        // The action name is built from the package name. For example, package com.example.app
        // gives com.example.app.intent.action.COMMAND, so the expected filter differs per app.
        receiverService2.intentFilters.add(new IntentFilterInfo(Arrays.asList(StringBuilderCache.release(StringBuilderCache.get()
                .append(context.getPackageName()).append(".intent.action.COMMAND")))));
        correct &= ManifestChecker.checkReceivers(context, "UmengPush", Arrays.asList(eventReceiver, serviceReceiver, receiverService2));
        ComponentInfo messageProvider = new ComponentInfo("com.umeng.message.provider.MessageProvider");
        messageProvider.processName = context.getPackageName();
        // The expected provider authority also depends on the package. For example,
        // com.example.app gives com.example.app.umeng.message.
        messageProvider.authorities = StringBuilderCache.release(StringBuilderCache.get().append(context.getPackageName())
                .append(".umeng.message"));
        correct &= ManifestChecker.checkProviders(context, "UmengPush", Arrays.asList(new ComponentInfo[]{messageProvider}));
        return correct;
    }

    @Override
    public final boolean isSupported(int channel, Context context) {
        // Reports support for every channel number and context, so any filtering by channel
        // happens in register and unregister.
        return true;
    }

    @Override
    public final void onEvent(int channel, String pushBody, Context context) {
    }

    @Override
    public final void register(int channel, Context context) {
        PushContext.instance.logConfig.getClass();
        DebugLog2.i("UmengPush", "register is to be invoked.");
        // Two early exits, a null context and a different channel number, both return without
        // touching the SDK. Each logs its reason and, only in the main process, reports register
        // result code 101 with that reason.
        if (context != null) {
            if (channel == resolveChannelId()) {
                // initSdk runs before PushAgent.getInstance, so the device identifiers, channel
                // and log setting are applied before the agent registers.
                initSdk(context);
                PushAgent pushAgent = PushAgent.getInstance(context);
                pushAgent.setChannelEnable(false);
                // Sets UmengMessageHandler as the push intent service class. checkConfig expects a
                // service of that class to be declared in the manifest.
                pushAgent.setPushIntentServiceClass(UmengMessageHandler.class);
                // The registration outcome goes to RegisterCallback, which receives the context,
                // the agent and the channel number.
                pushAgent.register(new RegisterCallback(context, pushAgent, channel));
                PushContext.instance.logConfig.getClass();
                DebugLog2.i("UmengPush", "register is invoked.");
                return;
            }
            PushContext.get().getClass();
            String message = StringBuilderCache.release(StringBuilderCache.get()
                    .append("register is return in advance for ").append("register channel error"));
            if (DeviceUtils2.isMainProcess(context)) {
                // Reports the mismatched channel number that the caller passed, not the resolved
                // id.
                PushContext.getEventReporter().reportRegisterResult(channel, 101, "0", "register channel error");
            }
            LogConfig logConfig = PushContext.instance.logConfig;
            logConfig.getClass();
            DebugLog2.i("UmengPush", message);
            return;
        }
        PushContext.get().getClass();
        String message = StringBuilderCache.release(StringBuilderCache.get()
                .append("register is return in advance for ").append("context is null"));
        if (DeviceUtils2.isMainProcess(context)) {
            PushContext.getEventReporter().reportRegisterResult(channel, 101, "0", "context is null");
        }
        LogConfig logConfig = PushContext.instance.logConfig;
        logConfig.getClass();
        DebugLog2.i("UmengPush", message);
    }

    @Override
    public final void unregister(int channel, Context context) {
        // Unlike register, this path returns silently for a null context or a different channel
        // number, with no log entry and no result report.
        if (context == null || channel != resolveChannelId()) {
            return;
        }
        try {
            PushContext.instance.logConfig.getClass();
            DebugLog2.i("UmengPush", "unregisterPush");
            // The SDK is configured again here, so unregister works even if register never ran in
            // this process.
            initSdk(context);
            // DisableCallback receives the outcome of disabling the agent. Any Throwable from here
            // or from initSdk is caught below, so the caller never sees an exception.
            PushAgent.getInstance(context).disable(new DisableCallback());
        } catch (Throwable th) {
            // failures while disabling the push agent are ignored
        }
    }
}
