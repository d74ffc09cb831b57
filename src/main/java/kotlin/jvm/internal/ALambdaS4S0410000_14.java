/*
 * Runs one of two no-argument actions chosen by switchIndex. Index 0 decodes a map of image file
 * paths into bitmaps, then passes them to the strategy service's inference call along with a task
 * config, a JSON extra, a dark-mode flag and the IPC callback wrapped in an adapter. Index 1 loads
 * two plugins. It then either reports error -10000 back through the H5 callback, or sets a theme
 * and starts certification on the activity. The five fields are read with different types for each
 * index.
 */
package kotlin.jvm.internal;

import app.ViewUtils2;
import app.CertPluginRegistry;
import app.IpcCallbackAdapter;
import app.CertStartAction;
import app.FaceLiveReporter;
import app.CertThemeProvider;
import app.AliYunFacadeHolder;
import app.AnimatorHelper;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.appbase.strategy.BdpAppStrategyService;
import com.bytedance.bdp.appbase.strategy.TaskConfig;
import com.bytedance.bdp.bdpbase.ipc.IpcBaseCallback;
import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.aliyun_verify_api.IAliYunFacade;
import com.ss.android.ugc.aweme.cert_api.IAwemeCert;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS4S0410000_14 extends Lambda implements Function0 {
    public final int switchIndex;
    public Object bitmapFiles;
    public Object callback;
    public Object taskConfig;
    public Object extra;
    public boolean isDarkMode;

    public static final Object body0(ALambdaS4S0410000_14 self) {
        // LinkedHashMap keeps the decoded bitmaps in the iteration order of fileMap, under the
        // same keys.
        HashMap bitmaps = new LinkedHashMap();
        Map fileMap = (Map) self.bitmapFiles;

        for (Map.Entry entry : (Set<Map.Entry>) fileMap.entrySet()) {
            String filePath = (String) entry.getValue();
            Bitmap bitmap = ViewUtils2.decodeBitmapFile(filePath);

            // An entry whose file fails to decode is left out and only logged with its path, so
            // inference still runs with fewer bitmaps, possibly with an empty map.
            if (bitmap != null) {
                bitmaps.put(entry.getKey(), bitmap);
            } else {
                // The builder is taken from StringBuilderCache and handed back by release, which
                // also returns the built string for the log.
                StringBuilder sb = StringBuilderCache.get();
                BdpLogger.e("MainStrategyProviderImpl", StringBuilderCache.release(
                        sb.append("inference() ipc 通信。图片入参文件转 bitmap 为 null\n")
                                .append("bitmapFile = ")
                                .append((String) entry.getValue())
                ));
            }
        }

        IpcBaseCallback callback = (IpcBaseCallback) self.callback;
        // A null callback yields a null adapter, so inference is then called with no callback.
        IpcCallbackAdapter bridge = callback != null ? new IpcCallbackAdapter(callback) : null;

        // The service is looked up only after all decoding has finished.
        BdpManager.getInst().getService(BdpAppStrategyService.class).inference(
                (TaskConfig) self.taskConfig,
                bridge,
                (JSONObject) self.extra,
                bitmaps,
                self.isDarkMode
        );

        return Unit.INSTANCE;
    }

    public static final Object body1(ALambdaS4S0410000_14 self) {
        try {
            // For this index, bitmapFiles holds the Activity, callback the parameter map,
            // taskConfig the H5 callback and extra the web event callback.
            Activity activity = (Activity) self.bitmapFiles;
            HashMap params = (HashMap) self.callback;
            IAwemeCert.H5CallbackProxy h5Callback = (IAwemeCert.H5CallbackProxy) self.taskConfig;
            IAwemeCert.IWebEventCallbackProxy webCallback = (IAwemeCert.IWebEventCallbackProxy) self.extra;
            boolean isDarkMode = self.isDarkMode;

            // Both plugins are loaded before the static cert and facade fields are read below.
            CertPluginRegistry.INSTANCE.loadPlugin();
            AliYunFacadeHolder.INSTANCE.loadPlugin();

            IAwemeCert cert = CertPluginRegistry.cert;
            IAliYunFacade aliyunFacade = AliYunFacadeHolder.facade;

            // Without the cert plugin or an activity, the error is reported, logged and returned
            // to the page as error_code -10000, and no certification starts; h5Callback is
            // dereferenced here without a null check.
            if (cert == null || activity == null) {
                FaceLiveReporter.reportError(-10000, "start_byted_cert", params);
                ALog.e("AwemeCertManager", "startBytedCert without plugin installed");
                JSONObject jsonResult = new JSONObject();
                jsonResult.put("error_code", -10000);
                h5Callback.onH5Close(jsonResult);
            } else {
                // The facade is optional, and a null one only skips its install step.
                if (aliyunFacade != null) {
                    aliyunFacade.install(activity);
                }

                // use_new_api is set to the string true only when the map lacks that key, so a
                // value the caller set is kept.
                if (!ViewUtils2.mapContainsKey(params, "use_new_api")) {
                    params.put("use_new_api", "true");
                }

                // The theme is set from the activity and the dark-mode flag before the start
                // action is queued.
                cert.setTheme(CertThemeProvider.createTheme(activity, isDarkMode));
                AnimatorHelper.runWithActivity(
                        activity,
                        new CertStartAction(cert, activity, params, webCallback, h5Callback)
                );
            }

            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: return body0(this);
            case 1: return body1(this);
        }
        // Indices other than 0 and 1 return null and do nothing.
        return null;
    }

    public ALambdaS4S0410000_14(Object bitmapFiles, Object callback, Object taskConfig, Object extra, boolean isDarkMode, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.bitmapFiles = bitmapFiles;
        this.callback = callback;
        this.taskConfig = taskConfig;
        this.extra = extra;
        this.isDarkMode = isDarkMode;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because of erasure the cast is unchecked at runtime, so t is thrown with its own type
        // and the declared RuntimeException is never actually returned.
        throw (T) t;
    }
}
