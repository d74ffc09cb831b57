/*
 * Uploads one or more local media files chosen by the page through MediaPickerHolder. It reads the
 * upload options from the params and turns an empty is_caijing_saas into "-1". A
 * FallbackJsbContext wrapping the callback and context is used when no H5 service provider is
 * available. Binary upload or a non-empty file_paths takes the multi-file path; otherwise the
 * single file_path is uploaded. Any exception is answered with the upload error code and its
 * message.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.JsbParams;
import X.BridgeResultHelper;
import X.JsbCallback;
import X.H5ServiceProvider;
import X.CJPayLogger2;
import X.MediaPickerHolder;
import X.UploadErrorCode;
import X.FallbackJsbContext;
import X.JsbUploadMediaParam;
import X.JsbUploadMediaCallback;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbUploadMedia;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class JSBUploadMedia extends AbsJsbUploadMedia {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(final Context context, JsbParams params, final JsbCallback callback) {
        JsbUploadMediaParam jsbUploadMediaParam = (JsbUploadMediaParam) params;
        final JsbUploadMediaCallback jsbUploadMediaCallback = (JsbUploadMediaCallback) callback;
        try {
            String filePath = jsbUploadMediaParam.file_path;
            Collection<String> filePaths = jsbUploadMediaParam.file_paths;
            String header = jsbUploadMediaParam.header;
            String uploadParams = jsbUploadMediaParam.params;
            String publicKey = jsbUploadMediaParam.public_key;
            String isecKey = jsbUploadMediaParam.isec_key;
            int compressLimit = jsbUploadMediaParam.compress_limit;
            String url = jsbUploadMediaParam.url;
            boolean useBinaryUpload = jsbUploadMediaParam.use_binary_upload;
            JSONObject extRequestParams = jsbUploadMediaParam.ext_request_params;
            boolean needCommonParams = jsbUploadMediaParam.need_common_params;
            boolean reuseCompressedImage = jsbUploadMediaParam.reuse_compressed_image;
            String isCaijingSaas = jsbUploadMediaParam.is_caijing_saas;
            // Only an empty value is replaced: "" becomes "-1", while "0" or "1" pass through
            // unchanged.
            if (isCaijingSaas.length() == 0) {
                isCaijingSaas = "-1";
            }
            H5ServiceProvider h5ServiceProvider = getService(H5ServiceProvider.class);
            if (h5ServiceProvider == null) {
                h5ServiceProvider = new FallbackJsbContext(jsbUploadMediaCallback, context);
            }
            // Binary upload with an empty file_paths sends a one-element list holding file_path. A
            // file_paths of [a, b] sends both even when binary upload is off.
            if (useBinaryUpload || (!filePaths.isEmpty())) {
                Collection list = filePaths.isEmpty() ? CollectionsKt.listOf(filePath) : filePaths;
                MediaPickerHolder.uploadMultiple(h5ServiceProvider, (List) list, header, uploadParams, publicKey, isecKey, compressLimit, url, useBinaryUpload, extRequestParams, needCommonParams, reuseCompressedImage, isCaijingSaas);
                return;
            }
            MediaPickerHolder.uploadSingle(h5ServiceProvider, filePath, header, uploadParams, publicKey, isecKey, compressLimit, url, isCaijingSaas);
        } catch (Exception e) {
            // code and msg are stored on the callback before fail is called; a null exception
            // message becomes an empty string.
            jsbUploadMediaCallback.code = UploadErrorCode.ERROR.getCode();
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            jsbUploadMediaCallback.msg = message;
            BridgeResultHelper.fail(jsbUploadMediaCallback, message, null, 2);
            CJPayLogger2.logError("JSBUploadMedia", e.getMessage());
        }
    }

    @Override
    public final void release() {
        super.release();
        // pickedPaths is reached through the class, so it outlives this handler; release empties
        // it after the base release has run.
        MediaPickerHolder.pickedPaths.clear();
    }
}
