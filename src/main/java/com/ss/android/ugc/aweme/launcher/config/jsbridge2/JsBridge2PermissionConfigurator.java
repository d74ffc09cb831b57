/*
 * Supplies the app-specific settings and services that the jsbridge2 permission module asks for
 * through IBridgePermissionConfigurator. These include app and device identity, a permission cache
 * size of 128, the CN region, a URL filter, local storage, a worker executor, namespaces and a
 * Gecko access key. doPost makes the module's HTTP POSTs through Retrofit and reports the result
 * to the given callback. providePermissionConfigResponse reads a bundled whitelist from the app's
 * assets as the local permission response.
 */
package com.ss.android.ugc.aweme.launcher.config.jsbridge2;

import X.BridgeLocalStorage;
import X.DefaultPermissionCheckUrlFilter;
import X.PermissionCheckUrlFilter;
import X.ServiceLocator;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.web.jsbridge2.IBridgePermissionConfigurator;
import com.bytedance.ies.web.jsbridge2.IBridgePermissionConfigurator$_CC;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.aweme.crossplatform.CrossPlatformServiceImpl;
import com.ss.android.ugc.aweme.crossplatform.ICrossPlatformService;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

public final class JsBridge2PermissionConfigurator implements IBridgePermissionConfigurator {
    @Override
    public int provideAppId() {
        return AppContextManager.INSTANCE.getAppId();
    }

    @Override
    public String provideAppVersion() {
        return AppContextManager.INSTANCE.getBussinessVersionName();
    }

    @Override
    public String provideDeviceId() {
        return AppLog.getServerDeviceId();
    }

    @Override
    public int providePermissionCacheCapacity() {
        return 128;
    }

    @Override
    public IBridgePermissionConfigurator.RegionConfig provideRegionConfig() {
        return IBridgePermissionConfigurator.RegionConfig.CN;
    }

    @Override
    public PermissionCheckUrlFilter providePermissionCheckUrlFilter() {
        return new DefaultPermissionCheckUrlFilter();
    }

    @Override
    public IBridgePermissionConfigurator.LocalStorage provideLocalStorage() {
        return new BridgeLocalStorage();
    }

    /**
     * A Retrofit service whose target URL, body and headers all come from each call.
     */
    public interface NetRequest {
        @POST
        Call<String> postBody(@Url String str, @Body TypedOutput typedOutput, @HeaderList List<Header> list);
    }

    @Override
    public void doPost(String str, Map<String, String> map, String str2, byte[] bArr, IBridgePermissionConfigurator.NetworkCallback callback) {
        try {
            NetRequest netRequest = RetrofitUtils.createSsService(str, NetRequest.class);
            ArrayList arrayList = new ArrayList();
            // A null map sends only the Content-Type header.
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    arrayList.add(new Header(entry.getKey(), entry.getValue()));
                }
            }
            // Added after the map entries, so a Content-Type in the map is not replaced; both end
            // up in the list.
            arrayList.add(new Header("Content-Type", str2));
            // The body is wrapped with a null MIME type, so str2 reaches the request only through
            // the explicit header.
            callback.onSucceed(netRequest.postBody(str, new TypedByteArray(null, bArr), arrayList).execute().body());
        } catch (Exception e) {
            callback.onFailed(e);
        }
    }

    @Override
    public String provideHostPermissionFetchUrl() {
        // Uses the interface's default URL.
        return IBridgePermissionConfigurator$_CC.$default$provideHostPermissionFetchUrl(this);
    }

    @Override
    public String providePermissionConfigResponse() {
        try {
            String response = "";
            // Only the first entry of the asset zip is read. A zip with no entries yields the
            // empty string, while an IOException yields null, so callers can tell the two apart.
            InputStream open = AppContextManager.INSTANCE.getApplicationContext().getAssets().open("jsb_whitelist.zip");
            ZipInputStream zipInputStream = new ZipInputStream(open);
            if (zipInputStream.getNextEntry() != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks until read returns -1 at the end of the entry.
                    int read = zipInputStream.read(bArr, 0, 1024);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                // Decoded with the platform's default charset.
                response = byteArrayOutputStream.toString();
            }
            // Closing the zip stream also closes the asset stream it wraps.
            zipInputStream.close();
            return response;
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public Executor provideWorkerExecutor() {
        // Returns the shared default pool from ThreadPoolHelper, not a dedicated one.
        return ThreadPoolHelper.getDefaultExecutor();
    }

    @Override
    public Collection<String> provideNamespaces() {
        // A new mutable list on every call, holding the single namespace webcast.
        LinkedList linkedList = new LinkedList();
        linkedList.add("webcast");
        return linkedList;
    }

    @Override
    public String provideGeckoAccessKey() {
        // When ServiceLocator returns no service for this lookup, the key comes from the
        // CrossPlatformServiceImpl singleton instead.
        Object service = ServiceLocator.getService(ICrossPlatformService.class, false);
        if (service != null) {
            return ((ICrossPlatformService) service).getGeckoAccessKey();
        }
        return CrossPlatformServiceImpl.getInstance().getGeckoAccessKey();
    }
}
