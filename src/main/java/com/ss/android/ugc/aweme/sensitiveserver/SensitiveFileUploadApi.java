/*
 * Exposes a Retrofit service that uploads a file as multipart data, together with an app id, a
 * channel key and a file type, and returns the server reply as a string Task. The service is built
 * once, when the class loads, against https plus the app's API_HOST_I_SNSSDK host.
 */
package com.ss.android.ugc.aweme.sensitiveserver;

import bolts.Task;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Part;
import com.bytedance.retrofit2.mime.TypedFile;
import com.bytedance.retrofit2.mime.TypedString;

public final class SensitiveFileUploadApi {
    public static final SensitiveFileService sensitiveFileService;

    public interface SensitiveFileService {
        @POST("/pssresource/external/upload")
        @Multipart
        Task<String> uploadSensitiveFile(@Part("file") TypedFile file, @Part("app_id") Integer appId, @Part("channel_key") TypedString channelKey, @Part("ftype") Integer fileType);
    }

    static {
        // The builder comes from StringBuilderCache and is released in the same statement that
        // produces the URL string.
        StringBuilder url = StringBuilderCache.get();
        url.append("https://");
        url.append(AppContextManager.getApiHost().API_HOST_I_SNSSDK);
        // Any exception thrown here surfaces as ExceptionInInitializerError on first use of the
        // class, and the class cannot be used afterwards.
        sensitiveFileService = RetrofitFactory.factoryFor(false).createBuilder(StringBuilderCache.release(url)).build().create(SensitiveFileService.class);
    }
}
