/*
 * Media the payment web page picked, and their upload: each file is checked, images above the
 * compress limit are re-encoded, and the files go to the page's upload url as a multipart form (or,
 * for a binary upload, the first file as the raw body). The answer goes to the service provider.
 */
package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class MediaPickerHolder {
    /** Paths the page picked, and compressed copies kept for reuse; cleared when the bridge method is released. */
    public static final List<String> pickedPaths = new ArrayList<>();

    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private MediaPickerHolder() {
    }

    public static void uploadSingle(H5ServiceProvider provider, String filePath, String header, String params,
            String publicKey, String isecKey, int compressLimit, String url, String isCaijingSaas) throws IOException {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        uploadMultiple(provider, paths, header, params, publicKey, isecKey, compressLimit, url, false, null, false,
                false, isCaijingSaas);
    }

    public static void uploadMultiple(final H5ServiceProvider provider, List<String> paths, String header, String params,
            String publicKey, String isecKey, int compressLimit, String url, boolean useBinaryUpload,
            JSONObject extRequestParams, boolean needCommonParams, boolean reuseCompressedImage, String isCaijingSaas)
            throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path == null ? "" : path);
            if (!file.isFile()) {
                throw new FileNotFoundException("file not found: " + path);
            }
            files.add(compress(file, compressLimit, reuseCompressedImage));
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("upload url is empty");
        }
        Request.Builder request = new Request.Builder().url(url);
        try {
            JSONObject headers = header == null || header.isEmpty() ? new JSONObject() : new JSONObject(header);
            for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
                String key = it.next();
                request.header(key, headers.optString(key));
            }
            if (useBinaryUpload) {
                request.post(RequestBody.create(OCTET, files.get(0)));
            } else {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                JSONObject fields = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
                if (extRequestParams != null) {
                    for (Iterator<String> it = extRequestParams.keys(); it.hasNext(); ) {
                        String key = it.next();
                        fields.put(key, extRequestParams.opt(key));
                    }
                }
                if (publicKey != null && !publicKey.isEmpty()) {
                    fields.put("public_key", publicKey);
                }
                if (isecKey != null && !isecKey.isEmpty()) {
                    fields.put("isec_key", isecKey);
                }
                fields.put("is_caijing_saas", isCaijingSaas);
                for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                    String key = it.next();
                    form.addFormDataPart(key, String.valueOf(fields.opt(key)));
                }
                for (File file : files) {
                    form.addFormDataPart("file", file.getName(), RequestBody.create(OCTET, file));
                }
                request.post(form.build());
            }
        } catch (org.json.JSONException e) {
            throw new IOException("bad header or params: " + e.getMessage());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                provider.onUploadResult(UploadErrorCode.ERROR.getCode(), e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject data;
                try {
                    data = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                } catch (org.json.JSONException e) {
                    data = new JSONObject();
                }
                if (response.isSuccessful()) {
                    provider.onUploadResult(UploadErrorCode.SUCCESS.getCode(), "", data);
                } else {
                    provider.onUploadResult(UploadErrorCode.ERROR.getCode(), "http " + response.code(), data);
                }
            }
        });
    }

    /** The file itself, or a JPEG copy of it when it is an image above limitKb (kept for reuse if asked). */
    private static File compress(File file, int limitKb, boolean reuse) throws IOException {
        if (limitKb <= 0 || file.length() <= limitKb * 1024L) {
            return file;
        }
        File out = new File(file.getParentFile(), file.getName() + ".compressed.jpg");
        if (reuse && out.isFile() && pickedPaths.contains(out.getPath())) {
            return out;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        for (int quality = 90; quality >= 10; quality -= 20) {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            if (out.length() <= limitKb * 1024L) {
                break;
            }
        }
        if (reuse) {
            pickedPaths.add(out.getPath());
        }
        return out;
    }
}
